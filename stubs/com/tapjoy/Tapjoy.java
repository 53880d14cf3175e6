// Stand-in for the Tapjoy SDK's Tapjoy class: only reports the stand-in's own version.
package com.tapjoy;

public class Tapjoy {

    public static final String VERSION = "0.0-stand-in";

    public static String getVersion() {
        return VERSION;
    }
}
