package Zzq9uzF_parking;

public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();
    private float interstitialInterval = 0;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    // seconds between two interstitials
    public float getInterstitialInterval() {
        return interstitialInterval;
    }

    public void setInterstitialInterval(float interstitialInterval) {
        this.interstitialInterval = interstitialInterval;
    }
}
