/*
 * Wraps one SharedPreferences file with typed getters and setters, and adds optional TinkCrypto
 * handling of string values, package lookups, channel resolution, a blocking HTTP POST and JSON
 * helpers. The preferences object is created on first use and cached in a static field, so the
 * first context passed decides which file every later call uses. Every write commits
 * synchronously. A null context makes writes do nothing and reads return the default.
 */
package welvoDor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import JalvaTec.AppInfo;
import ZenneTro.TinkCrypto;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import EvveNor.EvveNor_2;

@SuppressLint("ApplySharedPref")
public class PrefsUtil {
    private static SharedPreferences prefs;
    private static final OkHttpClient HTTP = new OkHttpClient();

    private static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // The file name is the package name plus a suffix from EvveNor_2.LorlaDex. The method
            // is synchronized so that concurrent first calls create only one instance.
            prefs = context.getSharedPreferences(context.getPackageName() +EvveNor_2.LorlaDex(new byte[0], ""), Context.MODE_PRIVATE);
        }

        return prefs;
    }

    public static void putInt(Context context, String key, int value) {
        if (context == null) return;
        // commit writes to disk before returning, so a caller on the main thread waits for the
        // I/O.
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
        // a value of another type under this key answers the default
        try {
            return getPrefs(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static float getFloat(Context context, String key, float defValue) {
        if (context == null) return defValue;
        // Unlike getInt, getLong and getString, this getter lets a stored value of another type
        // throw ClassCastException to the caller.
        return getPrefs(context).getFloat(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context == null) return defValue;
        try {
            return getPrefs(context).getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null) return defValue;
        try {
            return getPrefs(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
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
        int versionCode=0;

        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.P){
            // A long version code beyond int range makes parseInt throw, and nothing here catches
            // it.
            versionCode =Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
        }else {
            versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
        }
        return versionCode;
        }
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public static String getMetaDataString(Context context, String key){
        String value = "";
        try {
            // metaData is null when the manifest declares none. The resulting exception is caught
            // and "" is returned, while a bundle without this key returns null.
            value = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static int nowSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String headerSafe(String value) {
        return value == null ? "" : value.trim();
    }

    public static String getChannel(Context context) {
        // The channel comes from the APK zip comment first and falls back to a manifest metadata
        // entry. A null result becomes "".
        String channel = AppInfo.getApkComment(context);
        if (TextUtils.isEmpty(channel)) {
            channel = getMetaDataString(context, EvveNor_2.LorlaDex(new byte[0], ""));
        }
        return channel == null ? "" : channel;
    }

    public static String post(String url, String body) {
        try {
            // The call runs synchronously on the calling thread, and the body has no content type.
            // Body text is returned only for a successful response that has a body; any other
            // status, a missing body or any exception gives null.
            Request request = new Request.Builder().url(url).post(RequestBody.create(null, body)).build();
            try (Response response = HTTP.newCall(request).execute()) {
                return response.isSuccessful() && response.body() != null ? response.body().string() : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static String getString(Context context, String key, boolean encrypted) {
        String value = getString(context, key, "");
        // Empty values are returned without decryption. Any error from TinkCrypto returns the
        // stored text unchanged.
        if (!encrypted || TextUtils.isEmpty(value)) return value;
        try {
            return TinkCrypto.getInstance(context).decrypt(value, key);
        } catch (Throwable e) {
            return value;
        }
    }

    public static void putString(Context context, String key, String value, boolean encrypted) {
        if (encrypted) {
            try {
                value = TinkCrypto.getInstance(context).encrypt(value, key);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        putString(context, key, value);
    }

    public static Map<String, String> jsonToMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns every value into text, so numbers, booleans and nested objects
                // come back in string form. Invalid or null JSON returns null.
                map.put(key, object.optString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    public static void putJson(JSONObject json, String key, Object value) {
        try {
            // A JSONException, such as one thrown for a non-finite double, is swallowed and the
            // key is left unset.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
