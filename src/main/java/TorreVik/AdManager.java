/*
 * Singleton facade that wires the rewarded, interstitial and banner managers to CallbackManager
 * and forwards has/show requests to them. init must run first: it initializes AppLovinHelper,
 * attaches one listener per manager, and starts loading rewarded and interstitial ads and the
 * banner for the given container. Each listener turns an ad event into a single CallbackManager
 * call, and closing a rewarded video also starts a new interstitial load. showInterstitialAd adds
 * two gates before delegating, an AppSettings key check and a minimum interval since the last
 * interstitial.
 */
package TorreVik;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppLovinHelper;

import java.util.Date;

import BradaZo.CallbackManager;
import JalvaTec.AdUtils;
import EvveNor.StringDecoder;
import Zzq9uzF_parking.AdConfig;
import Zzq9uzF_parking.AppSettings;

/**
 * 广告管理器
 */
public class AdManager {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    /**
     * 获取单例
     */
    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each setup method sets its listener before calling load or init, so events from that first
     * load already reach CallbackManager.
     */
    public void init(Activity activity, ViewGroup container) {
        // 初始化AppsFlyer
        AppLovinHelper.init(activity);

        setupRewardedVideo(activity);

        setupInterstitialAd(activity);

        setupBannerAd(activity, container);
    }

    /**
     * Rewarded calls go straight to RewardedVideoManager, without the key and interval gates that
     * showInterstitialAd applies.
     */
    public boolean hasRewardedVideo(String adUnitId) {
        return RewardedVideoManager.getInstance().hasRewardedVideo(adUnitId);
    }

    public void showRewardedVideo(String adUnitId) {
        RewardedVideoManager.getInstance().showRewardedVideo(adUnitId);
    }

    public boolean hasInterstitialAd(String adUnitId) {
        return InterstitialAdManager.getInstance().hasInterstitialAd(adUnitId);
    }

    /**
     * Two early returns guard the show: AdUtils.isValid must accept the app key, and the
     * milliseconds since getLastShownTime must reach the configured interval times 1000. Example:
     * an interval of 30 gives 30000.0; an interstitial shown 12000 ms ago fails the check and is
     * skipped with a log line.
     */
    public void showInterstitialAd(String adUnitId) {
        // 校验未通过则不展示
        if (!AdUtils.isValid(AppSettings.getInstance().getAppKey())) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 若时间间隔小于配置，则不展示广告
        if (new Date().getTime() - InterstitialAdManager.getInstance().getLastShownTime() < AdConfig.getInstance().getInterstitialInterval() * 1000.0F) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Reached only when both gates pass; readiness is left to InterstitialAdManager.
        InterstitialAdManager.getInstance().showInterstitialAd(adUnitId);
    }

    /**
     * Pure pass-through; banner placement and size are decided by BannerAdManager.
     */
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
        // Rewarded events map to CallbackManager as follows: displayed to trackEvent, hidden to
        // onRewardedVideoAdClosed, clicked to trackAdRevenue, rewarded to trackInstall.
        RewardedVideoManager.getInstance().setListener(new AdListener() {
            @Override
            public void onAdDisplayed(String adUnitId) {
                CallbackManager.getInstance().trackEvent(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                CallbackManager.getInstance().onRewardedVideoAdClosed(adUnitId);

                // Each rewarded close starts an interstitial load, using the activity captured
                // when init ran.
                InterstitialAdManager.getInstance().load(activity);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                CallbackManager.getInstance().trackAdRevenue(adUnitId);
            }

            // Load results are not forwarded to CallbackManager for any of the three formats.
            @Override
            public void onAdLoadFailed(String adUnitId) {
            }

            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdRewarded(String adUnitId) {
                CallbackManager.getInstance().trackInstall(adUnitId);
            }
        }).load(activity);
    }

    /**
     * 设置插屏广告
     */
    private void setupInterstitialAd(Activity activity) {
        // Interstitial events map as follows: displayed to trackPurchase, hidden to trackLaunch,
        // clicked to onInterstitialAdClicked; no reward callback applies.
        InterstitialAdManager.getInstance().setListener(new AdListener() {
            @Override
            public void onAdDisplayed(String adUnitId) {
                CallbackManager.getInstance().trackPurchase(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                CallbackManager.getInstance().trackLaunch(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                CallbackManager.getInstance().onInterstitialAdClicked(adUnitId);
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
        }).load(activity);
    }

    /**
     * 设置横幅广告
     */
    private void setupBannerAd(Activity activity, ViewGroup container) {
        // The banner is started with init rather than load, because BannerAdManager needs the
        // container to place its view in.
        BannerAdManager.getInstance().setAdListener(new AdListener() {
            @Override
            public void onAdDisplayed(String adUnitId) {
                CallbackManager.getInstance().trackRefresh(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                CallbackManager.getInstance().trackPause(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                CallbackManager.getInstance().trackStop(adUnitId);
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
