package BradaZo;

import com.appsflyer.RenbeVia_2;
import com.appsflyer.SYCglBL_parking_2;
import com.appsflyer.VelriTix_2;

import java.util.List;

public interface EventCallback {
    void startSession();

    void logError(String message);

    boolean setEnabled(boolean enabled);

    boolean setCustomerId(String customerUserId);

    void trackEvent(String message);

    void onRewardedVideoAdClosed(String message);

    void trackAdRevenue(String message);

    void trackInstall(String message);

    void onInterstitialAdClicked(String message);

    void trackPurchase(String message);

    void trackLaunch(String message);

    void trackRefresh(String message);

    void trackPause(String message);

    void trackStop(String message);

    boolean sendEvents(List<RenbeVia_2> list);

    boolean sendAttributions(List<VelriTix_2> list);

    boolean sendConversions(List<RenbeVia_2> list);

    boolean sendPurchases(List<SYCglBL_parking_2> list);

    boolean setUserId(String message);

    boolean setToken(String message);

    boolean setKey(String message);

    boolean sendString(String message);
}
