/*
 * Checks the path from the BradaZo.TorreVik_2 event API into EventReporter's pending queue,
 * reaching private fields by reflection. Events are handled on the reporter's own handler thread,
 * so drain waits for it before the queue is read. The tests cover the value each call form stores,
 * dropping of empty tags and params, message numbering, keeping a batch that is not delivered, and
 * storing the report host at login.
 */
package calviBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import com.android.game.TestApp;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import BradaZo.TorreVik_2;
import okESJvg_parking.LorlaDex_2;
import okESJvg_parking.RenneVio_2;
import welvoDor.AppContext;
import welvoDor.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Test
    public void gameEventsAreQueuedForTheReport() throws Exception {
        TestApp.start();
        TorreVik_2.logEvent("level_up");
        TorreVik_2.logEventStatus("stage", "3");
        TorreVik_2.logEventNormal("buy", "{\"item\":\"sword\"}", true);
        TorreVik_2.logEventNormal("shop", Collections.<String, Object>singletonMap("k", "v"));
        drain();
        Map<String, Object> values = new LinkedHashMap<>();
        // App start may queue events of its own, so only the four tags under test are kept.
        for (ReportEvent e : pending()) {
            String tag = tag(e);
            if (Arrays.asList("level_up", "stage", "buy", "shop").contains(tag)) {
                // opt returns null for a missing key, so an absent value fails the equality checks
                // below instead of throwing here.
                values.put(tag, e.getListener().toJSONObject().opt(""));
            }
        }
        // LinkedHashMap keeps queue order, so this also checks the events were queued in call
        // order.
        assertEquals(Arrays.asList("level_up", "stage", "buy", "shop"), new ArrayList<>(values.keySet()));
        // logEvent with only a tag stores the int 1.
        assertEquals(1, values.get("level_up"));
        assertEquals("3", values.get("stage"));
        // The JSON string param is stored as a parsed object, not as text.
        assertEquals("sword", ((JSONObject) values.get("buy")).get("item"));
        assertEquals("v", ((JSONObject) values.get("shop")).get("k"));
    }

    @Test
    public void emptyTagsAndEmptyParamsAreDropped() throws Exception {
        TestApp.start();
        // Draining first makes the count include everything start queued.
        drain();
        int before = pending().size();
        TorreVik_2.logEvent("");
        TorreVik_2.logEventStatus("", "v");
        SYCglBL_parking_2.EvveNor("", Collections.<String, Object>singletonMap("k", "v"));
        TorreVik_2.logEventNormal("named", "");
        drain();
        assertEquals(before, pending().size());
    }

    @Test
    public void failedUploadKeepsTheNumberedBatch() throws Exception {
        TestApp.start();
        TorreVik_2.logEvent("queued_earlier");
        drain();
        // With 41 stored, the batch gets 42 and 43: numbering continues one past the stored value.
        PrefsUtil.putLong(AppContext.getContext(), "", 41L);
        ReportEvent a = new ReportEvent("", new RenneVio_2("a", 1));
        ReportEvent b = new ReportEvent("", new RenneVio_2("b", 2));
        Method send = EventReporter.class.getDeclaredMethod("sendBatch", List.class);
        send.setAccessible(true);
        send.invoke(reporter(), new LinkedList<>(Arrays.asList(a, b)));
        assertEquals(42, a.getMsgId());
        assertEquals(43, b.getMsgId());
        List<ReportEvent> queue = pending();
        // With a number rather than a host in the shared slot nothing is uploaded, and the batch
        // returns to the head of the queue in its order.
        assertSame(a, queue.get(0));
        assertSame(b, queue.get(1));
        MockWebServer server = new MockWebServer();
        // Non-JSON replies, so an upload gets an answer it cannot parse.
        server.enqueue(new MockResponse().setBody("no json"));
        server.enqueue(new MockResponse().setBody("no json"));
        // the report host and the message id share one slot: a host stored means no message id yet
        PrefsUtil.putString(AppContext.getContext(), "", server.url("/").toString());
        ReportEvent c = new ReportEvent("", new RenneVio_2("c", 3));
        send.invoke(reporter(), new LinkedList<>(Collections.singletonList(c)));
        server.shutdown();
        // An unparsable reply also leaves the event pending.
        assertTrue(pending().contains(c));
    }

    @Test
    public void loginStoresTheReportHost() throws Exception {
        TestApp.start();
        TorreVik_2.onLoginSuccess("u42", "https://report.example/");
        TestApp.settle();
        assertEquals("https://report.example", Identity.getUserId());
    }

    @Test
    public void loginWithoutUidOrHostStoresNothing() throws Exception {
        TestApp.start();
        PrefsUtil.putString(AppContext.getContext(), "", "kept");
        TorreVik_2.onLoginSuccess("", "https://report.example/");
        TorreVik_2.onLoginSuccess("u42", "");
        TestApp.settle();
        // An empty uid or an empty host each leaves the stored value unchanged.
        assertEquals("kept", Identity.getUserId());
    }

    private static EventReporter reporter() throws Exception {
        Field t = SYCglBL_parking_2.class.getDeclaredField("tracker");
        t.setAccessible(true);
        Field r = EventTracker.class.getDeclaredField("reporter");
        r.setAccessible(true);
        return (EventReporter) r.get(t.get(null));
    }

    @SuppressWarnings("unchecked")
    private static List<ReportEvent> pending() throws Exception {
        Field f = EventReporter.class.getDeclaredField("mPending");
        f.setAccessible(true);
        List<ReportEvent> list = (List<ReportEvent>) f.get(reporter());
        // The reporter's thread may change the list, so it is copied under its lock and the copy
        // returned.
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static String tag(ReportEvent e) throws Exception {
        Field f = LorlaDex_2.class.getDeclaredField("tag");
        f.setAccessible(true);
        return (String) f.get(e.getListener());
    }

    // waits until the reporter's thread has handled what was sent to it
    private static void drain() throws Exception {
        Field f = EventReporter.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        CountDownLatch done = new CountDownLatch(1);
        ((Handler) f.get(reporter())).post(done::countDown);
        // The countdown runs only after all work posted earlier to the reporter's handler; if 5 s
        // pass, the test goes on anyway.
        done.await(5, TimeUnit.SECONDS);
    }
}
