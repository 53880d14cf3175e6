/*
 * Holds one static Context; getContext returns null until init is called.
 */
package welvoDor;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Context context) {
        ContextHolder.context = context;
    }
}
