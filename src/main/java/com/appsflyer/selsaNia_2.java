/*
 * Gates Logcat output: debug and verbose lines are written only when the flag is set or the app
 * context reports a debug build, while errors always go out; a null context leaves the choice to
 * the flag alone.
 */
package com.appsflyer;

import android.util.Log;

import JalvaTec.AppInfo;
import welvoDor.AppContext;

public class selsaNia_2 {
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        selsaNia_2.debug = debug;
    }

    private static boolean isDebug() {
        return debug || (AppContext.getContext() != null && AppInfo.isDebug(AppContext.getContext()));
    }

    public static void d(String tag, String msg) {
        if (isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug()) {
            Log.v(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
