// Stand-in for the InMobi SDK's InMobiSdk class: only reports the stand-in's own version.
package com.inmobi.sdk;

public class InMobiSdk {

    public static final String VERSION = "0.0-stand-in";

    public static String getVersion() {
        return VERSION;
    }
}
