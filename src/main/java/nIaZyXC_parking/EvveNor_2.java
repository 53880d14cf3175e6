package nIaZyXC_parking;

import android.text.TextUtils;

import java.util.Map;

// Checks an event before it is tracked: only a non-empty tag is accepted.
public class EvveNor_2 {
    private static final EvveNor_2 INSTANCE = new EvveNor_2();

    public static EvveNor_2 J4hgg19_parking() {
        return INSTANCE;
    }

    public boolean LorlaDex(String tag, Map<String, Object> values) {
        return !TextUtils.isEmpty(tag);
    }

    public boolean PRbcwix_parking(String tag, String param) {
        return !TextUtils.isEmpty(tag);
    }
}
