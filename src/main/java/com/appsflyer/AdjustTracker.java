/*
 * Wraps the Adjust SDK behind static methods. init configures Adjust with an app key and registers
 * an attribution callback that stores the network and reports attribution data through
 * SYCglBL_parking_2.EvveNor. It then reports either a stored network or the current one, plus two
 * startup maps. Event calls look the event name up in the token map held by AppContext, which
 * setParams fills, so only names present in that map reach Adjust. init must run first, because it
 * initialises the AppContext used by every preference read and token lookup.
 */
package com.appsflyer;

import welvoDor.AppContext;
import welvoDor.PrefsUtil;
import calviBex.SYCglBL_parking_2;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdjustTracker {

    private static String TAG = Texts.Decoder.decode(new byte[]{}, "");
    /**
     * One optional external listener, replaced by each setOnAttributionChangedListener call, where
     * null means none. The callback built in init invokes it after the stored values are updated.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    /**
     * Revenue is attached only when revenue >= 0 and currency is non-empty, so the -1 passed by
     * the short overloads sends none, while revenue 0 with a currency is still attached. Returns
     * true whenever it finishes, so the public methods' result only shows whether a token was
     * found.
     */
    private static boolean sendAdjustEvent(String event, String token, double revenue, String currency, String orderId) {
        AdjustEvent eventBuilder = new AdjustEvent(token);
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            eventBuilder.setRevenue(revenue, currency);
        }
        if (!TextUtils.isEmpty(orderId)) {
            eventBuilder.setOrderId(orderId);
        }
        Adjust.trackEvent(eventBuilder);
        // The full event is logged verbosely only when the stored debug flag is on.
        if (PrefsUtil.isDebug(AppContext.getContext())) {
            Log.v(TAG, Texts.Decoder.decode(new byte[]{}, "") + event + Texts.Decoder.decode(new byte[]{}, "") + token + Texts.Decoder.decode(new byte[]{}, "") + revenue + Texts.Decoder.decode(new byte[]{}, "") + currency + Texts.Decoder.decode(new byte[]{}, "") + orderId);
        }
        return true;
    }

    public static void init(Application app, String key) {
        // Taken before any setup so the duration reported in the attribution callback runs from
        // the start of init.
        long startTime = System.currentTimeMillis();

        // Must come before anything below, since the callback, getStoredNetwork and event lookups
        // all read through AppContext.getContext().
        AppContext.init(app);

        SYCglBL_parking_2.init(app);

        // With a null key Adjust is never configured, but the network report and the two startup
        // maps below still go out.
        if (key != null) {
            boolean isDebug = PrefsUtil.isDebug(app);

            // Adjust environment depends on the debug flag
            String chk = isDebug ? Texts.Decoder.decode(new byte[]{}, "") : Texts.Decoder.decode(new byte[]{}, "");
            AdjustConfig config = new AdjustConfig(app, key, chk);

            if (isDebug) {
                config.setLogLevel(LogLevel.VERBOSE);
            }

            // Runs two independent try blocks. A failure while storing the network or inside the
            // external listener is printed and does not stop the attribution report in the second
            // block.
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.v(Texts.Decoder.decode(new byte[]{}, ""), Texts.Decoder.decode(new byte[]{}, "") + attribution.network);

                    try {
                        if (!TextUtils.isEmpty(attribution.network)) {
                            Log.v(Texts.Decoder.decode(new byte[]{}, ""), Texts.Decoder.decode(new byte[]{}, "") + attribution.network);

                            // Overwritten on every callback with the latest non-empty network,
                            // unlike the key written below, which is set only once.
                            PrefsUtil.putString(AppContext.getContext(), Texts.Decoder.decode(new byte[]{}, ""), attribution.network);

                            // Lowercased only for the comparison; both stored and reported values
                            // keep the original case.
                            String network = attribution.network.toLowerCase();
                            if (!TextUtils.isEmpty(network) && !TextUtils.equals(network, Texts.Decoder.decode(new byte[]{}, ""))) {
                                // only the first attributed network is stored and reported
                                if (TextUtils.isEmpty(PrefsUtil.getString(AppContext.getContext(), Texts.Decoder.decode(new byte[]{}, ""), ""))) {
                                    PrefsUtil.putString(AppContext.getContext(), Texts.Decoder.decode(new byte[]{}, ""), attribution.network);
                                    SYCglBL_parking_2.EvveNor(Texts.Decoder.decode(new byte[]{}, ""), attribution.network, true);
                                }
                            }
                        }

                        // Called only after storage, and regardless of whether the network was
                        // empty.
                        if (onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(attribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject res = new JSONObject();

                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.trackerToken);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.trackerName);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.network);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.campaign);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.adgroup);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.creative);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.clickLabel);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.adid);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.costType);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.costAmount);
                        PrefsUtil.putJson(res, Texts.Decoder.decode(new byte[]{}, ""), attribution.costCurrency);

                        // Milliseconds from the start of init to this callback; for example, init
                        // at 1000 and a callback at 3500 give 2500.
                        long duration = System.currentTimeMillis() - startTime;
                        JSONObject params = new JSONObject();
                        PrefsUtil.putJson(params, Texts.Decoder.decode(new byte[]{}, ""), duration);
                        // Nests the attribution object beside the duration, so one report carries
                        // both.
                        PrefsUtil.putJson(params, Texts.Decoder.decode(new byte[]{}, ""), res);
                        SYCglBL_parking_2.EvveNor(Texts.Decoder.decode(new byte[]{}, ""), params, true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            Adjust.onCreate(config);
        }

        Log.v(TAG, Texts.Decoder.decode(new byte[]{}, ""));

        // A network stored by an earlier callback is reported at once. Otherwise Adjust's current
        // attribution is asked for, and a null attribution or null network leaves it empty, so
        // nothing is reported.
        String network = getStoredNetwork();
        if (!TextUtils.isEmpty(network)) {
            SYCglBL_parking_2.EvveNor(Texts.Decoder.decode(new byte[]{}, ""), network, true);
        } else {
            try {
                AdjustAttribution attribution = Adjust.getAttribution();
                network = "";
                if (attribution != null) {
                    network = attribution.network;
                }

                Log.v(TAG, Texts.Decoder.decode(new byte[]{}, "") + network);

                // Applies the same lowercase exclusion check as the callback.
                if (!TextUtils.isEmpty(network) && !TextUtils.equals(network.toLowerCase(), Texts.Decoder.decode(new byte[]{}, ""))) {
                    SYCglBL_parking_2.EvveNor(Texts.Decoder.decode(new byte[]{}, ""), network, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Anonymous HashMap subclass filled by an instance initializer with two fixed entries.
        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(Texts.Decoder.decode(new byte[]{}, ""), Texts.Decoder.decode(new byte[]{}, ""));
            put(Texts.Decoder.decode(new byte[]{}, ""), Texts.Decoder.decode(new byte[]{}, ""));
        }};

        SYCglBL_parking_2.EvveNor(Texts.Decoder.decode(new byte[]{}, ""), params);


        HashMap<String, Object> state = new HashMap<String, Object>() {{
            put(Texts.Decoder.decode(new byte[]{}, ""), Texts.Decoder.decode(new byte[]{}, ""));
            // Carries the version string reported by the Adjust SDK itself.
            put(Texts.Decoder.decode(new byte[]{}, ""), Adjust.getSdkVersion());
        }};

        SYCglBL_parking_2.EvveNor(Texts.Decoder.decode(new byte[]{}, ""), state);
    }

    public static String getStoredNetwork() {
        // Passes an empty string as the default for when nothing has been stored.
        return PrefsUtil.getString(AppContext.getContext(), Texts.Decoder.decode(new byte[]{}, ""), "");
    }

    public static String getStoredCampaign() {
        return PrefsUtil.getString(AppContext.getContext(), Texts.Decoder.decode(new byte[]{}, ""), "");
    }

    public static void onResume() {
        Adjust.onResume();
    }

    public static void onPause() {
        Adjust.onPause();
    }

    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }

    /**
     * Uses containsKey and then get, so a name mapped to null still passes a null token to
     * AdjustEvent. Unknown names are logged at debug level and return false without contacting
     * Adjust.
     */
    public static boolean trackEvent(String event, double revenue, String currency, String orderId) {
        boolean result = false;

        if (AppContext.eventTokens().containsKey(event)) {
            String token = AppContext.eventTokens().get(event);

            result = sendAdjustEvent(event, token, revenue, currency, orderId);
        } else {
            Log.d(TAG, Texts.Decoder.decode(new byte[]{}, "") + event);
        }

        return result;
    }

    public static boolean trackEvent(String event, double revenue, String currency) {
        // A null order id leaves the event without one, since sendAdjustEvent skips empty ids.
        return trackEvent(event, revenue, currency, null);
    }

    public static boolean trackEvent(String event) {
        // -1 revenue and a null currency mean no revenue is attached.
        return trackEvent(event, -1, null, null);
    }

    public static void setParams(Map<String, String> params) {
        // Replaces the whole token map rather than merging into it. Null becomes an empty map, so
        // later lookups find no events instead of dereferencing null.
        AppContext.setEventTokens(params != null ? params : new HashMap<String, String>());
    }

    /**
     * Same lookup and send as trackEvent; only the log level for unknown names differs, info
     * instead of debug.
     */
    public static boolean logEvent(String event, double revenue, String currency, String orderId) {
        boolean result = false;

        if (AppContext.eventTokens().containsKey(event)) {
            String token = AppContext.eventTokens().get(event);
            result = sendAdjustEvent(event, token, revenue, currency, orderId);
        } else {
            Log.i(TAG, Texts.Decoder.decode(new byte[]{}, "") + event);
        }

        return result;
    }

    public static boolean logEvent(String event, double revenue, String currency) {
        return logEvent(event, revenue, currency, null);
    }

    public static boolean logEvent(String event) {
        // -1 revenue means no revenue is attached to the event.
        return logEvent(event, -1, null, null);
    }
}
