/*
 * Wraps an AppLovin MAX interstitial ad so callers can set a listener at any time while the
 * wrapper also reports some events to AdTracker. The constructor attaches fixed inner listeners to
 * the ad. Each callback first forwards to whatever listener field is set at that moment, then for
 * displays, clicks and revenue calls AdTracker.trackEvent. The usual order is loadAd, then
 * isReady, then showAd.
 */
package LorlaDex;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdWrapper {
    /**
     * Created once in the constructor; every public method delegates to it, so the inner listeners
     * attached there stay in place for the wrapper's whole life.
     */
    private MaxInterstitialAd interstitialAd;
    private MaxAdRevenueListener revenueListener;
    /**
     * Read at each callback rather than captured, so setListener can come before or after loadAd;
     * while it is null, events are dropped instead of forwarded.
     */
    private MaxAdListener listener;

    public InterstitialAdWrapper(String adUnitId, Activity activity) {
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdLoaded(maxAd);
                }
            }
            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (listener != null) {
                    listener.onAdLoadFailed(s, maxError);
                }
            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdDisplayed(maxAd);
                }
                // Display is forwarded first and then reported to AdTracker with two values from
                // EvveNor.EvveNor_2.LorlaDex plus the ad; tracking runs even with no listener set.
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), maxAd);
            }
            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdHidden(maxAd);
                }
            }
            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdClicked(maxAd);
                }
                // Clicks are tracked the same way as displays, while load, hide and failure events
                // are only forwarded.
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), maxAd);
            }
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (listener != null) {
                    listener.onAdDisplayFailed(maxAd, maxError);
                }
            }
        });

        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(maxAd);
                }
                // Revenue goes to revenueListener when one is set and is tracked in every case.
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), maxAd);
            }
        });
    }

    /**
     * Callers should check this after loadAd and before showAd.
     */
    public boolean isReady() {
        return interstitialAd.isReady();
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    public void showAd() {
        interstitialAd.showAd();
    }

    public void showAd(String placement) {
        interstitialAd.showAd(placement);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }
}
