/*
 * Singleton that owns one banner view built by AdViewWrapper and places it at the bottom of the
 * screen. init stores the activity and container, tries a load, and computes the banner size.
 * setAdUnitId must be called before init or reloadBannerAd, since loadAd returns early on an empty
 * id. The view lives in a static field: reloadBannerAd recycles it so a new one can be built, and
 * showBannerAd attaches it once and starts auto refresh, or reloads when the last load failed.
 * Events from the view reach adListener with an empty unit id.
 */
package TorreVik;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import LorlaDex.AdViewWrapper;
import EvveNor.StringDecoder;

/**
 * 横幅管理器
 */
public class BannerAdManager {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    private static final BannerAdManager INSTANCE;

    static {
        // Built in a static initializer, so the single instance exists before any caller can reach
        // getInstance.
        INSTANCE = new BannerAdManager();
    }

    /**
     * Pixel size of the banner, set in init and read only when showBannerAd builds layout params.
     */
    private int width;
    private int height;
    /**
     * Static and shared by all calls; while it is non-null, loadAd keeps the existing view instead
     * of creating a second one.
     */
    private static AdViewWrapper adView;

    private Activity activity = null;
    private ViewGroup container = null;
    private AdListener adListener = null;

    /**
     * Empty by default, which makes every loadAd call return early until setAdUnitId provides an
     * id.
     */
    private String adUnitId = "";
    /**
     * Set by the load-failure callback and cleared at the start of each load attempt; showBannerAd
     * checks it to choose a reload over attaching the view.
     */
    private boolean loadFailed = false;

    private BannerAdManager() {
    }

    /**
     * 获取单例
     */
    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;

        // The load starts before width and height are computed; that order is harmless because
        // only showBannerAd reads them.
        loadAd();

        width = activity.getResources().getDisplayMetrics().widthPixels;
        // The height keeps a 6.4:1 ratio to the screen width; for example, 1080 px wide gives 1080
        // / 6.4 = 168.75, which the cast truncates to 168.
        height = (int) (width / 6.4f);
    }

    /**
     * Activity是否已设置
     */
    private boolean isAvailable() {
        // The activity is set only by init, so this tells whether init has run.
        return activity != null;
    }

    private void loadAd() {
        // Two guards: an empty id, or an id equal to a second string decoded by StringDecoder,
        // logs an error and creates no view.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if (TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Cleared before the existing-view check, so even a call that keeps the current view
        // resets the failure flag.
        loadFailed = false;

        if (adView != null)
            return;

        // Relies on activity being set; both callers ensure this, init by assigning it first and
        // reloadBannerAd through isAvailable.
        adView = new AdViewWrapper(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                if (adListener != null) {
                    // The MaxAd is dropped and an empty string is passed as the unit id; all
                    // relayed events are skipped while no listener is set.
                    adListener.onAdLoaded("");
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Flags the failure so the next showBannerAd rebuilds the view through
                // reloadBannerAd instead of attaching a failed one.
                loadFailed = true;
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());

                if (adListener != null) {
                    adListener.onAdLoadFailed("");
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdDisplayed("");
                }
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdHidden("");
                }
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdClicked("");
                }
            }

            // Collapse, expand and display-failure events are not relayed to adListener.
            @Override
            public void onAdCollapsed(final MaxAd ad) {
            }

            @Override
            public void onAdExpanded(final MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            }
        });

        adView.loadAd();
    }

    /**
     * 显示横幅广告
     */
    public void showBannerAd(int heightPercent) {
        // After a failed load, this call only starts a new load and shows nothing, so a later
        // showBannerAd is needed to display the banner.
        if (loadFailed) {
            reloadBannerAd();
            return;
        }

        // Nothing is shown before init has run or while no view exists, for example when adUnitId
        // was never set.
        if (adView == null || !isAvailable()) {
            return;
        }

        // A view that already has a parent is not added again, since Android rejects adding a
        // child that already has a parent; this also keeps auto refresh from being started twice.
        if (adView.getView().getParent() != null) {
            return;
        }

        // FrameLayout and RelativeLayout containers get the view pinned to their bottom edge; any
        // other container, or none, falls back to adding it to the activity content
        // bottom-centred.
        if (container != null) {
            if (container instanceof FrameLayout) {
                // 配置横幅广告的宽高
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                // The width and height come from init; heightPercent is not used in this sizing.
                container.addView(adView.getView(), layoutParams);
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                // The RelativeLayout rule does the bottom alignment that gravity does in the
                // FrameLayout branch.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                container.addView(adView.getView(), layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.bottomMargin = 0;
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // Placement uses addContentView, so it is layered over the activity content rather
                // than inside the given container.
                activity.addContentView(adView.getView(), layoutParams);
            }
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.bottomMargin = 0;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(adView.getView(), layoutParams);
        }

        // Auto refresh starts only after the view has been attached in one of the branches above.
        adView.startAutoRefresh();
    }

    public void reloadBannerAd() {
        // The local copy lets the view be recycled before the static field is cleared, so the
        // loadAd guard no longer sees an existing view.
        AdViewWrapper adView = BannerAdManager.adView;
        if (adView != null) {
            adView.recycle();
            BannerAdManager.adView = null;
        }

        // Without an activity the old view is only discarded; init must run later for a new load
        // to happen.
        if (isAvailable())
            loadAd();
    }

    /**
     * 设置广告监听器
     */
    public BannerAdManager setAdListener(AdListener adListener) {
        // Returns this so AdManager can chain init right after setting the listener.
        this.adListener = adListener;
        return this;
    }

    /**
     * 设置广告单位ID
     */
    public BannerAdManager setAdUnitId(String adUnitId) {
        // Only stores the id; the next loadAd, through init or reloadBannerAd, is what uses it.
        this.adUnitId = adUnitId;
        return this;
    }
}
