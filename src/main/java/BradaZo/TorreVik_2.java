/*
 * Bridges calls from the game's script side to native ad, analytics, billing, device and vibration
 * services. Every method is static: it usually writes a verbose log line under TAG, then hands off
 * to a singleton or helper. Calls that touch SDK or UI state are posted to the handler from
 * AppContext.getHandler(), so they return at once and run later, while query methods answer on the
 * caller's thread. Each yes/no query has two forms: one that returns the boolean, and one that
 * passes it to ExportJavaFunction.CallBackToJS with a fixed name.
 */
package BradaZo;

import welvoDor.PrefsUtil;
import com.google.gson.reflect.TypeToken;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AnalyticsHelper;
import com.appsflyer.AppLovinHelper;
import welvoDor.AppContext;
import com.appsflyer.okESJvg_parking_2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

import calviBex.SYCglBL_parking_2;

public class TorreVik_2 {
    /**
     * Computed once when the class loads; every Log call in the class uses this tag.
     */
    private static String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "");

    /**
     * Sets pendingResume synchronously, so the flag is already in place when the delayed runnable
     * runs about 10 ms later on the shared handler. That runnable dismisses the overlay and then
     * flushes the callbacks CallbackManager has queued.
     */
    public static void init(String adKey) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        AppLifecycleHandler.getInstance().pendingResume = true;
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                JalvaTec.MaskOverlay.getInstance().dismiss();
                CallbackManager.getInstance().sendPending();
            }
        }, 10);
    }

    public static void onLoginSuccess(String userId, String username) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        SYCglBL_parking_2.onLoginSuccess(userId, username);
    }

    /**
     * Answers on the calling thread with the ad manager's current state; nothing is posted or
     * loaded here.
     */
    public static boolean hasRewardedVideoAd(String pid) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        return TorreVik.AdManager.getInstance().hasRewardedVideo(pid);
    }

    /**
     * Callback form of hasRewardedVideoAd: the same check, but the result goes back through
     * CallBackToJS instead of as a return value.
     */
    public static void EvveNor(Object callback, String pid) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        boolean ret = TorreVik.AdManager.getInstance().hasRewardedVideo(pid);
        ExportJavaFunction.CallBackToJS(callback, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""), ret);
    }

    /**
     * Only posts the request, so the method returns before the ad is shown; pid is final so the
     * anonymous Runnable can capture it.
     */
    public static void showRewardedVideoAd(final String pid) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                TorreVik.AdManager.getInstance().showRewardedVideo(pid);
            }
        });
    }

    public static boolean hasInterstitialAd(String pid) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        return TorreVik.AdManager.getInstance().hasInterstitialAd(pid);
    }

    /**
     * Callback form of hasInterstitialAd, built the same way as the rewarded-video variant above.
     */
    public static void LorlaDex(Object callback, String pid) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        boolean ret = TorreVik.AdManager.getInstance().hasInterstitialAd(pid);
        ExportJavaFunction.CallBackToJS(callback, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""), ret);
    }

    public static void showInterstitialAd(final String pid) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                TorreVik.AdManager.getInstance().showInterstitialAd(pid);
            }
        });
    }

    /**
     * position is passed through unchanged; its meaning is decided inside AdManager.showBannerAd.
     */
    public static void showBannerAd(final int position) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                TorreVik.AdManager.getInstance().showBannerAd(position);
            }
        });
    }

    /**
     * The work posted here is a call to reloadBannerAd on the ad manager, run on the shared
     * handler like the other ad calls.
     */
    public static void dismissBannerAd() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                TorreVik.AdManager.getInstance().reloadBannerAd();
            }
        });
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, false);
    }

    /**
     * The comparison is called on the constant string, so a null eventName does not throw here; it
     * is passed on to the analytics call.
     */
    public static void logEvent(String eventName, boolean midCat) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + eventName + EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + midCat);
        // An event whose name equals this fixed string is logged but never forwarded.
        if (EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "").equals(eventName)) {
            return;
        }
        // Events from this overload are recorded with the numeric value 1; logEventStatus uses the
        // same call with a string value instead.
        SYCglBL_parking_2.EvveNor(eventName, 1, midCat);
    }

    public static void logEventStatus(String eventName, String value) {
        logEventStatus(eventName, value, false);
    }

    public static void logEventStatus(String eventName, String value, boolean midCat) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + eventName + EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + value + EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + midCat);
        if (EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "").equals(eventName)) {
            return;
        }
        SYCglBL_parking_2.EvveNor(eventName, value, midCat);
    }

    public static void logEventNormal(String eventName, String params) {
        logEventNormal(eventName, params, false);
    }

    /**
     * params must be a JSON object string. Gson turns it into a HashMap<String, Object>, where
     * JSON numbers become Double, so {"level":3} is sent as level mapped to 3.0.
     */
    public static void logEventNormal(String eventName, String params, boolean midCat) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + eventName + EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + midCat);
        // A null or empty params string is logged as an error and the event is dropped, not sent
        // without parameters.
        if (TextUtils.isEmpty(params)) {
            Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
            return;
        }
        try {
            Map<String, Object> result = okESJvg_parking_2.q2pFUYf_parking().fromJson(params, new TypeToken<HashMap<String, Object>>(){}.getType());
            SYCglBL_parking_2.EvveNor(eventName, result, midCat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventNormal(String eventName, Map<String, Object> params) {
        logEventNormal(eventName, params, false);
    }

    /**
     * Unlike the string overload, this one forwards the map as given, with no empty check.
     */
    public static void logEventNormal(String eventName, Map<String, Object> params, boolean midCat) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + eventName + EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + midCat);
        SYCglBL_parking_2.EvveNor(eventName, params, midCat);
    }

    public static void setLogDebug(boolean debug) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + debug);
    }

    public static void reportError(String error) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        AnalyticsHelper.reportError(error);
    }

    /**
     * The shared handler runs the call with the application context, not an activity, so it does
     * not depend on which screen is showing.
     */
    public static void onEvent(final String event) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContext.getContext(), event);
            }
        });
    }

    public static void onEvent(final String event, final String label) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContext.getContext(), event, label);
            }
        });
    }

    public static void onEventMap(final String event, String map) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        // jsonToMap may return null; in that case nothing is posted and the event is silently
        // dropped.
        final Map<String, String> map2 = PrefsUtil.jsonToMap(map);
        if (map2 != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppContext.getContext(), event, map2);
                }
            });
        }
    }

    public static void onEventMap(final String event, final Map<String, String> map2) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        if (map2 != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppContext.getContext(), event, map2);
                }
            });
        }
    }

    /**
     * Unlike onEventMap, a null parse result does not drop the event. It is replaced by an empty
     * map, so the event is still recorded with its du value.
     */
    public static void onEventValue(String event, String map, int du) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        final Map<String, String> map3 = PrefsUtil.jsonToMap(map);
        if (map3 == null) {
            // new HashMap<>() is inferred as Map<String, String>, so this calls the Map overload
            // below rather than this String overload again.
            onEventValue(event, new HashMap<>(), du);
        } else {
            onEventValue(event, map3, du);
        }
    }

    public static void onEventValue(final String event, final Map<String, String> map2, final int du) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        if (map2 != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEventValue(AppContext.getContext(), event, map2, du);
                }
            });
        }
    }

    /**
     * The message is logged exactly as received, with no prefix.
     */
    public static void gameLog(String message) {
        Log.v(TAG, message);
    }

    public static boolean isBillingInitSuccess() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        return wellaRen.BillingManager.getInstance().isBillingInitSuccess();
    }

    public static void wellaRen(Object callback) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        boolean ret = wellaRen.BillingManager.getInstance().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(callback, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""), ret);
    }

    /**
     * Not posted to the handler: the billing flow starts on whatever thread the script call
     * arrives on.
     */
    public static void launchBillingFlow(String sku) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + sku);
        RenbeVia.BillingSdk.launchBillingFlow(sku);
    }

    public static void consumeBillingIapPurchase(String purchase) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + purchase);
        wellaRen.BillingManager.getInstance().consumeBillingIapPurchase(purchase);
    }

    public static boolean isNetworkAvailable() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        return JalvaTec.DeviceInfo.isNetworkConnected(AppContext.getContext());
    }

    public static String countryLanguageCode() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        // Locale.toString() gives forms such as language_country, plus a further script or variant
        // part when the locale has one.
        String code = AppContext.getContext().getResources().getConfiguration().locale.toString();
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + code);
        if (!TextUtils.isEmpty(code)) {
            code = code.replace(EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
            String[] codes = code.split(EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
            // If the split gives more than two pieces, only the first two are kept, joined by a
            // fixed separator. For pieces a, b and c the result is a, separator, b. With two or
            // fewer pieces, the string returned is the one after the replace. An empty code skips
            // both steps.
            if (codes.length > 2) {
                code = codes[0] + EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + codes[1];
            }
        }
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + code);
        return code;
    }

    public static String countryCode() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        // Taken from the default Locale of the process, not from the resource configuration used
        // by countryLanguageCode; getCountry() returns an empty string when no country is set.
        String code = Locale.getDefault().getCountry();
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + code);
        return code;
    }

    public static String ipCountryCode() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        // Comes from the region stored by LoginStore, not from device settings.
        String code = Zzq9uzF_parking.LoginStore.getInstance().getRegionCode();
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, "") + code);
        return code;
    }

    /**
     * Same source as serverTimeMillisLong, widened to double. Whole-millisecond values stay exact
     * as long as they are below 2^53.
     */
    public static double serverTimeMillis() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        return wellaRen.TorreVik_2.lw1lEBv_parking().rqo5xfG_parking();
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        return wellaRen.TorreVik_2.lw1lEBv_parking().rqo5xfG_parking();
    }

    public static void showMediationDebugger() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        try {
            // Uses the activity held by AppLifecycleHandler on the calling thread; any exception
            // the helper throws is caught and printed, not passed to the caller.
            AppLovinHelper.showMediationDebugger(AppLifecycleHandler.getInstance().activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duration and amplitude are passed unchanged; VibrationUtils decides how they are applied.
     */
    public static void vibrateOneShot(final int milliseconds, final int amplitude) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                JalvaTec.VibrationUtils.vibrate(AppContext.getContext(), milliseconds, amplitude);
            }
        });
    }

    /**
     * array is a JSON string handed to VibrationUtils.vibrateFromJson, which parses it; highFreq
     * is passed along as given.
     */
    public static void vibrateWaveform(final String array, final int highFreq) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                JalvaTec.VibrationUtils.vibrateFromJson(AppContext.getContext(), array, highFreq);
            }
        });
    }

    public static void vibrateCancel() {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                JalvaTec.VibrationUtils.cancel(AppContext.getContext());
            }
        });
    }

    /**
     * Collects the integers from one array field of the JSON object and reloads the slots with
     * them.
     */
    public static void pMaxGetConfig(String json) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        List<Integer> configs = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray arr = obj.getJSONArray(EvveNor.EvveNor_2.LorlaDex(new byte[] {2, 93, 90, 84, 108, 90, 5, 65}, ""));
            for (int i = 0; i < arr.length(); i++) {
                // The cast needs each element to be an Integer. For [1, 2, "x"] the third element
                // throws ClassCastException, which is caught, leaving configs as [1, 2]; a very
                // large number parsed as Long fails the same way.
                Integer config = (Integer) arr.get(i);
                configs.add(config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A partial list gathered before an exception is still applied. Only an empty list, from
        // bad JSON, a missing key or a failing first element, skips the reload.
        if (configs.size() > 0) {
            wellaRen.BridgeHelper.getInstance().reloadSlots(configs);
        }
    }

    public static void pMaxCreate(int pos, String adKey, String cKey) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        try {
            Map<String, String> map = new HashMap<>();
            // adKey is always put under its key. cKey is added only when non-empty, so createSlot
            // receives a map with one or two entries.
            map.put(EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""), adKey);
            if (!TextUtils.isEmpty(cKey)) {
                map.put(EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""), cKey);
            }
            wellaRen.BridgeHelper.getInstance().createSlot(pos, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same slot creation as pMaxCreate, but uses the BridgeHelper overload that takes the key
     * string directly, with no map.
     */
    public static void stuffCreate(int pos, String adKey) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        try {
            wellaRen.BridgeHelper.getInstance().createSlot(pos, adKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void PxBnpxp_parking() {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        wellaRen.BridgeHelper.getInstance().queryPurchases();
    }

    public static void orderHistory(String subsType) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        wellaRen.BridgeHelper.getInstance().queryPurchaseHistory(subsType);
    }

    /**
     * The JSON string is passed to BridgeHelper unparsed, and any checks are left to
     * updateOrderState.
     */
    public static void updateOrderState(String json) {
        Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""));
        wellaRen.BridgeHelper.getInstance().updateOrderState(json);
    }
}
