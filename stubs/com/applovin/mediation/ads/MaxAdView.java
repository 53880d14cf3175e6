// Stand-in for the AppLovin MAX SDK's MaxAdView: a banner view with a plain solid
// background; loadAd() loads at once (or fails when AppLovinSdk.failNextLoads asked for it).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {

    private final StandInAd ad;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        ad = new StandInAd(adUnitId);
        setBackgroundColor(Color.rgb(0x40, 0x60, 0x80));
    }

    public void setListener(MaxAdViewAdListener listener) {
        ad.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.setRevenueListener(listener);
    }

    public void loadAd() {
        ad.load();
    }

    /**
     * Does nothing here, while the real MaxAdView starts and stops periodic banner refresh.
     */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        ad.setListener(null);
        ad.setRevenueListener(null);
    }

    public String getAdUnitId() {
        return ad.getAdUnitId();
    }
}
