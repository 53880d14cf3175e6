/*
 * Implements the package's EventCallback by writing each call to the error log under one shared
 * tag, and does nothing else. No state is kept between calls. Every boolean method returns true
 * whatever its input, so callers see each send or set as accepted. Some methods append their
 * argument to the message, while those from trackRefresh onward log a fixed message and ignore
 * their argument.
 */
package BradaZo;

import android.util.Log;

import com.appsflyer.Entry;
import com.appsflyer.Session;
import com.appsflyer.OrderInfo;

import java.util.List;

// Adapter
public class ErrorLogListener implements EventCallback {
    /**
     * Computed once when the class loads and shared by every log call below.
     */
    private static String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

    @Override
    public void startSession() {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public void logError(String error) {
        // The error argument is not included in the message.
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public boolean setEnabled(boolean enabled) {
        // Appends the flag, so false shows as a trailing "false"; the flag itself is not stored.
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + enabled);
        return true;
    };
    @Override
    public boolean setCustomerId(String placementId) {
        // A null id is concatenated as the text "null", and true is still returned.
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
        return true;
    };
    @Override
    public void trackEvent(String adType) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + adType);
    };
    @Override
    public void onRewardedVideoAdClosed(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void trackAdRevenue(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void trackInstall(String error) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + error);
    };
    @Override
    public void onInterstitialAdClicked(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void trackPurchase(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void trackLaunch(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + placementId);
    };
    @Override
    public void trackRefresh(String placementId) {
        // From here on the argument is ignored and only a fixed message is logged.
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public void trackPause(String error) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public void trackStop(String placementId) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    };
    @Override
    public boolean sendEvents(List<Entry> offers) {
        // The list is never read, so a null or empty list still yields true.
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean sendAttributions(List<OrderInfo> campaigns) {
        // Same as sendEvents: the campaigns list is not inspected.
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean sendConversions(List<Entry> campaigns) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean sendPurchases(List<Session> data) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean setUserId(String url) {
        // The url argument is not logged or stored.
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean setToken(String errorMsg) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean setKey(String purchaseObject) {
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
    @Override
    public boolean sendString(String subscriptionObject) {
        // The argument is ignored, and true is returned as for every other setter and sender.
        Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        return true;
    };
}
