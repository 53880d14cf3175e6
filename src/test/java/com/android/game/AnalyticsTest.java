/*
 * Robolectric tests for the analytics calls of TorreVik_2: events and errors recorded by
 * MobclickAgent, plus event tracking and attribution through Adjust and AdjustTracker. The Adjust
 * app token and the map from event name to token come from system properties set once before the
 * class runs, so TestApp.start can read them when it configures Adjust. Each Umeng test clears
 * MobclickAgent's records first. The Adjust tests instead count tracked events before acting,
 * because that list is not cleared between tests.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AdjustTracker;
import com.umeng.analytics.MobclickAgent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import BradaZo.TorreVik_2;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @BeforeClass
    public static void adjustToken() {
        System.setProperty("game.adjust.token", "adj-app-token");
        // Pairs each game event name with its Adjust token as name=token, separated by commas.
        // logEvent tracks only the names listed here.
        System.setProperty("game.adjust.events", "level_up=tok123,boss_down=tok456");
    }

    @Test
    public void gameEventsReachUmeng() throws Exception {
        TestApp.start();
        MobclickAgent.clear();
        TorreVik_2.onEvent("open");
        TorreVik_2.onEvent("tap", "play");
        TorreVik_2.onEventMap("shop", "{\"item\":\"sword\"}");
        TorreVik_2.onEventValue("fight", "{\"boss\":\"1\"}", 30);
        // A params string that is not JSON still records the event, with an empty params map and
        // the value kept, as the quit assertions check.
        TorreVik_2.onEventValue("quit", "not json", 5);
        // Runs posted work, so events sent off the calling thread are recorded before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Events are keyed by name, so a repeated name would keep only its last event.
        Map<String, MobclickAgent.Event> byName = new HashMap<>();
        for (MobclickAgent.Event e : MobclickAgent.events()) {
            byName.put(e.name, e);
        }
        assertNull(byName.get("open").label);
        assertEquals("play", byName.get("tap").label);
        assertEquals(Collections.singletonMap("item", "sword"), byName.get("shop").params);
        assertEquals(Collections.singletonMap("boss", "1"), byName.get("fight").params);
        assertEquals(Integer.valueOf(30), byName.get("fight").value);
        assertEquals(Collections.emptyMap(), byName.get("quit").params);
        assertEquals(Integer.valueOf(5), byName.get("quit").value);
    }

    @Test
    public void anErrorRepeatedIsReportedOnce() throws Exception {
        TestApp.start();
        MobclickAgent.clear();
        TorreVik_2.reportError("boom");
        // The same message a second time is not recorded again, while a different message is
        // recorded after it, in order.
        TorreVik_2.reportError("boom");
        TorreVik_2.reportError("crash");
        assertEquals(Arrays.asList("boom", "crash"), MobclickAgent.errors());
    }

    @Test
    public void gameEventTracksAdjustEventWithItsToken() throws Exception {
        TestApp.start();
        assertEquals("adj-app-token", Adjust.config().getAppToken());
        // Counting first lets the assertions hold whatever earlier tests in the JVM tracked.
        int before = Adjust.trackedEvents().size();
        TorreVik_2.logEvent("level_up");
        TorreVik_2.logEvent("boss_down");
        List<AdjustEvent> tracked = Adjust.trackedEvents();
        assertEquals(before + 2, tracked.size());
        assertEquals("tok123", tracked.get(before).getEventToken());
        assertEquals("tok456", tracked.get(before + 1).getEventToken());
    }

    @Test
    public void eventWithoutTokenTracksNothing() throws Exception {
        TestApp.start();
        int before = Adjust.trackedEvents().size();
        TorreVik_2.logEvent("no_token");
        // trackEvent answers false for a name with no configured token, and the tracked list does
        // not grow.
        assertFalse(AdjustTracker.trackEvent("no_token"));
        assertEquals(before, Adjust.trackedEvents().size());
    }

    @Test
    public void attributionStoresTheNetwork() throws Exception {
        TestApp.start();
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Facebook Installs";
        // Setting an attribution is expected to store its network string, which getStoredNetwork
        // then returns unchanged.
        Adjust.setAttribution(attribution);
        assertEquals("Facebook Installs", AdjustTracker.getStoredNetwork());
    }
}
