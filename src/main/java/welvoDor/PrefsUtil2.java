/*
 * Keeps a second SharedPreferences file with the same typed accessors and package helpers as
 * PrefsUtil, cached in its own static field and named with its own suffix. Writes commit
 * synchronously. A null context turns writes into no-ops and reads into the default. Unlike
 * PrefsUtil, no getter catches a value of another type, so such a mismatch throws
 * ClassCastException.
 */
package welvoDor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import EvveNor.EvveNor_2;

@SuppressLint("ApplySharedPref")
public class PrefsUtil2 {
    private static SharedPreferences prefs;

    private static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Created once on the first call; the first context passed fixes the file for the rest
            // of the process.
            prefs = context.getSharedPreferences(context.getPackageName() + EvveNor_2.LorlaDex(new byte[0], ""), Context.MODE_PRIVATE);
        }

        return prefs;
    }

    public static void putInt(Context context, String key, int value) {
        if (context == null) return;
        // commit blocks until the value is on disk.
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {
        if (context == null) return;
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        if (context == null) return;
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        if (context == null) return;
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null) return;
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getInt(key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getFloat(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getString(key, defValue);
    }

    public static Boolean getBoolean(Context context, String key, Boolean defValue) {
        if (context == null) return defValue;
        return getPrefs(context).getBoolean(key, defValue);
    }


    public static boolean isDebug(Context context) {
        boolean b = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        return b;
    }


    public static int getVersionCode(Context context) {
        //获取包信息
        int versionCode = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // parseInt on the text of the version code throws for values beyond int range, and
            // nothing here catches it.
            versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
        } else {
            versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
        }
        return versionCode;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 0 requests only the basic PackageInfo. A NameNotFoundException is logged and
            // null is returned.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public static String getMetaDataString(Context context, String key) {
        String value = "";
        try {
            // A missing metaData bundle raises an exception that is caught, leaving ""; a missing
            // key yields null.
            value = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }
}
