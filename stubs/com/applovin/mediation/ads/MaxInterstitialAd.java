// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd: loads and shows at once on the calling thread.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {

    private final StandInAd ad;

    /**
     * The activity is ignored here, unlike the SDK, which uses it to show the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        ad = new StandInAd(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        ad.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.setRevenueListener(listener);
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void loadAd() {
        ad.load();
    }

    public void showAd() {
        ad.show(null);
    }

    public void showAd(String placement) {
        ad.show(placement);
    }

    public String getAdUnitId() {
        return ad.getAdUnitId();
    }

    public String getLastPlacement() {
        return ad.getLastPlacement();
    }

    public int getShowCount() {
        return ad.getShowCount();
    }
}
