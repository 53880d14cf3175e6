// Stand-in for the AdColony SDK's AdColony class: only reports the stand-in's own version.
package com.adcolony.sdk;

public class AdColony {

    public static final String VERSION = "0.0-stand-in";

    public static String getSDKVersion() {
        return VERSION;
    }
}
