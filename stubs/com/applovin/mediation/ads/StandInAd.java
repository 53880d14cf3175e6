// Stand-in helper for the AppLovin MAX ad classes (MaxAdView, MaxInterstitialAd, MaxRewardedAd):
// the shared, synchronous load/show logic. Not part of the vendor's API.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

final class StandInAd {

    static final String NETWORK_NAME = "stand-in";
    static final double REVENUE = 0.001;
    static final int LOAD_FAILED_CODE = 1;
    static final int NOT_READY_CODE = 2;

    private static int creativeCounter;

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd readyAd;
    private String lastPlacement;
    private int showCount;

    StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    private static synchronized String nextCreativeId() {
        creativeCounter++;
        return "stand-in-creative-" + creativeCounter;
    }

    String getAdUnitId() {
        return adUnitId;
    }

    synchronized void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    synchronized void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    synchronized boolean isReady() {
        return readyAd != null;
    }

    synchronized String getLastPlacement() {
        return lastPlacement;
    }

    synchronized int getShowCount() {
        return showCount;
    }

    // Loads at once: either a pending failure is used up or a new ad becomes ready.
    void load() {
        MaxAdListener l;
        MaxAd ad = null;
        boolean fail = AppLovinSdk.takePendingLoadFailure();
        synchronized (this) {
            l = listener;
            if (fail) {
                readyAd = null;
            } else {
                ad = new MaxAd(adUnitId, NETWORK_NAME, REVENUE, nextCreativeId());
                readyAd = ad;
            }
        }
        if (l == null) {
            return;
        }
        if (fail) {
            l.onAdLoadFailed(adUnitId, new MaxError(LOAD_FAILED_CODE, "stand-in: load failed on request"));
        } else {
            l.onAdLoaded(ad);
        }
    }

    // Shows the ready ad at once: displayed, revenue paid, the reward steps for a rewarded ad's listener, hidden.
    void show(String placement) {
        MaxAdListener l;
        MaxAdRevenueListener r;
        MaxAd ad;
        synchronized (this) {
            l = listener;
            r = revenueListener;
            ad = readyAd;
            if (ad != null) {
                readyAd = null;
                lastPlacement = placement;
                showCount++;
            }
        }
        if (ad == null) {
            if (l != null) {
                // The ad passed on a failed show is new, with zero revenue and an empty creative
                // id.
                MaxAd none = new MaxAd(adUnitId, NETWORK_NAME, 0.0, "");
                l.onAdDisplayFailed(none, new MaxError(NOT_READY_CODE, "stand-in: ad not ready"));
            }
            return;
        }
        if (l != null) {
            l.onAdDisplayed(ad);
        }
        if (r != null) {
            r.onAdRevenuePaid(ad);
        }
        // The reward steps depend only on the listener's type, so an interstitial given a
        // MaxRewardedAdListener is rewarded too, unlike in the SDK. The reward is always 1
        // "coins".
        if (l instanceof MaxRewardedAdListener) {
            MaxRewardedAdListener rl = (MaxRewardedAdListener) l;
            rl.onRewardedVideoStarted(ad);
            rl.onRewardedVideoCompleted(ad);
            rl.onUserRewarded(ad, new MaxReward("coins", 1));
        }
        if (l != null) {
            l.onAdHidden(ad);
        }
    }
}
