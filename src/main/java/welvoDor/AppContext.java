/*
 * Process-wide statics: the context given to init (null until then), a Handler on the main looper
 * for posting work to the UI thread, a token map that setEventTokens replaces wholesale, and a
 * public foreground flag. None of these are synchronized.
 */
package welvoDor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AppContext {
    private static Context context;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Map<String, String> eventTokens = new HashMap<>();
    public static boolean foreground = false;

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler(){
        return HANDLER;
    }

    public static void init(Context context) {
        AppContext.context = context;
    }

    public static Map<String, String> eventTokens() {
        return eventTokens;
    }

    public static void setEventTokens(Map<String, String> tokens) {
        eventTokens = tokens;
    }
}
