/*
 * Reads the stored uid from preferences on each call and returns an empty string when none is
 * saved.
 */
package calviBex;

import welvoDor.AppContext;
import welvoDor.PrefsUtil;

public class Identity {
    // the uid stored by onLoginSuccess
    public static String getUserId() {
        return PrefsUtil.getString(AppContext.getContext(), ReportKeys.UID, "");
    }
}
