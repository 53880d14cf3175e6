/*
 * Accepts an event only when its tag is non-empty; the values map and the param are never looked
 * at, so null or empty values pass.
 */
package nIaZyXC_parking;

import android.text.TextUtils;

import java.util.Map;

// Checks an event before it is tracked: only a non-empty tag is accepted.
public class EventChecker {
    private static final EventChecker INSTANCE = new EventChecker();

    public static EventChecker getInstance() {
        return INSTANCE;
    }

    public boolean check(String tag, Map<String, Object> values) {
        return !TextUtils.isEmpty(tag);
    }

    public boolean check(String tag, String param) {
        return !TextUtils.isEmpty(tag);
    }
}
