/*
 * Robolectric tests that drive the ad calls of TorreVik_2 as the game would, then check what
 * reaches the game through the calls ExportJavaFunction records and what the ad views and rewarded
 * instances report. Each test first runs startReady, so init has run and the call log is empty. It
 * then creates ad slots with a key, queries or shows them, and advances the main looper so posted
 * work runs. Time moves only when the main looper is idled, so retry delays and posted callbacks
 * happen exactly at each idle call.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import BradaZo.TorreVik_2;
import Zzq9uzF_parking.AppSettings;
import layaair.game.browser.ExportJavaFunction;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Idling for zero runs only the tasks already due and does not move the looper clock forward.
     */
    private static final Duration NOW = Duration.ZERO;

    // starts the program and lets the game call init, so the game callback records to JS
    private static MainActivity startReady() throws Exception {
        MainActivity activity = TestApp.start();
        TorreVik_2.init("ad-key");
        idle(Duration.ofSeconds(1));
        // Drops whatever init sent to the game, so later assertions see only the calls each test
        // causes.
        ExportJavaFunction.takeCalls();
        // System properties last for the whole JVM, so the interval set in
        // interstitialNeedsTheAppKeyAndTheInterval must not carry into other tests.
        System.clearProperty("game.ad.interval");
        return activity;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void adSlotsGetTheirKeysAndLoad() throws Exception {
        startReady();
        // Two load failures are queued before the two slots are created, so neither slot holds an
        // ad before the config call.
        AppLovinSdk.failNextLoads(2);
        TorreVik_2.stuffCreate(1, "slots-inter");
        TorreVik_2.stuffCreate(2, "slots-reward");
        assertFalse(TorreVik_2.hasInterstitialAd("p"));
        assertFalse(TorreVik_2.hasRewardedVideoAd("p"));
        // The test expects this config call to leave both slots with an ad, without any looper
        // idling in between.
        TorreVik_2.pMaxGetConfig("{\"\":[0,1,2]}");
        assertTrue(TorreVik_2.hasInterstitialAd("p"));
        assertTrue(TorreVik_2.hasRewardedVideoAd("p"));
    }

    @Test
    public void rewardedVideoReachesTheGame() throws Exception {
        startReady();
        TorreVik_2.stuffCreate(2, "reward-key");
        assertTrue(TorreVik_2.hasRewardedVideoAd("rp"));
        // The availability query answers the game with exactly one call, recorded as =true.
        TorreVik_2.EvveNor(null, "rp");
        assertEquals(Collections.singletonList("=true"), ExportJavaFunction.takeCalls());
        TorreVik_2.showRewardedVideoAd("rp");
        idle(NOW);
        // A rewarded show is expected to produce three calls carrying the placement, and the
        // rewarded instance for the key must have seen that placement as its last one.
        assertEquals(Arrays.asList("=rp", "=rp", "=rp"), ExportJavaFunction.takeCalls());
        assertEquals("rp", MaxRewardedAd.getInstance("reward-key", null).getLastPlacement());
    }

    @Test
    public void interstitialReachesTheGame() throws Exception {
        startReady();
        TorreVik_2.stuffCreate(1, "inter-key");
        assertTrue(TorreVik_2.hasInterstitialAd("ip"));
        TorreVik_2.LorlaDex(null, "ip");
        assertEquals(Collections.singletonList("=true"), ExportJavaFunction.takeCalls());
        TorreVik_2.showInterstitialAd("ip");
        idle(NOW);
        // An interstitial show produces two calls with the placement, one fewer than the rewarded
        // flow.
        assertEquals(Arrays.asList("=ip", "=ip"), ExportJavaFunction.takeCalls());
    }

    @Test
    public void bannerShowsAtTheBottomAndGoes() throws Exception {
        MainActivity activity = startReady();
        // The banner is expected to become the only child of the first view under the content
        // root.
        FrameLayout root = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TorreVik_2.pMaxCreate(0, "banner-key", "");
        TorreVik_2.showBannerAd(10);
        idle(NOW);
        assertEquals(1, root.getChildCount());
        View banner = root.getChildAt(0);
        assertTrue(banner instanceof MaxAdView);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        TorreVik_2.dismissBannerAd();
        idle(NOW);
        // Dismissing detaches the banner view from its parent.
        assertNull(banner.getParent());
        TorreVik_2.showBannerAd(10);
        idle(NOW);
        // Showing again after a dismiss puts a different view in place instead of reattaching the
        // old one.
        assertNotSame(banner, root.getChildAt(0));
    }

    @Test
    public void interstitialNeedsTheAppKeyAndTheInterval() throws Exception {
        startReady();
        TorreVik_2.stuffCreate(1, "gate-key");
        // With the app key empty, a show sends nothing to the game.
        AppSettings.getInstance().setAppKey("");
        TorreVik_2.showInterstitialAd("g");
        idle(NOW);
        assertEquals(Collections.emptyList(), ExportJavaFunction.takeCalls());
        AppSettings.getInstance().setAppKey("max-app-key");
        TorreVik_2.showInterstitialAd("g");
        idle(NOW);
        // With the key restored, the same show yields two calls.
        assertEquals(2, ExportJavaFunction.takeCalls().size());
        // A 60 second interval now applies, and the last show happened at the same looper time.
        // This show is therefore expected to send nothing while the ad stays loaded, as the final
        // assertion checks.
        System.setProperty("game.ad.interval", "60");
        TorreVik_2.showInterstitialAd("g");
        idle(NOW);
        assertEquals(Collections.emptyList(), ExportJavaFunction.takeCalls());
        assertTrue(TorreVik_2.hasInterstitialAd("g"));
    }

    @Test
    public void adsNotLoadedShowNothingAndLoadAgainAfterAFailure() throws Exception {
        startReady();
        AppLovinSdk.failNextLoads(2);
        TorreVik_2.stuffCreate(1, "retry-inter");
        TorreVik_2.stuffCreate(2, "retry-reward");
        TorreVik_2.showInterstitialAd("n");
        TorreVik_2.showRewardedVideoAd("n");
        idle(NOW);
        // Showing before any ad has loaded sends nothing, and show is never called on the rewarded
        // instance.
        assertEquals(Collections.emptyList(), ExportJavaFunction.takeCalls());
        assertEquals(0, MaxRewardedAd.getInstance("retry-reward", null).getShowCount());
        // The retry runs at exactly one second: after 999 ms nothing has loaded, and one more
        // millisecond later both slots hold ads.
        idle(Duration.ofMillis(999));
        assertFalse(TorreVik_2.hasInterstitialAd("n"));
        idle(Duration.ofMillis(1));
        assertTrue(TorreVik_2.hasInterstitialAd("n"));
        assertTrue(TorreVik_2.hasRewardedVideoAd("n"));
    }
}
