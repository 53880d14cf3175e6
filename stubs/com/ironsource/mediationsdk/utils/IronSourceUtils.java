// Stand-in for the ironSource SDK's IronSourceUtils: only reports the stand-in's own version.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {

    public static final String VERSION = "0.0-stand-in";

    public static String getSDKVersion() {
        return VERSION;
    }
}
