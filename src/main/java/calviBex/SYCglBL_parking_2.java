/*
 * Static facade that records analytics events. init(Application) sets up the shared context and
 * registers a session listener that turns session and per-screen durations into MobclickAgent
 * value events and a JSON map event. It then creates the single EventTracker and sends startup
 * events. Each recording method checks that the tracker exists, logs, skips empty tags, optionally
 * runs EventChecker, wraps its arguments in an okESJvg_parking event object and hands it to
 * dispatch with a flush flag. Every call made before init(Application) only logs an error and
 * returns, so init must come first.
 */
package calviBex;

import welvoDor.AppContext;
import welvoDor.PrefsUtil;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.selsaNia_2;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SYCglBL_parking_2 {
    /**
     * Log tag shared by every Log call here; the login runnable also passes it to selsaNia_2.v.
     */
    private static String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    /**
     * The one shared tracker stays null until init(Application) creates it, and every method that
     * records or forwards events checks it first.
     */
    private static EventTracker tracker = null;

    /**
     * Any exception from AdjustTracker.trackEvent is printed and swallowed, so a failure there
     * never reaches the caller, whose dispatch has already run.
     */
    private static void trackAppsFlyerEvent(String event) {
        try {
            com.appsflyer.AdjustTracker.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no effect; all setup happens in init(Application).
     */
    public static void init() {

    }

    public static void setLogDebug(boolean isDebug) {
    }

    /**
     * AppContext.init runs on every call, but the guarded block runs only while tracker is null.
     * If the EventTracker constructor throws, tracker stays null and a later call repeats the
     * whole setup.
     */
    public static void init(Application application) {
        // Must run first because the prefs write and every MobclickAgent call below read
        // AppContext.getContext().
        AppContext.init(application);
        if (tracker == null) {
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            // Stores the current time in milliseconds under a prefs key.
            PrefsUtil.putLong(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), System.currentTimeMillis());
            try {
                // The listener is registered before the tracker exists, so its callbacks either
                // null-check tracker directly or go through methods that do.
                new selsaNia.SessionTracker().init(application, new selsaNia.SessionListener() {

                    @Override
                    public void onSessionStart() {
                        if (tracker != null) {
                            tracker.onSessionStart();
                        }
                    }

                    @Override
                    public void onPagePaused() {
                        // onPause logs an error and returns if tracker is still null.
                        onPause();
                    }

                    @Override
                    public void reportSessionEnd(String name, long time, long value) {
                        try {
                            // The long value is cast to int, so values beyond the int range wrap;
                            // for example, 3,000,000,000 becomes a negative number.
                            MobclickAgent.onEventValue(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), new HashMap<String, String>(), (int) value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void reportInterval(String activityName, long onResumeTime, long onPauseTime, long duration) {
                        try {
                            // Same narrowing cast as above, applied to the duration in
                            // milliseconds.
                            MobclickAgent.onEventValue(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), new HashMap<String, String>(), (int) duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            MobclickAgent.onEvent(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                        } catch (Exception e) {
                        }
                        // Builds a JSON object with the activity name, resume time, pause time and
                        // duration, wraps it in a map under one key, and sends it with flush true
                        // and doCheck false, so EventChecker is skipped.
                        try {
                            Map<String, Object> map = new HashMap<>();
                            JSONObject arrayJson = new JSONObject();
                            arrayJson.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), activityName);
                            arrayJson.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), onResumeTime);
                            arrayJson.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), onPauseTime);
                            // Duration in seconds
                            double activeDuration = duration / 1000.0;
                            // For a duration of 2500 the stored value is 2.5.
                            arrayJson.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), activeDuration);
                            map.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), arrayJson);
                            SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), map, true, false);
                            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activeDuration);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void reportActivityDuration(String name, long time, String status,
                                                long start, long end) {

                    }

                });
            } catch (Exception e) {
            }
            // Created after the session listener, so any callback that arrives before this line
            // finds tracker null.
            try {
                tracker = new EventTracker();
            } catch (Exception e) {
            }
            try {
                // Double-brace initialisation creates an anonymous HashMap subclass holding two
                // entries.
                HashMap hashMap = new HashMap<String, Object>() {
                    {
                        put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                        put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                    }
                };
                // Sent without flush and with doCheck false, so EventChecker never sees this map.
                EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), hashMap, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Passes a null map with flush true and no check, so the tracker receives a TorreVik_2
            // event whose values are null.
            SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), null, true, false);
            try {
                // Counts the startup directly through MobclickAgent; a failure is printed and
                // ignored.
                MobclickAgent.onEvent(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Convenience overload that fills scenarioId, extenedParams, cellId and wifiId with null.
     */
    public static void EvveNor(String module, String platform, String tag, String status,
                                       String activity, double dataSize) {
        EvveNor(module, platform, tag, status, activity, dataSize, null, null, null,
                null);
    }

    /**
     * The float widens to double, so this reaches the same ten-argument overload as the double
     * version.
     */
    public static void EvveNor(String module, String platform, String tag,
                                       String status, String activity, float dataSize) {
        EvveNor(module, platform, tag, status, activity, dataSize, null, null,
                null, null);
    }

    /**
     * Unlike the other recording methods, this one has no empty-tag check and uses the
     * two-argument dispatch, which always flushes.
     */
    public static void EvveNor(String module, String platform, String tag,
                                       String status, String activity, double value,
                                       String scenarioId, String extenedParams,
                                       String cellId, String wifiId) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }

        Log.v(TAG,
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + module + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + platform
                        + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activity + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + value);

        dispatch(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), new okESJvg_parking.EvveNor_2(module, platform, tag, status,
                activity, value, scenarioId, extenedParams, cellId, wifiId));
    }

    /**
     * Delegates with flush false.
     */
    public static void LorlaDex(String tag, int cellId) {
        EvveNor(tag, cellId, false);
    }

    /**
     * The tag is logged before the empty check, so empty tags are logged but dispatch nothing and
     * skip AdjustTracker.
     */
    public static void EvveNor(String tag, int cellId, boolean bFlush) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + tag);
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        dispatch(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), new okESJvg_parking.RenneVio_2(tag, cellId), bFlush);

        // Runs only after a successful dispatch call, for every non-empty tag.
        trackAppsFlyerEvent(tag);
    }

    public static void VelriTix(String tag, String logValue) {
        EvveNor(tag, logValue, false);
    }

    public static void EvveNor(String tag, String logValue, boolean bFlush) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + tag);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        dispatch(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), new okESJvg_parking.VelriTix_2(tag, logValue), bFlush);
        // Unlike the int overload, only tags ending with one fixed suffix are also forwarded to
        // AdjustTracker.
        if (tag.endsWith(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
            trackAppsFlyerEvent(tag);
        }
    }

    public static void EvveNor(String tag, Map<String, Object> jsonValues) {
        EvveNor(tag, jsonValues, false);
    }

    /**
     * Defaults doCheck to true, so this path always consults EventChecker.
     */
    public static void EvveNor(String tag, Map<String, Object> jsonValues,
                                       boolean bFlush) {
        EvveNor(tag, jsonValues, bFlush, true);
    }

    public static void EvveNor(String tag, Map<String, Object> jsonValues,
                                       boolean bFlush, boolean doCheck) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        // With doCheck false, ok is simply true and the checker is not called; a false result
        // drops the event after logging its tag.
        boolean ok = doCheck ? nIaZyXC_parking.EventChecker.getInstance().check(tag, jsonValues) : true;
        if (!ok) {
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + tag);
            return;
        }

        dispatch(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), new okESJvg_parking.TorreVik_2(tag, jsonValues), bFlush);

    }

    public static void EvveNor(String tag, JSONObject jsonValues) {
        EvveNor(tag, jsonValues, false);
    }

    /**
     * Has no empty-tag check and no EventChecker call, unlike the Map overload, so any tag,
     * including empty, is dispatched.
     */
    public static void EvveNor(String tag, JSONObject jsonValues, boolean bFlush) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        dispatch(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), new okESJvg_parking.pjrl1em_parking_2(tag, jsonValues), bFlush);
    }

    public static void RenbeVia(String tag, String param) {
        LorlaDex(tag, param, false);
    }

    /**
     * Always runs EventChecker; there is no flag to bypass it here.
     */
    public static void LorlaDex(String tag, String param, boolean bFlush) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        boolean ok = nIaZyXC_parking.EventChecker.getInstance().check(tag, param);
        if (!ok) {
            Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + tag);
            return;
        }

        dispatch(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), new okESJvg_parking.q2pFUYf_parking_2(tag, param), bFlush);

    }

    public static void SYCglBL_parking(String tag, String jsonString) {
        TorreVik(tag, jsonString, false);
    }

    /**
     * The string is parsed here; invalid JSON prints a stack trace and the event is dropped.
     */
    public static void TorreVik(String tag, String jsonString, boolean bFlush) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        try {
            EvveNor(tag, new JSONObject(jsonString), bFlush);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to flushing; only the ten-argument recording method uses it.
     */
    private static void dispatch(String type, okESJvg_parking.LorlaDex_2 event) {
        dispatch(type, event, true);
    }

    /**
     * Single point where events reach tracker.track, together with a type string and the flush
     * flag.
     */
    private static void dispatch(String type, okESJvg_parking.LorlaDex_2 event, boolean bFlush) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }
        tracker.track(type, event, bFlush);
    }

    /**
     * Without a tracker this returns silently, with no error log.
     */
    public static void flush() {
        if (tracker == null) {
            return;
        }
        tracker.flush();
    }

    /**
     * Validates that both values are non-empty, then posts the work to AppContext's handler, so
     * the prefs writes and tracker.onLogin run later on that handler's thread rather than in the
     * caller.
     */
    public static void onLoginSuccess(final String ouid, final String region_host) {
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }
        if (TextUtils.isEmpty(ouid) || TextUtils.isEmpty(region_host)) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + ouid + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + region_host);
                String region = region_host;
                // Removes one trailing slash, so "host/" becomes "host" and "host//" becomes
                // "host/". The empty check above guarantees length is at least one, so charAt
                // cannot fail.
                if (region.charAt(region.length() - 1) == '/') {
                    region = region.substring(0, region.length() - 1);
                }
                PrefsUtil.putString(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), region);
                // The host is derived by replacing every occurrence of one substring with another
                // in the trimmed region; the region itself is saved unchanged first.
                String host = region.replace(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + host);
                PrefsUtil.putString(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), ouid);
                PrefsUtil.putString(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), host);
                // Called only after ouid and host are stored, so the tracker can read them from
                // prefs.
                tracker.onLogin();
            }
        });
    }

    /**
     * The flag is logged before the null check, so it is logged even when nothing is forwarded.
     */
    public static void LorlaDex(boolean isForeground) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + isForeground);
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }
        tracker.onForegroundChanged(isForeground);
    }

    /**
     * Forwards only when the tracker exists, without the error log that onPause writes.
     */
    private static void onResume() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (tracker != null) {
            tracker.onResume();
        }
    }

    /**
     * Reached from the session listener's onPagePaused callback.
     */
    private static void onPause() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (tracker == null) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }
        tracker.onPause();
    }

}
