package calviBex;

import welvoDor.AppContext;
import welvoDor.PrefsUtil;

public class wellaRen_2 {
    // the uid stored by onLoginSuccess
    public static String Q9Ia5nI_parking() {
        return PrefsUtil.getString(AppContext.getContext(), ReportKeys.UID, "");
    }
}
