// Stand-in for the LayaAir engine's Java<->JS bridge (ExportJavaFunction): instead of calling
// into JavaScript it records each callback as "method=value" for the host run or tests to read.
package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

/**
 * callbackOwner is ignored, so only method and value reach the shared log, which getCalls copies
 * and takeCalls drains.
 */
public class ExportJavaFunction {

    private static final List<String> CALLS = new ArrayList<>();

    public static void CallBackToJS(Object callbackOwner, String method, Object value) {
        synchronized (CALLS) {
            CALLS.add(method + "=" + value);
        }
    }

    // Returns the recorded calls without clearing them.
    public static List<String> getCalls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    // Returns the recorded calls and clears them.
    public static List<String> takeCalls() {
        synchronized (CALLS) {
            List<String> taken = new ArrayList<>(CALLS);
            CALLS.clear();
            return taken;
        }
    }
}
