/*
 * Process-wide singleton holding an app key, user id and channel set by callers; only the app key
 * can be read back from this class.
 */
package Zzq9uzF_parking;

public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    /**
     * Starts empty rather than null, so getAppKey returns null only if setAppKey was given null.
     */
    private String appKey = "";
    private String userId;
    private String channel;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
