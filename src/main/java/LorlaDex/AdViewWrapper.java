/*
 * Wraps a MaxAdView banner. It forwards the view's ad and revenue callbacks to optional listeners,
 * which can be set at any time, and reports display, click and revenue events to AdTracker after
 * forwarding them. On each load it pauses auto-refresh if the view has no parent, and resumes it
 * if the view has a parent but refresh is paused. autoRefreshEnabled records the last start or
 * stop made through this wrapper. recycle stops refresh, removes the view from its parent and
 * destroys it.
 */
package LorlaDex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class AdViewWrapper {

    private MaxAdView adView = null;
    private MaxAdViewAdListener adListener;
    private MaxAdRevenueListener revenueListener;
    /**
     * Starts true, so an ad that loads while the view is already attached does not trigger an
     * extra start.
     */
    private boolean autoRefreshEnabled = true;
    public AdViewWrapper(String adUnitId, Activity activity) {
        this.adView = new MaxAdView(adUnitId, activity);
        // The inner listeners are set once and read adListener and revenueListener each time a
        // callback fires. Setting or replacing a listener later therefore takes effect at once,
        // and a null listener means that step is skipped.
        this.adView.setListener(new MaxAdViewAdListener() {
            public void onAdExpanded(MaxAd ad) {
                if(adListener!=null){
                    adListener.onAdExpanded(ad);
                }
            }

            public void onAdCollapsed(MaxAd ad) {
                if(adListener!=null){
                    adListener.onAdCollapsed(ad);
                }
            }

            public void onAdLoaded(MaxAd ad) {
                // Having a parent is the only test of visibility here. An attached but off-screen
                // banner still counts as visible and keeps refreshing.
                if(!isVisible()){
                    stopAutoRefresh();
                }else if(!autoRefreshEnabled){
                    startAutoRefresh();
                }

                if(adListener!=null){
                    adListener.onAdLoaded(ad);
                }
            }

            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if(adListener!=null){
                    adListener.onAdLoadFailed(adUnitId,error);
                }
            }

            public void onAdDisplayed(MaxAd ad) {
                if(adListener!=null){
                    adListener.onAdDisplayed(ad);
                }
                // Tracking runs after forwarding and whether or not a listener is set, so every
                // display is reported.
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), ad);
            }

            public void onAdHidden(MaxAd ad) {
                if(adListener!=null){
                    adListener.onAdHidden(ad);
                }
            }

            public void onAdClicked(MaxAd ad) {
                if(adListener!=null){
                    adListener.onAdClicked(ad);
                }
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), ad);
            }

            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                if(adListener!=null){
                    adListener.onAdDisplayFailed(ad,maxError);
                }
            }
        });
        this.adView.setRevenueListener(new MaxAdRevenueListener() {
            public void onAdRevenuePaid(MaxAd ad) {
                if(revenueListener!=null){
                    revenueListener.onAdRevenuePaid(ad);
                }
                // Revenue is reported on every paid callback, independent of the display and click
                // events above.
                AdTracker.trackEvent(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), ad);
            }
        });
    }


    public void setListener(MaxAdViewAdListener listener){
        adListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener){
        revenueListener = listener;
    }

    public void addToLayout(FrameLayout bannerFrameLayout, int w, int h) {
        //设置自定义广告栏的宽高
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        bannerFrameLayout.addView(adView, params);
    }

    /**
     * Returns true only when the view has a parent. Any exception from the check is swallowed and
     * counts as not visible.
     */
    private boolean isVisible(){
        if(adView!=null){
            try {
                if(adView.getParent()!=null){
                    return true;
                }
            }catch (Exception e){

            }
        }
        return false;
    }

    public void clean(){

    }

    public void loadAd() {
        if(adView!=null) {
            adView.loadAd();
        }
    }

    public void stopAutoRefresh(){
        if(adView!=null){
            adView.stopAutoRefresh();
            autoRefreshEnabled = false;
        }
    }

    public void startAutoRefresh(){
        if(adView!=null){
            adView.startAutoRefresh();
            autoRefreshEnabled = true;
        }
    }

    public ViewParent getParent() {
        return adView.getParent();
    }

    public View getView() {
        return adView;
    }

    /**
     * Stops refresh first so no reload starts during teardown. It then detaches the view, with
     * errors swallowed, and destroys it. adView is not cleared, so later calls still reach the
     * destroyed view.
     */
    public void recycle() {
        stopAutoRefresh();
        if(adView!=null){
            try {
                if(adView.getParent()!=null){
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
            }catch (Exception e){

            }
            adView.destroy();
        }
    }
}
