// Stand-in for the Chartboost SDK's Chartboost class: only reports the stand-in's own version.
package com.chartboost.sdk;

public class Chartboost {

    public static final String VERSION = "0.0-stand-in";

    public static String getSDKVersion() {
        return VERSION;
    }
}
