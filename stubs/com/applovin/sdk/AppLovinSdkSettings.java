// Stand-in for the AppLovin MAX SDK's AppLovinSdkSettings: verbose logging does nothing here.
package com.applovin.sdk;

public class AppLovinSdkSettings {

    public void setVerboseLogging(boolean verboseLogging) {
    }
}
