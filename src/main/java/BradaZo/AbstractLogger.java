/*
 * Turns each EventCallback call into one call to the abstract record(key, value), so a subclass
 * only has to supply record. The key is always the result of EvveNor.EvveNor_2.LorlaDex. The value
 * is the message, a flag or id written as text, or a list converted by toJson on the object that
 * okESJvg_parking_2.q2pFUYf_parking() returns. Boolean methods hand record's result straight back,
 * and a false from record is what CallbackManager keeps for a later sendPending.
 */
package BradaZo;

import com.appsflyer.Entry;
import com.appsflyer.Session;
import com.appsflyer.OrderInfo;
import com.appsflyer.okESJvg_parking_2;

import java.util.List;

/**
 * Holds no state of its own, so each call depends only on its arguments and on what record does
 * with them.
 */
public abstract class AbstractLogger implements EventCallback {
    /**
     * Records a key/value pair; its result is passed back to the caller.
     */
    protected abstract boolean record(String key, String value);

    @Override
    public void startSession() {
        // Both key and value come from LorlaDex, so a session start carries no caller data.
        record(EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
    }

    @Override
    public void logError(String message) {
        // Concatenating with "" means a null message reaches record as the text "null" rather than
        // as null.
        record(EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                ""), "" + message);
    }

    @Override
    public boolean setEnabled(boolean mEnabled) {
        // Appending "" turns the flag into the text "true" or "false".
        return record(EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                ""), mEnabled + "");
    }

    @Override
    public boolean setCustomerId(String customerUserId) {
        // The id is passed unchanged, so a null id reaches record as null, unlike logError.
        return record(EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                ""), customerUserId);
    }

    @Override
    public void trackEvent(String message) {
        record(EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                ""), message);
    }

    @Override
    public void onRewardedVideoAdClosed(String message) {
        record(EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                ""), message);
    }

    @Override
    public void trackAdRevenue(String message) {
        record(EvveNor.EvveNor_2.
                        LorlaDex(new byte[]{}, ""), message);
    }

    @Override
    public void trackInstall(String message) {
        record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{},
                        ""), message);
    }

    @Override
    public void onInterstitialAdClicked(String message) {
        record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{},
                        ""), message);
    }

    @Override
    public void trackPurchase(String message) {
        record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{}, ""), message);

    }

    @Override
    public void trackLaunch(String message) {
        record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{},
                        ""), message);

    }

    @Override
    public void trackRefresh(String message) {
        record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{},
                        ""), "");

    }

    @Override
    public void trackPause(String message) {
        record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{},
                        ""), "");

    }

    @Override
    public void trackStop(String message) {
        record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{},
                        ""), "");

    }

    @Override
    public boolean sendEvents(List<Entry> list) {
        // The whole list goes to record as one JSON value, and record's result is the delivery
        // outcome that CallbackManager.sendEvents checks.
        return record(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                okESJvg_parking_2.q2pFUYf_parking().toJson(list));
    }

    @Override
    public boolean sendAttributions(List<OrderInfo> list) {
        // Uses the same toJson conversion as sendEvents, here applied to OrderInfo items.
        return record(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), okESJvg_parking_2.q2pFUYf_parking
                ().toJson(list));
    }

    @Override
    public boolean sendConversions(List<Entry> list) {
        return record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{}, ""),
                okESJvg_parking_2.q2pFUYf_parking().toJson(list));
    }

    @Override
    public boolean sendPurchases(List<Session> list) {
        // Session items are serialized the same way, and a false result leaves this list pending
        // in CallbackManager.
        return record(EvveNor.EvveNor_2.
                LorlaDex(new byte[]{}, ""),
                okESJvg_parking_2.q2pFUYf_parking().toJson(list));

    }

    @Override
    public boolean setUserId(String message) {
        return record(EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                ""), message);
    }

    @Override
    public boolean setToken(String message) {
        return record(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), message);
    }

    @Override
    public boolean setKey(String message) {
        return record(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), message);
    }



    @Override
    public boolean sendString(String message) {
        // Nothing is kept for retry on this path, so the boolean is only reported back to the
        // caller.
        return record(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), message);
    }
}
