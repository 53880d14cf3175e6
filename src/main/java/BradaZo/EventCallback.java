/*
 * Defines every call the logging chain handles: CallbackManager implements it by forwarding to a
 * delegate, and AbstractLogger implements it by mapping each call to record. Void methods report
 * events with no outcome. Boolean methods tell whether the receiver accepted the value.
 */
package BradaZo;

import com.appsflyer.Entry;
import com.appsflyer.Session;
import com.appsflyer.OrderInfo;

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

    /**
     * An implementation may receive the same list object again later through
     * CallbackManager.sendPending after an earlier refusal.
     */
    boolean sendEvents(List<Entry> list);

    boolean sendAttributions(List<OrderInfo> list);

    boolean sendConversions(List<Entry> list);

    boolean sendPurchases(List<Session> list);

    boolean setUserId(String message);

    boolean setToken(String message);

    boolean setKey(String message);

    boolean sendString(String message);
}
