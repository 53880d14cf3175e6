/*
 * Singleton that reads the interstitial interval from a system property on every call, so a
 * changed property takes effect on the next read.
 */
package Zzq9uzF_parking;

public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    // seconds between two interstitials: the setting game.ad.interval, 0 when unset
    public float getInterstitialInterval() {
        // A value that is not a number makes parseFloat throw NumberFormatException.
        return Float.parseFloat(System.getProperty("game.ad.interval", "0"));
    }
}
