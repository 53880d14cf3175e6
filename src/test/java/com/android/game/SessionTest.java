/*
 * Runs one app through Robolectric's activity controller and checks the MobclickAgent events
 * logged at each step: after 30 s idle, on stop, and on resumes after a long and a short pause.
 * Each step clears the recorded events first, so each assert sees only that step's events.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welvoDor.PrefsUtil;

// One method only: the session tracker watches the Application of the first start in a JVM.
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void heartbeatSessionEndAndNewSessionAfterLongPause() throws Exception {
        TestApp.start();
        MobclickAgent.clear();
        // idleFor moves the main looper's clock 30 s ahead and runs the timed tasks that fall due;
        // the valued event's 30000 equals those 30 s in milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(Arrays.asList("value=30000", "plain"), kinds());

        TestApp.controller.pause();
        // Cleared after pause, so the one event counted is the stop's, and it must carry a value.
        MobclickAgent.clear();
        TestApp.controller.stop();
        assertEquals(1, MobclickAgent.events().size());
        assertNotNull(MobclickAgent.events().get(0).value);

        MobclickAgent.clear();
        // A time 31 s back goes under the stored key before the restart, and the resume must then
        // log exactly one plain event.
        PrefsUtil.putLong(RuntimeEnvironment.getApplication(), "", System.currentTimeMillis() - 31000);
        TestApp.controller.restart().resume();
        assertEquals(Arrays.asList("plain"), kinds());

        TestApp.controller.pause();
        MobclickAgent.clear();
        // Only 1 s back this time, and the resume must log nothing.
        PrefsUtil.putLong(RuntimeEnvironment.getApplication(), "", System.currentTimeMillis() - 1000);
        TestApp.controller.resume();
        assertEquals(Arrays.asList(), kinds());
    }

    private static List<String> kinds() {
        List<String> kinds = new ArrayList<>();
        for (MobclickAgent.Event e : MobclickAgent.events()) {
            // A value prints as value=N, neither label nor params as plain, anything else through
            // toString, so one list compare checks both kinds and order.
            kinds.add(e.value != null ? "value=" + e.value : e.label == null && e.params == null ? "plain" : e.toString());
        }
        return kinds;
    }
}
