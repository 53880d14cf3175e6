/*
 * Acts as a single shared front for EventCallback that forwards each call to a replaceable
 * delegate, which is an ErrorLogListener until setDelegate is called. When the delegate returns
 * false, the list senders and the user id, token and key setters store their argument in the
 * shared PendingData. A true result clears that entry. setEnabled and setCustomerId store their
 * value whatever the result. sendPending replays the stored values once AppLifecycleHandler
 * reports initialized. Because it goes back through the same methods, anything refused again stays
 * pending for the next attempt.
 */
package BradaZo;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Entry;
import com.appsflyer.Session;
import com.appsflyer.OrderInfo;

import java.util.List;

public class CallbackManager implements EventCallback {
    /**
     * Used as the Log.v tag inside sendPending.
     */
    private final String TAG = EvveNor.EvveNor_2.LorlaDex(
            new byte[]{}, "");
    /**
     * Holds one slot per kind of value, so a new refusal overwrites the old one. For example,
     * failed sendEvents calls with list A and then list B leave only B to resend.
     */
    private final PendingData pending = new PendingData();
    /**
     * The delegate receives calls until setDelegate swaps it. Values already pending stay pending
     * and go to whichever delegate is set when sendPending runs.
     */
    private EventCallback delegate = new ErrorLogListener();
    /**
     * Created when the class loads, and the private constructor below keeps it the only instance
     * that getInstance returns.
     */
    private static CallbackManager INSTANCE = new CallbackManager();

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        return CallbackManager.INSTANCE;
    }

    /**
     * A null here makes the next forwarded call throw NullPointerException, because every method
     * dereferences delegate.
     */
    public void setDelegate(EventCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void startSession() {
        delegate.startSession();
    }

    @Override
    public void logError(String message) {
        delegate.logError(message);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        // Stored before forwarding and kept even when the delegate refuses.
        pending.enabled = enabled;
        return delegate.setEnabled(enabled);
    }

    @Override
    public boolean setCustomerId(String customerUserId) {
        pending.customerId = customerUserId;
        return delegate.setCustomerId(customerUserId);
    }

    @Override
    public void trackEvent(String message) {
        delegate.trackEvent(message);
    }

    @Override
    public void onRewardedVideoAdClosed(String message) {
        delegate.onRewardedVideoAdClosed(message);
    }

    @Override
    public void trackAdRevenue(String message) {
        delegate.trackAdRevenue(message);
    }

    @Override
    public void trackInstall(String message) {
        delegate.trackInstall(message);
    }

    @Override
    public void onInterstitialAdClicked(String message) {
        delegate.onInterstitialAdClicked(message);

    }

    @Override
    public void trackPurchase(String message) {
        delegate.trackPurchase(message);
    }

    @Override
    public void trackLaunch(String message) {
        delegate.trackLaunch(message);
    }


    @Override
    public void trackRefresh(String message) {
        delegate.trackRefresh(message);

    }

    @Override
    public void trackPause(String message) {
        delegate.trackPause(message);

    }

    @Override
    public void trackStop(String message) {
        delegate.trackStop(message);

    }

    @Override
    public boolean sendEvents(List<Entry> list) {
        // On refusal the same list reference is kept. Later changes to that list by the caller are
        // what sendPending will resend.
        if (!delegate.sendEvents(list)) {
            this.pending.pendingEvents = list;
            return false;
        }
        // Clearing on success stops sendPending from sending this batch again.
        this.pending.pendingEvents = null;
        return true;
    }

    @Override
    public boolean sendAttributions(List<OrderInfo> list) {
        if (!delegate.sendAttributions(list)) {
            this.pending.pendingAttributions = list;
            return false;
        }
        this.pending.pendingAttributions = null;
        return true;
    }

    @Override
    public boolean sendConversions(List<Entry> list) {
        if (!delegate.sendConversions(list)) {
            this.pending.pendingConversions = list;
            return false;
        }
        this.pending.pendingConversions = null;
        return true;
    }

    @Override
    public boolean sendPurchases(List<Session> list) {
        if (!delegate.sendPurchases(list)) {
            this.pending.pendingPurchases = list;
            return false;
        }
        this.pending.pendingPurchases = null;
        return true;
    }

    @Override
    public boolean setUserId(String message) {
        if (!delegate.setUserId(message)) {
            this.pending.userId = message;
            return false;
        }
        this.pending.userId = null;
        return true;
    }

    @Override
    public boolean sendString(String message) {
        // Unlike the other senders, a refused string is not kept anywhere.
        if (!delegate.sendString(message)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setToken(String message) {
        if (!delegate.setToken(message)) {
            this.pending.token = message;
            return false;
        }
        this.pending.token = null;
        return true;
    }

    @Override
    public boolean setKey(String message) {
        if (!delegate.setKey(message)) {
            this.pending.key = message;
            return false;
        }
        this.pending.key = null;
        return true;
    }

    /**
     * Re-sends the values the delegate did not accept earlier.
     */
    public void sendPending() {
        // Until initialization only an error is logged. Nothing is forwarded and every pending
        // entry is left as it was.
        if (!AppLifecycleHandler.getInstance().initialized) {
            CallbackManager.getInstance().logError(EvveNor.EvveNor_2.
                    LorlaDex(new byte[]{}, ""));

        } else {
            Log.v(TAG, EvveNor.EvveNor_2.
                    LorlaDex(new byte[]{}, ""));
            // Order matters here: the session starts first, then the enabled flag and customer id
            // are set, and only then are the pending lists and ids replayed.
            CallbackManager.getInstance().startSession();
            // The flag comes from PurchaseStore.hasValidItem, not from pending.enabled.
            setEnabled
                    (Zzq9uzF_parking.PurchaseStore.getInstance().hasValidItem());
            // TextUtils.isEmpty is true for both null and "", so an absent customer id is skipped
            // instead of forwarded.
            if (!TextUtils.isEmpty
                    (Zzq9uzF_parking.PurchaseStore.getInstance().customerId)) {
                setCustomerId
                        (Zzq9uzF_parking.PurchaseStore.getInstance().customerId);
            }
            // sendEvents itself nulls or re-stores the field, so after this call pendingEvents is
            // null on success or still holds the list on refusal.
            if (this.pending.pendingEvents != null) {
                sendEvents(pending.pendingEvents);
            }
            if (this.pending.pendingAttributions != null) {

                Log.v(TAG, EvveNor.EvveNor_2.
                        LorlaDex(new byte[]{}, ""));
                sendAttributions(pending.pendingAttributions);
            }
            if (this.pending.pendingConversions != null) {
                this.sendConversions(pending.pendingConversions);
            }
            if (this.pending.pendingPurchases != null) {
                this.sendPurchases(pending.pendingPurchases);
            }
            if (this.pending.userId != null) {
                this.setUserId(pending.userId);
            }
            if (this.pending.token != null) {
                this.setToken(pending.token);
            }
            if (this.pending.key != null) {
                this.setKey(pending.key);
            }
        }
    }

    /**
     * A null field means nothing of that kind is waiting. The fields are package-private and are
     * written only by CallbackManager's setters and senders.
     */
    public static class PendingData {
        List<Entry> pendingEvents = null;
        List<OrderInfo> pendingAttributions = null;
        List<Entry> pendingConversions = null;
        List<Session> pendingPurchases = null;
        String userId = null;
        String customerId;
        String token = null;
        String key = null;
        boolean enabled;
    }
}
