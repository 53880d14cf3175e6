/*
 * Wraps AppLovin MAX rewarded ads and keeps one wrapper per ad unit id in a static map. Callers
 * get wrappers only through getInstance. The private constructor attaches fixed inner listeners,
 * and each one forwards to the current value of rewardedListener or revenueListener. Display,
 * click and revenue events are also reported to AdTracker. Because a wrapper is shared, every
 * holder of the same ad unit id sees the same listeners and ad state.
 */
package LorlaDex;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdWrapper {
    private MaxRewardedAd rewardedAd;
    // One wrapper per ad unit id
    private static final Map<String, RewardedAdWrapper> instances = new HashMap<>();
    /**
     * A single forwarding target for all holders of this wrapper, so setting one replaces the
     * previous caller's listener.
     */
    private MaxRewardedAdListener rewardedListener;
    private MaxAdRevenueListener revenueListener;


    /**
     * Returns the cached wrapper for adUnitId and creates it only on the first request. The
     * activity is used only at that creation: getInstance("A", a1) then getInstance("A", a2)
     * return the same object built with a1, while getInstance("B", a2) builds a new one.
     */
    public static RewardedAdWrapper getInstance(String adUnitId, Activity activity) {
        RewardedAdWrapper wrapper = instances.get(adUnitId);
        if(wrapper == null) {
            wrapper = new RewardedAdWrapper(adUnitId, activity);
            instances.put(adUnitId, wrapper);
        }
        return wrapper;
    }

    /**
     * Private so that every wrapper is made through getInstance and registered in the map. The
     * listeners attached here read the target fields at event time, so later setListener calls
     * take effect without re-registering.
     */
    private RewardedAdWrapper(String adUnitId, Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {
                if (rewardedListener != null) {
                    rewardedListener.onRewardedVideoStarted(maxAd);
                }
            }
            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {
                if (rewardedListener != null) {
                    rewardedListener.onRewardedVideoCompleted(maxAd);
                }
            }
            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if (rewardedListener != null) {
                    rewardedListener.onUserRewarded(maxAd, maxReward);
                }
            }
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (rewardedListener != null) {
                    rewardedListener.onAdLoaded(maxAd);
                }
            }
            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (rewardedListener != null) {
                    rewardedListener.onAdLoadFailed(s, maxError);
                }
            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (rewardedListener != null) {
                    rewardedListener.onAdDisplayed(maxAd);
                }
                // After forwarding, the display is reported to AdTracker with two values from
                // EvveNor.EvveNor_2.LorlaDex and the ad, whether or not a listener is set.
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), maxAd);
            }
            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (rewardedListener != null) {
                    rewardedListener.onAdHidden(maxAd);
                }
            }
            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(maxAd);
                }
                // Clicks are tracked like displays; video start and complete, reward, load, hide
                // and failure events are only forwarded.
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), maxAd);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (rewardedListener != null) {
                    rewardedListener.onAdDisplayFailed(maxAd, maxError);
                }
            }
        });
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(maxAd);
                }
                // Revenue is forwarded when a revenue listener is set and tracked in every case.
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), maxAd);
            }
        });
    }

    /**
     * Since the wrapper is shared per ad unit id, this overwrites any earlier caller's listener;
     * null stops forwarding but not tracking.
     */
    public void setListener(MaxRewardedAdListener listener) {
        this.rewardedListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return rewardedAd.isReady();
    }

    /**
     * Should follow loadAd and a true isReady.
     */
    public void showAd() {
        rewardedAd.showAd();
    }

    public void showAd(String placement) {
        rewardedAd.showAd(placement);
    }

    public void loadAd() {
        rewardedAd.loadAd();
    }


}
