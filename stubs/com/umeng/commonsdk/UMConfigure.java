// Stand-in for Umeng's UMConfigure: keeps the init settings so tests can read them.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean encryptEnabled;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static synchronized void init(Context context, String key, String channelName, int type,
                                         String pushSecret) {
        appKey = key;
        channel = channelName;
        deviceType = type;
    }

    public static synchronized void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    // ---- test hooks ----

    /** The app key given to init, or null before init. */
    public static synchronized String getAppKey() {
        return appKey;
    }

    public static synchronized String getChannel() {
        return channel;
    }

    public static synchronized int getDeviceType() {
        return deviceType;
    }

    public static synchronized boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public static synchronized boolean isLogEnabled() {
        return logEnabled;
    }

    /** Forgets all settings. */
    public static synchronized void reset() {
        appKey = null;
        channel = null;
        deviceType = 0;
        encryptEnabled = false;
        logEnabled = false;
    }
}
