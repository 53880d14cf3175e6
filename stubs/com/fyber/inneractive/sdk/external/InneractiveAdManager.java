// Stand-in for the Fyber (Inneractive) SDK's InneractiveAdManager: only reports the stand-in's own version.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {

    public static final String VERSION = "0.0-stand-in";

    public static String getVersion() {
        return VERSION;
    }
}
