/*
 * Tests RequestManager's race of WebSocket connections across several URLs: slots sorted by
 * weight, an immediate race for a fresh or long-idle manager and a delayed race otherwise, weight
 * given to winners, one onAllFailed report, and callbacks from a replaced task ignored. Live URLs
 * reach the local StandInServer started through TestApp, dead ones a freed local port; Recorder
 * counts callbacks, and reflection reads the manager's private current task and lastStart.
 */
package valteLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.game.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;

import okhttp3.Response;
import okhttp3.WebSocketListener;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
    /**
     * Counts what the manager reports; winner keeps the last successful call for URL checks.
     */
    static class Recorder implements RequestManager.Callback {
        SocketAttempt winner;
        int successes;
        int failures;

        @Override
        public void onSuccess(SocketAttempt call, Response response) {
            successes++;
            winner = call;
            // The winner gets an empty listener and is cancelled at once, since the tests only
            // need to know which URL won.
            call.setListener(new WebSocketListener() {});
            call.cancel();
        }

        @Override
        public void onAllFailed() {
            failures++;
        }
    }

    /**
     * Reads a private field declared on RequestManager, whatever the owner's runtime class.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = RequestManager.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static RequestTask current(RequestManager manager) throws Exception {
        return (RequestTask) field(manager, "current");
    }

    /**
     * Port 0 gives a free port, and closing the socket on leaving the try leaves nothing listening
     * there, so connections to this URL are refused.
     */
    private static String deadUrl(String path) throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "ws://127.0.0.1:" + socket.getLocalPort() + "/" + path;
        }
    }

    /**
     * Starting the app makes sure the server runs; the path keeps each test's URLs distinct.
     */
    private static String liveUrl(String path) throws Exception {
        TestApp.start();
        return System.getProperty("game.server.urls") + path;
    }

    @Test
    public void slotsFollowTheWeightsAndTheModeFollowsTheSession() throws Exception {
        RequestManager manager = new RequestManager();
        manager.newWeight("a").weight = 1;
        manager.newWeight("b").weight = 5;
        manager.newWeight("c").weight = 3;
        // Weights 1, 5 and 3 sort the slots as b, c, a, highest weight first.
        manager.start(new String[]{"a", "b", "c"}, new Recorder());
        RequestTask task = current(manager);
        // A fresh manager races immediately.
        assertSame(ImmediateRaceTask.class, task.getClass());
        assertEquals("b", task.slots[0].url);
        assertEquals("c", task.slots[1].url);
        assertEquals("a", task.slots[2].url);

        // A second start soon after gives a delayed race; moving lastStart 6 minutes back makes
        // the next start immediate again, and the one after that is delayed once more.
        manager.start(new String[]{"a"}, new Recorder());
        assertSame(DelayedRaceTask.class, current(manager).getClass());
        Field lastStart = RequestManager.class.getDeclaredField("lastStart");
        lastStart.setAccessible(true);
        lastStart.set(manager, System.currentTimeMillis() - 6 * 60 * 1000L);
        manager.start(new String[]{"a"}, new Recorder());
        assertSame(ImmediateRaceTask.class, current(manager).getClass());
        manager.start(new String[]{"a"}, new Recorder());
        assertSame(DelayedRaceTask.class, current(manager).getClass());
    }

    @Test
    public void immediateWinnerGainsWeightAndLeadsTheNextRace() throws Exception {
        String live = liveUrl("immediate");
        String dead = deadUrl("immediate");
        RequestManager manager = new RequestManager();
        Recorder first = new Recorder();
        manager.start(new String[]{dead, live}, first);
        TestApp.waitFor(() -> first.winner != null);
        // Lets the losing slot's failure arrive too, so the weights below are final.
        TestApp.settle();
        assertEquals(live, first.winner.getUrl());
        // The immediate winner's weight sum goes from 0 to 1; the refused URL stays at 0.
        assertEquals(1, manager.getWeightSum(live));
        assertEquals(0, manager.getWeightSum(dead));

        Recorder second = new Recorder();
        manager.start(new String[]{dead, live}, second);
        RequestTask task = current(manager);
        // Now delayed, and live leads the slots because its weight 1 beats dead's 0.
        assertSame(DelayedRaceTask.class, task.getClass());
        assertEquals(live, task.slots[0].url);
        TestApp.waitFor(() -> second.winner != null);
        assertEquals(live, second.winner.getUrl());
        // After 3 s of looper time the second slot still has no call: a win in the first slot
        // keeps the later slots from starting, and this win adds no weight.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(task.slots[1].call);
        assertEquals(1, manager.getWeightSum(live));
    }

    @Test
    public void delayedRaceTriesTheNextUrlLaterAndWeightsALateWinner() throws Exception {
        String live = liveUrl("delayed");
        String dead = deadUrl("delayed");
        RequestManager manager = new RequestManager();
        // A throwaway start uses up the immediate race so the next start is delayed; dead then
        // gets weight 5 so it takes the first slot.
        manager.start(new String[]{""}, new Recorder());
        manager.newWeight(dead).weight = 5;
        Recorder recorder = new Recorder();
        manager.start(new String[]{live, dead}, recorder);
        RequestTask task = current(manager);
        assertEquals(dead, task.slots[0].url);
        // Dead fails quickly, yet before the delay neither does the second slot open nor is a
        // failure reported.
        TestApp.settle();
        assertNull(task.slots[1].call);
        assertEquals(0, recorder.failures);
        // Two seconds of looper time pass the delay and the second slot's call opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(task.slots[1].call);
        TestApp.waitFor(() -> recorder.winner != null);
        assertEquals(live, recorder.winner.getUrl());
        // Live's sum goes from 0 to 2 as a late winner, against 1 for the immediate win in the
        // test above.
        assertEquals(2, manager.getWeightSum(live));
    }

    @Test
    public void allUrlsFailedIsReportedOnceAfterTheLastTry() throws Exception {
        RequestManager manager = new RequestManager();
        Recorder immediate = new Recorder();
        // Both URLs fail; settle after the first report shows onAllFailed comes exactly once.
        manager.start(new String[]{"", deadUrl("all")}, immediate);
        TestApp.waitFor(() -> immediate.failures > 0);
        TestApp.settle();
        assertEquals(1, immediate.failures);

        Recorder delayed = new Recorder();
        // Delayed this time, so the failure must wait for the second slot's turn after 2 s of
        // looper time.
        manager.start(new String[]{deadUrl("all"), ""}, delayed);
        TestApp.settle();
        assertEquals(0, delayed.failures);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestApp.waitFor(() -> delayed.failures > 0);
        TestApp.settle();
        assertEquals(1, delayed.failures);
        assertEquals(0, delayed.successes);
    }

    @Test
    public void callbacksOfAnEarlierTaskAreIgnored() throws Exception {
        RequestManager manager = new RequestManager();
        Recorder recorder = new Recorder();
        manager.start(new String[]{""}, recorder);
        RequestTask stale = current(manager);
        // The second start replaces the task; success and failure handed in for the earlier one
        // must reach no callback.
        manager.start(new String[]{""}, recorder);
        manager.onTaskSuccess(stale, null, null);
        manager.onTaskFailed(stale);
        assertEquals(0, recorder.successes);
        assertEquals(0, recorder.failures);
        // The current task's own URL fails and is reported once.
        TestApp.waitFor(() -> recorder.failures > 0);
        TestApp.settle();
        assertEquals(1, recorder.failures);
    }
}
