package TorreVik;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppsFlyerHelper;

import java.util.Date;

import BradaZo.AdTracker;
import JalvaTec.AdUtils;
import EvveNor.StringDecoder;
import Zzq9uzF_parking.AdConfig;
import Zzq9uzF_parking.AppSettings;

/**
 * 广告管理器
 */
public class AdManager {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    /**
     * 获取单例
     */
    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, ViewGroup container) {
        // 初始化AppsFlyer
        AppsFlyerHelper.init(activity);

        setupRewardedVideo(activity);

        setupInterstitialAd(activity);

        setupBannerAd(activity, container);
    }

    public boolean hasRewardedVideo(String adUnitId) {
        return RewardedVideoAds.getInstance().hasRewardedVideo(adUnitId);
    }

    public void showRewardedVideo(String adUnitId) {
        RewardedVideoAds.getInstance().showRewardedVideo(adUnitId);
    }

    public boolean hasInterstitialAd(String adUnitId) {
        return InterstitialAds.getInstance().hasInterstitialAd(adUnitId);
    }

    public void showInterstitialAd(String adUnitId) {
        // 校验未通过则不展示
        if (!AdUtils.isValid(AppSettings.getInstance().getAppKey())) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 若时间间隔小于配置，则不展示广告
        if (new Date().getTime() - InterstitialAds.getInstance().getLastShowTime() < AdConfig.getInstance().getInterstitialInterval() * 1000.0F) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        InterstitialAds.getInstance().showInterstitialAd(adUnitId);
    }

    public void showBannerAd(int heightPercent) {
        BannerAdManager.getInstance().showBannerAd(heightPercent);
    }

    public void reloadBannerAd() {
        BannerAdManager.getInstance().reloadBannerAd();
    }

    /**
     * 设置激励视频广告
     */
    private void setupRewardedVideo(Activity activity) {
        RewardedVideoAds.getInstance().setAdListener(new AdListener() {
            @Override
            public void onAdDisplayed(String adUnitId) {
                AdTracker.getInstance().onRewardedVideoAdDisplayed(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                AdTracker.getInstance().onRewardedVideoAdClosed(adUnitId);

                InterstitialAds.getInstance().loadInterstitialAd();
            }

            @Override
            public void onAdClicked(String adUnitId) {
                AdTracker.getInstance().onRewardedVideoAdClicked(adUnitId);
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {
            }

            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdRewarded(String adUnitId) {
                AdTracker.getInstance().onRewardedVideoAdRewarded(adUnitId);
            }
        }).init(activity);
    }

    /**
     * 设置插屏广告
     */
    private void setupInterstitialAd(Activity activity) {
        InterstitialAds.getInstance().setAdListener(new AdListener() {
            @Override
            public void onAdDisplayed(String adUnitId) {
                AdTracker.getInstance().onInterstitialAdDisplayed(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                AdTracker.getInstance().onInterstitialAdClosed(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                AdTracker.getInstance().onInterstitialAdClicked(adUnitId);
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {

            }

            @Override
            public void onAdLoaded(String adUnitId) {

            }

            @Override
            public void onAdRewarded(String adUnitId) {

            }
        }).init(activity);
    }

    /**
     * 设置横幅广告
     */
    private void setupBannerAd(Activity activity, ViewGroup container) {
        BannerAdManager.getInstance().setAdListener(new AdListener() {
            @Override
            public void onAdDisplayed(String adUnitId) {
                AdTracker.getInstance().onBannerAdDisplayed(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                AdTracker.getInstance().onBannerAdClosed(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                AdTracker.getInstance().onBannerAdClicked(adUnitId);
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {

            }

            @Override
            public void onAdLoaded(String adUnitId) {

            }

            @Override
            public void onAdRewarded(String adUnitId) {

            }
        }).init(activity, container);
    }
}
