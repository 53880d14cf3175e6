/*
 * The first start in a JVM builds the local StandInServer, publishes its address and an app key as
 * system properties and fills the billing catalog; every start then builds MainActivity through
 * setup and waits until BackendSession is logged in. waitFor and settle both sleep and then run
 * the main looper's queued tasks, since network answers come from other threads and are posted to
 * that looper.
 */
package com.android.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.concurrent.Callable;

import backend.StandInServer;

// Starts the program as its launcher does, against the stand-in backend (one server a test JVM).
public final class TestApp {
    public static StandInServer server;
    public static ActivityController<MainActivity> controller;

    public static MainActivity start() throws Exception {
        // server doubles as a once-only flag, so later starts reuse the same server, properties
        // and catalog.
        if (server == null) {
            server = new StandInServer(Arrays.asList("coins_100"), Arrays.asList("vip_month"));
            System.setProperty("game.server.urls", server.start());
            System.setProperty("game.max.key", "max-app-key");
            BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"coins_100\",\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}"));
            BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip_month\",\"price\":\"$4.99\"}"));
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> daltaTix.BackendSession.getInstance().isLoggedIn());
        return controller.get();
    }

    // runs the main looper until the condition holds (the network answers on other threads)
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 250 rounds of 20 ms, about 5 s; if the condition never holds it returns quietly
        // and the caller's asserts fail instead.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // runs the main looper for a while, for answers that change nothing visible
    public static void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
