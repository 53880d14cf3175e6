// Stand-in for the Pangle (ByteDance) SDK's TTAdManager: only reports the stand-in's own version.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {

    public static final String VERSION = "0.0-stand-in";

    public String getSDKVersion() {
        return VERSION;
    }
}
