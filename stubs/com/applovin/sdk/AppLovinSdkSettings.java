// Stand-in for the AppLovin MAX SDK's AppLovinSdkSettings: only keeps the verbose-logging flag.
package com.applovin.sdk;

public class AppLovinSdkSettings {

    private boolean verboseLogging;

    public synchronized void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public synchronized boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }
}
