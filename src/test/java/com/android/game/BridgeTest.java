/*
 * Robolectric tests of the bridge between native code and the game: what is held back until the
 * game calls init, the mask overlay over the content view, and AppLovin setup with the user id. A
 * false AppLifecycleHandler.pendingResume marks the state before init. Calls sent through
 * CallbackManager in that state are kept and delivered after init, as the assertions on
 * ExportJavaFunction's recorded calls check.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import BradaZo.AppLifecycleHandler;
import BradaZo.CallbackManager;
import BradaZo.TorreVik_2;
import JalvaTec.MaskOverlay;
import Zzq9uzF_parking.AppSettings;
import calviBex.Identity;
import layaair.game.browser.ExportJavaFunction;
import welvoDor.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Matches by substring, since recorded calls carry JSON payloads.
     */
    private static boolean anyContains(List<String> calls, String text) {
        for (String call : calls) {
            if (call.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void gameReadyDropsTheMaskAndGetsWhatWasSentBefore() throws Exception {
        AppLifecycleHandler.getInstance().pendingResume = false; // the game has not called init yet
        MainActivity activity = TestApp.start();
        // Waits until the coins_100 price is known before checking what reached the game.
        TestApp.waitFor(() -> !TextUtils.isEmpty(RenbeVia.BillingSdk.getSkuPrice("coins_100")));
        TestApp.settle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A single child means no mask was attached on this start, and attaching it brings the
        // count to two, as asserted next.
        if (content.getChildCount() == 1) {
            MaskOverlay.getInstance().attach(activity, content); // as the first start in a JVM does
        }
        wellaRen.BillingManager.getInstance().onBillingReady(); // hidden SKU types: only a JVM's first login gets billing ready
        assertEquals(2, content.getChildCount());
        // Before init, the product list has not reached the game.
        assertFalse(anyContains(ExportJavaFunction.takeCalls(), "coins_100"));
        TorreVik_2.init("ad-key");
        assertTrue(AppLifecycleHandler.getInstance().pendingResume);
        idle(Duration.ofSeconds(1));
        // One second after init the mask is gone, leaving one child, and the held product list has
        // been sent.
        assertEquals(1, content.getChildCount());
        assertTrue(anyContains(ExportJavaFunction.takeCalls(), "coins_100"));
    }

    @Test
    public void callbackKeepsWhatTheGameDidNotTakeUntilInit() throws Exception {
        TestApp.start();
        AppLifecycleHandler.getInstance().pendingResume = false;
        ExportJavaFunction.takeCalls();
        Session owned = new Session();
        owned.id = "kept-sku";
        // Both calls return false while init has not run, and nothing is sent.
        assertFalse(CallbackManager.getInstance().sendPurchases(Collections.singletonList(owned)));
        assertFalse(CallbackManager.getInstance().setUserId("kept-user"));
        assertEquals(Collections.emptyList(), ExportJavaFunction.takeCalls());
        TorreVik_2.init("ad-key");
        idle(Duration.ofMillis(100));
        List<String> calls = ExportJavaFunction.takeCalls();
        assertTrue(anyContains(calls, "kept-sku"));
        assertTrue(calls.contains("=kept-user"));
        // After init, setUserId returns true and sends at once.
        assertTrue(CallbackManager.getInstance().setUserId("taken-user"));
        assertEquals(Collections.singletonList("=taken-user"), ExportJavaFunction.takeCalls());
    }

    @Test
    public void appLovinStartsWithTheKeyAndGetsTheUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(context, "", ""); // no user stored yet
        AppLovinSdk.getInstance(context).setUserIdentifier(null);
        MainActivity activity = TestApp.start();
        assertTrue(AppLovinSdk.isInitialized());
        assertEquals("max-app-key", AppSettings.getInstance().getAppKey());
        // No user identifier is set on AppLovin until login.
        assertNull(AppLovinSdk.getInstance(activity).getUserIdentifier());
        TorreVik_2.onLoginSuccess("user-1", "https://region.example/");
        // Two seconds after login, the AppLovin user identifier is non-empty and equals Identity's
        // user id.
        idle(Duration.ofSeconds(2));
        String userId = AppLovinSdk.getInstance(activity).getUserIdentifier();
        assertFalse(userId == null || userId.isEmpty());
        assertEquals(Identity.getUserId(), userId);
        int shown = AppLovinSdk.getInstance(activity).getMediationDebuggerShowCount();
        TorreVik_2.showMediationDebugger();
        // Each call shows the mediation debugger exactly once more.
        assertEquals(shown + 1, AppLovinSdk.getInstance(activity).getMediationDebuggerShowCount());
    }
}
