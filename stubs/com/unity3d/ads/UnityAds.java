// Stand-in for the Unity Ads SDK's UnityAds class: only reports the stand-in's own version.
package com.unity3d.ads;

public class UnityAds {

    public static final String VERSION = "0.0-stand-in";

    public static String getVersion() {
        return VERSION;
    }
}
