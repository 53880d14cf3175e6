/*
 * Robolectric tests for in-app billing through TorreVik_2: SKU prices and the product list sent to
 * the game, purchase acknowledgement and registration with TestApp.server, and consume, history
 * and order-state requests. A purchase is simulated by setting the purchase BillingClient will
 * report and launching a billing flow. buy then waits until PurchaseStore's config lists the
 * order. packets counts server packets by substring, so tests compare counts taken before and
 * after an action rather than absolute numbers.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import BradaZo.TorreVik_2;
import VelriTix.ConfigResponse;
import layaair.game.browser.ExportJavaFunction;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @After
    public void noPurchase() {
        // Clears the reported purchase so that a later test's launchBillingFlow does not buy it
        // again.
        BillingClient.setPurchase(null);
    }

    @Test
    public void loginSetsTheSkusAndTheProductListReachesTheGame() throws Exception {
        TestApp.start();
        // The SKU price is already known right after start.
        assertEquals("$0.99", RenbeVia.BillingSdk.getSkuPrice("coins_100"));
        wellaRen.BillingManager.getInstance().onBillingReady(); // hidden SKU types: only a JVM's first login gets billing ready
        jsInit();
        assertTrue(ExportJavaFunction.getCalls().stream().anyMatch(c -> c.contains("\"id\":\"coins_100\"") && c.contains("$0.99")));
        // hidden SKU types: both queries mark the in-app side ready, so once SKUs are set the answer is false
        assertFalse(TorreVik_2.isBillingInitSuccess());
        ExportJavaFunction.takeCalls();
        TorreVik_2.wellaRen(null);
        // With earlier calls already taken, this call must send exactly one call, false.
        assertEquals("[=false]", ExportJavaFunction.takeCalls().toString());
    }

    @Test
    public void purchaseIsAcknowledgedRegisteredAndKeptOverPauseAndResume() throws Exception {
        TestApp.start();
        int registers = packets("versionName").size();
        TorreVik_2.launchBillingFlow("coins_100");
        // With no purchase set, launching the flow sends no new versionName packet.
        TestApp.settle();
        assertEquals(registers, packets("versionName").size());

        buy("{\"\":\"af-1\",\"productId\":\"coins_100\",\"orderId\":\"order-p\",\"purchaseToken\":\"tok-p\",\"purchaseState\":1}");
        // The purchase token is acknowledged and the order reaches the server once.
        assertTrue(BillingClient.acknowledgedTokens().contains("tok-p"));
        assertEquals(1, packets("order-p").size());

        BillingClient.setPurchase(null);
        // the billing hooks alone: the activity's other pause/resume parts write the one hidden prefs slot
        wellaRen.BillingManager.getInstance().onPause(TestApp.controller.get());
        wellaRen.BillingManager.getInstance().onResume(TestApp.controller.get());
        // After pause, resume and another start, the kept purchase goes to the server a second
        // time, so exactly two order-p packets exist.
        TestApp.start();
        TestApp.waitFor(() -> packets("order-p").size() > 1);
        assertEquals(2, packets("order-p").size());
    }

    @Test
    public void serverPurchaseListIsSplitForTheGame() throws Exception {
        TestApp.start();
        jsInit();
        ExportJavaFunction.takeCalls();
        buy("{\"productId\":\"coins_100\",\"orderId\":\"order-2\",\"purchaseToken\":\"tok-2\"}");
        // hidden SKU types make every catalog SKU owned: coins_100 goes with the subscriptions
        List<String> calls = ExportJavaFunction.takeCalls();
        // The game receives an empty list as one call, and coins_100 with expireTime 0 in another.
        assertTrue(calls.contains("=[]"));
        assertTrue(calls.stream().anyMatch(c -> c.contains("{\"id\":\"coins_100\",\"expireTime\":0}")));
    }

    @Test
    public void consumeHistoryAndOrderStateGoToTheStoreAndTheServer() throws Exception {
        TestApp.start();
        int consumes = packets("\"message\":\"order-c\"").size();
        TorreVik_2.consumeBillingIapPurchase("order-c");
        // A second consume of the same order sends no second packet. settle gives it time to try
        // before the count is checked.
        TorreVik_2.consumeBillingIapPurchase("order-c");
        TestApp.waitFor(() -> packets("\"message\":\"order-c\"").size() > consumes);
        TestApp.settle();
        assertEquals(consumes + 1, packets("\"message\":\"order-c\"").size());

        BillingClient.setPurchase(new Purchase("{\"productId\":\"coins_100\",\"orderId\":\"order-h\",\"purchaseToken\":\"tok-h\"}", "sig"));
        // Order history with a purchase set acknowledges its token and puts the order into the
        // store.
        TorreVik_2.orderHistory("");
        assertTrue(BillingClient.acknowledgedTokens().contains("tok-h"));
        TestApp.waitFor(() -> storeHolds("order-h"));
        assertTrue(storeHolds("order-h"));

        int verifies = packets("\"nonce\":\"order-1\"").size();
        // The order id passed here is expected back in one new server packet, as its nonce.
        TorreVik_2.updateOrderState("{\"\":\"order-1\"}");
        TestApp.waitFor(() -> packets("\"nonce\":\"order-1\"").size() > verifies);
        assertEquals(verifies + 1, packets("\"nonce\":\"order-1\"").size());
    }

    @Test
    public void consumedOrderIsLeftOutOfTheOneTimeOrders() throws Exception {
        TestApp.start();
        jsInit();
        buy("{\"productId\":\"coins_100\",\"orderId\":\"order-3\",\"purchaseToken\":\"tok-3\"}");
        buy("{\"productId\":\"coins_100\",\"orderId\":\"order-4\",\"purchaseToken\":\"tok-4\"}");
        TestApp.controller.pause().stop().destroy(); // billing gone: no SKU is owned, all are one-time orders
        ExportJavaFunction.takeCalls();
        // the verify answer still lists order-3; the consume answer after it no longer does
        TorreVik_2.updateOrderState("{\"\":\"order-x\"}");
        TorreVik_2.consumeBillingIapPurchase("order-3");
        // Waits for the first game call naming order-4. That call must carry order-4 and leave out
        // the consumed order-3.
        TestApp.waitFor(() -> ExportJavaFunction.getCalls().stream().anyMatch(c -> c.contains("order-4")));
        String first = ExportJavaFunction.getCalls().stream().filter(c -> c.contains("order-4")).findFirst().orElse("");
        assertTrue(first.contains("\"orderId\":\"order-4\""));
        assertFalse(first.contains("order-3"));
    }

    private static void buy(String json) throws Exception {
        BillingClient.setPurchase(new Purchase(json, "sig"));
        // The order id is read from the same JSON, so the wait knows which order the store must
        // list.
        String order = new org.json.JSONObject(json).getString("orderId");
        TorreVik_2.launchBillingFlow("coins_100");
        TestApp.waitFor(() -> storeHolds(order));
        assertTrue(storeHolds(order));
    }

    private static boolean storeHolds(String order) {
        ConfigResponse.Config config = Zzq9uzF_parking.PurchaseStore.getInstance().config;
        // Returns false while the config or its item list is still null, so waitFor can poll
        // before the first answer.
        return config != null && config.items != null && config.items.stream().anyMatch(i -> order.equals(i.name));
    }

    private static List<String> packets(String text) {
        List<String> found = new ArrayList<>();
        for (String p : TestApp.server.received()) {
            if (p.contains(text)) found.add(p);
        }
        return found;
    }

    private static void jsInit() {
        TorreVik_2.init("");
        // Fifty milliseconds of looper time lets the work posted by init run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
