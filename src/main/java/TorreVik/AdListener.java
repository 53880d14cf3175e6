/*
 * Ad lifecycle callbacks the ad managers invoke; BannerAdManager always passes an empty string as
 * adUnitId.
 */
package TorreVik;

/**
 * 广告回调
 */
public interface AdListener {
    void onAdDisplayed(String adUnitId);
    void onAdHidden(String adUnitId);
    void onAdClicked(String adUnitId);
    void onAdLoadFailed(String adUnitId);
    void onAdLoaded(String adUnitId);
    void onAdRewarded(String adUnitId);
}
