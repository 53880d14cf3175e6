// Stand-in for the Adjust SDK entry point: keeps the config, tracked events and an
// attribution that only a test sets (setAttribution); nothing is sent anywhere.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    private static final Object LOCK = new Object();
    private static final List<AdjustEvent> events = new ArrayList<>();
    private static AdjustConfig config;
    private static AdjustAttribution attribution;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        synchronized (LOCK) {
            config = adjustConfig;
        }
    }

    public static void trackEvent(AdjustEvent event) {
        synchronized (LOCK) {
            events.add(event);
        }
    }

    /** Null until a test sets one with setAttribution. */
    public static AdjustAttribution getAttribution() {
        synchronized (LOCK) {
            return attribution;
        }
    }

    /** The attribution's adid, or null while there is no attribution. */
    public static String getAdid() {
        synchronized (LOCK) {
            return attribution == null ? null : attribution.adid;
        }
    }

    public static String getSdkVersion() {
        // A fixed string in this stub, where the Adjust SDK reports its own platform and version.
        return "stub-1.0";
    }

    /**
     * Empty here; in the Adjust SDK onResume and onPause report the activity's state for session
     * tracking.
     */
    public static void onResume() {
    }

    public static void onPause() {
    }

    // ---- test hooks ----

    /** Stores the attribution and, if the config has a listener, calls it (on this thread). */
    public static void setAttribution(AdjustAttribution newAttribution) {
        OnAttributionChangedListener listener;
        synchronized (LOCK) {
            attribution = newAttribution;
            listener = config == null ? null : config.getOnAttributionChangedListener();
        }
        if (listener != null) {
            listener.onAttributionChanged(newAttribution);
        }
    }

    /** Events passed to trackEvent, in call order. */
    public static List<AdjustEvent> trackedEvents() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** The config given to onCreate, or null. */
    public static AdjustConfig config() {
        synchronized (LOCK) {
            return config;
        }
    }
}
