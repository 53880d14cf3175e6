/*
 * Robolectric tests of the backend session run against TestApp.server: login and the stores it
 * fills, the heartbeat that keeps server time, the login region, reconnect backoff, and which
 * packets may go out before login. Private state of RequestManager and ReconnectManager is read by
 * reflection through field, so the names used here must match those classes. The packets the
 * server received are read as strings, and lastLogin picks the most recent one that holds a device
 * key.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import BradaZo.TorreVik_2;
import PRbcwix_parking.EventKey;
import daltaTix.BackendSession;
import daltaTix.ReconnectManager;
import daltaTix.SocketClient;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * Holds the type of RequestManager's current task as first seen in this JVM. Later starts
     * never overwrite it, so the first test can still check it after other tests started the app.
     */
    private static Class<?> firstRace;

    private static MainActivity start() throws Exception {
        MainActivity activity = TestApp.start();
        if (firstRace == null) {
            firstRace = field(valteLio.RequestManager.getInstance(), "current").getClass();
        }
        return activity;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, not its superclasses, and throws
        // if the name is absent.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static String lastLogin() {
        List<String> received = TestApp.server.received();
        // Walks backwards, so a later login, such as one after a reconnect, is found before
        // earlier ones.
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).contains("\"device\"")) {
                return received.get(i);
            }
        }
        return null;
    }

    @Test
    public void sessionLogsInAndFillsTheStores() throws Exception {
        start();
        assertSame(valteLio.ImmediateRaceTask.class, firstRace);
        String url = SocketClient.getInstance().getUrl();
        // The socket URL must have an entry in RequestManager's weights map.
        assertTrue(((Map<?, ?>) field(valteLio.RequestManager.getInstance(), "weights")).containsKey(url));
        assertEquals(Locale.getDefault().getCountry(), new JSONObject(lastLogin()).getString("region"));
        assertSame(BackendSession.State.LOGGED_IN, BackendSession.getInstance().getState());

        String uid = Zzq9uzF_parking.LoginStore.getInstance().getPayload().uid;
        // The login uid is expected to start with customer- and to be the same customer id
        // PurchaseStore holds.
        assertTrue(uid.startsWith("customer-"));
        assertEquals(uid, Zzq9uzF_parking.PurchaseStore.getInstance().customerId);
        assertTrue(Zzq9uzF_parking.PurchaseStore.getInstance().config.enabled);
        assertEquals(Locale.getDefault().getCountry(), Zzq9uzF_parking.LoginStore.getInstance().getRegionCode());
        VelriTix.Catalog.Directory directory = Zzq9uzF_parking.CatalogStore.getInstance().getCatalog().details.directory;
        assertEquals("coins_100", directory.featured.get(0).key);
        assertEquals("vip_month", directory.entries.get(0).key);
        // Billing must hold the very directory object from the catalog store, not an equal one.
        assertSame(directory, wellaRen.BillingManager.getInstance().config);
    }

    @Test
    public void heartbeatKeepsTheServerTime() throws Exception {
        start();
        // After this call with 0, server time is expected to stay under a minute until a heartbeat
        // answer arrives.
        wellaRen.TorreVik_2.lw1lEBv_parking().q2pFUYf_parking(0);
        assertTrue(TorreVik_2.serverTimeMillisLong() < 60_000);
        int sent = TestApp.server.received().size();
        // Six seconds of looper time are expected to send exactly one heartbeat, an empty JSON
        // object.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestApp.waitFor(() -> TorreVik_2.serverTimeMillisLong() > 60_000);
        List<String> received = TestApp.server.received();
        assertEquals(sent + 1, received.size());
        assertEquals("{}", received.get(sent));
        // Server time must then follow the wall clock within two seconds.
        assertEquals((double) System.currentTimeMillis(), TorreVik_2.serverTimeMillisLong(), 2000);
        long before = TorreVik_2.serverTimeMillisLong();
        // The double form must fall between two long readings taken around it.
        double time = TorreVik_2.serverTimeMillis();
        assertTrue(before <= time && time <= TorreVik_2.serverTimeMillisLong());
    }

    @Test
    public void ipCountryCodeAnswersTheLoginRegion() throws Exception {
        Locale before = Locale.getDefault();
        try {
            // The default locale decides the login region and ipCountryCode. It is restored in
            // finally so other tests keep their own.
            Locale.setDefault(Locale.GERMANY);
            start();
            assertEquals("DE", new JSONObject(lastLogin()).getString("region"));
            assertEquals("DE", TorreVik_2.ipCountryCode());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void closedSocketIsRetriedWithDoublingBackoff() throws Exception {
        start();
        String uid = Zzq9uzF_parking.PurchaseStore.getInstance().customerId;
        ReconnectManager reconnect = ReconnectManager.getInstance();
        // Closing the server sessions makes the client disconnect, and that first failure leaves
        // failureCount at 1 and the backoff at 1 second.
        TestApp.server.closeSessions();
        TestApp.waitFor(() -> BackendSession.getInstance().isDisconnected());
        assertSame(BackendSession.State.DISCONNECTED, BackendSession.getInstance().getState());
        assertEquals(1, field(reconnect, "failureCount"));
        assertEquals(1, field(reconnect, "backoffSeconds"));
        // Each further DISCONNECTED event doubles the backoff up to a cap of 60: 1 becomes 2, 4,
        // 8, 16 and 32, then 64 is held to 60 and stays there.
        int[] expected = {2, 4, 8, 16, 32, 60, 60};
        for (int seconds : expected) {
            PRbcwix_parking.EventBus.getInstance().post(EventKey.SESSION_STATE, BackendSession.State.DISCONNECTED);
            assertEquals(seconds, field(reconnect, "backoffSeconds"));
        }
        // One initial failure plus seven posted events gives 8.
        assertEquals(8, field(reconnect, "failureCount"));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setSystemService("", app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // With the connectivity service registered on the shadow application, a minute of looper
        // time lets the pending retry run and log in again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TestApp.waitFor(() -> BackendSession.getInstance().isLoggedIn());
        // A successful login resets the counter and the backoff, and the same uid comes back.
        assertEquals(0, field(reconnect, "failureCount"));
        assertEquals(1, field(reconnect, "backoffSeconds"));
        assertEquals(uid, Zzq9uzF_parking.LoginStore.getInstance().getPayload().uid);
    }

    /**
     * Makes the SOCKET_OPEN listener act only once, on the connect this test triggers.
     */
    private static boolean armed;
    /**
     * These are boxed so that null means the listener has not run yet, which the waitFor condition
     * checks.
     */
    private static Boolean placeholderSent;
    private static Boolean loginSent;

    @Test
    public void onlyLoginPacketsGoOutBeforeLogin() throws Exception {
        start();
        PRbcwix_parking.EventBus.getInstance().register((key, data) -> {
            if (armed) {
                armed = false;
                // At socket open, before login, the Placeholder packet must be refused while the
                // Config login packet is accepted. After login the Placeholder goes out.
                placeholderSent = SocketClient.getInstance().sendPacket(new RenneVio.Placeholder());
                RenneVio.Config login = new RenneVio.Config();
                login.data.token = Zzq9uzF_parking.PurchaseStore.getInstance().customerId;
                loginSent = SocketClient.getInstance().sendPacket(login);
            }
        }, EventKey.SOCKET_OPEN);
        armed = true;
        BackendSession.getInstance().connect();
        TestApp.waitFor(() -> BackendSession.getInstance().isLoggedIn() && loginSent != null);
        assertFalse(placeholderSent);
        assertTrue(loginSent);
        assertTrue(SocketClient.getInstance().sendPacket(new RenneVio.Placeholder()));
    }
}
