/*
 * Sets up every SDK once in onCreate, in a fixed order, and forwards each activity lifecycle call
 * to AppLifecycleHandler. AppContext is initialised first so later parts can reach the application
 * through it. The backend session and reconnect manager are initialised before connect is called.
 * The lifecycle handler gets its game callback and root view before it receives onActivityCreated.
 */
package com.android.game;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.appsflyer.AdjustTracker;
import com.appsflyer.AnalyticsHelper;
import com.appsflyer.AppLovinHelper;

import java.util.HashMap;
import java.util.Map;

import BradaZo.AbstractLogger;
import BradaZo.AppLifecycleHandler;
import calviBex.SYCglBL_parking_2;
import daltaTix.BackendSession;
import daltaTix.ReconnectManager;
import layaair.game.browser.ExportJavaFunction;
import welvoDor.AppContext;

// The start: creates the SDK's parts and sets them going; the settings are Java system properties.
public class MainActivity extends Activity {

    // The game callback: hands each record to the game's JS, once the game has called init.
    static class GameCallback extends AbstractLogger {
        @Override
        protected boolean record(String key, String value) {
            // Returns false while pendingResume is unset, so the record is not delivered; true
            // means it was passed to the JS side.
            if (!AppLifecycleHandler.getInstance().pendingResume) {
                return false;
            }
            ExportJavaFunction.CallBackToJS(this, key, value);
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bare FrameLayout becomes the content view and is later handed to
        // AppLifecycleHandler.init.
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        Application app = getApplication();
        AppContext.init(app);
        SYCglBL_parking_2.init(app);
        AnalyticsHelper.init(app, System.getProperty("game.umeng.key"));
        AdjustTracker.init(app, System.getProperty("game.adjust.token"));
        Map<String, String> eventTokens = new HashMap<>();
        // Parses game.adjust.events as comma-separated name=token pairs: "a=x,b=y=z" gives a→x and
        // b→y=z, since a split limit of 2 keeps any further '=' in the token. Entries without '=',
        // such as an unset property, are skipped.
        for (String pair : System.getProperty("game.adjust.events", "").split(",")) {
            String[] nameAndToken = pair.split("=", 2);
            if (nameAndToken.length == 2) {
                eventTokens.put(nameAndToken[0], nameAndToken[1]);
            }
        }
        AdjustTracker.setParams(eventTokens);
        // An unset game.max.key passes an empty string rather than null.
        AppLovinHelper.init(app, System.getProperty("game.max.key", ""), null, null, null, null);
        BackendSession.getInstance().init();
        ReconnectManager.getInstance().init();
        wellaRen.TorreVik_2.lw1lEBv_parking().init();
        // connect runs only after both session singletons and the TorreVik_2 instance are
        // initialised.
        BackendSession.getInstance().connect();
        AppLifecycleHandler.getInstance().init(this, new GameCallback(), root);
        // Forwarded after init, so the handler already has its callback and root view when it
        // handles creation.
        AppLifecycleHandler.getInstance().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLifecycleHandler.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLifecycleHandler.getInstance().onActivityPaused(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLifecycleHandler.getInstance().onActivityDestroyed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLifecycleHandler.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
