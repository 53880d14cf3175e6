// Stand-in for the AppLovin MAX SDK's AppLovinSdk: one instance per process, keeps
// settings and user id in memory, initializes at once, and holds the test hooks.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static final String VERSION = "0.0-stand-in";

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private static boolean initialized;
    private static int pendingLoadFailures;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String userIdentifier;
    private int mediationDebuggerShowCount;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Calls the listener at once on the calling thread, while the SDK calls it later, once its
     * set-up is done.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        synchronized (AppLovinSdk.class) {
            initialized = true;
        }
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /**
     * Ignored here, while the SDK records the mediation provider.
     */
    public void setMediationProvider(String mediationProvider) {
    }

    public synchronized void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    /**
     * Only counts calls here, while the SDK opens its mediation debugger screen.
     */
    public synchronized void showMediationDebugger() {
        mediationDebuggerShowCount++;
    }

    public synchronized int getMediationDebuggerShowCount() {
        return mediationDebuggerShowCount;
    }

    // Test hook: the next `count` ad loads (any format) fail with a MaxError.
    public static synchronized void failNextLoads(int count) {
        pendingLoadFailures = Math.max(0, count);
    }

    // Used by the stand-in ad classes: true (and one failure used up) if this load must fail.
    public static synchronized boolean takePendingLoadFailure() {
        if (pendingLoadFailures > 0) {
            pendingLoadFailures--;
            return true;
        }
        return false;
    }
}
