// Stand-in for Umeng's MobclickAgent analytics calls: records events and errors in memory
// (readable and clearable by tests); nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL, E_UM_GAME
    }

    /** One recorded event; label, params and value are null when the call did not give them. */
    public static final class Event {
        public final String name;
        public final String label;
        public final Map<String, String> params;
        public final Integer value;

        Event(String name, String label, Map<String, String> params, Integer value) {
            this.name = name;
            this.label = label;
            this.params = params == null ? null
                    : Collections.unmodifiableMap(new HashMap<>(params));
            this.value = value;
        }

        @Override
        public String toString() {
            return "Event{name=" + name + ", label=" + label + ", params=" + params + ", value=" + value + "}";
        }
    }

    private static final Object LOCK = new Object();
    private static final List<Event> events = new ArrayList<>();
    private static final List<String> errors = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        record(new Event(eventId, null, null, null));
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(new Event(eventId, label, null, null));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        record(new Event(eventId, null, params, null));
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> params, int value) {
        record(new Event(eventId, null, params, value));
    }

    public static void reportError(Context context, String error) {
        synchronized (LOCK) {
            errors.add(error);
        }
    }

    /**
     * Does nothing here, while Umeng's agent uses onResume and onPause to track page sessions.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * Ignored here, so the scenario type changes nothing in what is recorded.
     */
    public static void setScenarioType(Context context, EScenarioType type) {
    }

    private static void record(Event event) {
        synchronized (LOCK) {
            events.add(event);
        }
    }

    // ---- test hooks ----

    /** Events recorded so far, in call order. */
    public static List<Event> events() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Errors passed to reportError, in call order. */
    public static List<String> errors() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(errors));
        }
    }

    /** Forgets events and errors. */
    public static void clear() {
        synchronized (LOCK) {
            events.clear();
            errors.clear();
        }
    }
}
