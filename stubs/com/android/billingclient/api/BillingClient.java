// Stand-in for Play Billing's BillingClient (3.x calls): answers as an unpaid store.
// SKU details come from a catalog tests fill with addSkuDetails(); a purchase exists only
// when a test sets one with setPurchase(). Callbacks run synchronously on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<String, SkuDetails> catalog = new LinkedHashMap<>();
    private static final List<String> consumed = new ArrayList<>();
    private static final List<String> acknowledged = new ArrayList<>();
    private static Purchase purchase;

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    // ---- test hooks ----

    /** Adds (or replaces, by sku) a catalog entry that querySkuDetailsAsync can answer with. */
    public static void addSkuDetails(SkuDetails details) {
        synchronized (LOCK) {
            catalog.put(details.getSku(), details);
        }
    }

    /** Sets the one purchase the store knows of (null for none). */
    public static void setPurchase(Purchase p) {
        synchronized (LOCK) {
            purchase = p;
        }
    }

    /** Purchase tokens passed to consumeAsync, in call order. */
    public static List<String> consumedTokens() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(consumed));
        }
    }

    /** Purchase tokens passed to acknowledgePurchase, in call order. */
    public static List<String> acknowledgedTokens() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(acknowledged));
        }
    }

    /** Clears the catalog, the purchase and the consume/acknowledge records. */
    public static void reset() {
        synchronized (LOCK) {
            catalog.clear();
            consumed.clear();
            acknowledged.clear();
            purchase = null;
        }
    }

    // ---- client calls ----

    public void startConnection(BillingClientStateListener stateListener) {
        // Always OK in this stub; Play Billing can report setup errors such as
        // BILLING_UNAVAILABLE.
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * The feature is ignored here; Play Billing answers FEATURE_NOT_SUPPORTED for features the
     * device lacks.
     */
    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return notReady();
        }
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Returns OK once the flow is launched; the flow then ends through the listener:
     * OK with the set purchase if it is for this sku, otherwise USER_CANCELED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return notReady();
        }
        if (params == null || params.skuDetails() == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "no SkuDetails in flow params");
        }
        String sku = params.skuDetails().getSku();
        Purchase p;
        synchronized (LOCK) {
            p = purchase;
        }
        if (p != null && p.getSku().equals(sku)) {
            List<Purchase> list = new ArrayList<>();
            list.add(p);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list);
        } else {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "purchase not completed"), null);
        }
        return result(BillingResponseCode.OK, "");
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(notReady(), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        synchronized (LOCK) {
            for (String sku : params.skus()) {
                SkuDetails details = catalog.get(sku);
                if (details != null && details.getType().equals(params.type()) && !found.contains(details)) {
                    found.add(details);
                }
            }
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.purchaseToken();
        if (!ready) {
            responseListener.onConsumeResponse(notReady(), token);
            return;
        }
        // Any token is accepted and recorded here, owned or not; Play Billing answers an error for
        // a token it does not own.
        synchronized (LOCK) {
            consumed.add(token);
        }
        responseListener.onConsumeResponse(result(BillingResponseCode.OK, ""), token);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            responseListener.onAcknowledgePurchaseResponse(notReady());
            return;
        }
        // Also recorded without checking that the token belongs to a purchase, unlike Play
        // Billing.
        synchronized (LOCK) {
            acknowledged.add(params.purchaseToken());
        }
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    /** Owned purchases of the type: the set purchase, unless its token has been consumed. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        if (!ready) {
            return new Purchase.PurchasesResult(notReady(), list);
        }
        synchronized (LOCK) {
            if (purchase != null && typeMatches(purchase.getSku(), skuType)
                    && !consumed.contains(purchase.getPurchaseToken())) {
                list.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), list);
    }

    /** Purchase history of the type: the set purchase (consumed or not). */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        if (!ready) {
            responseListener.onPurchaseHistoryResponse(notReady(), null);
            return;
        }
        Purchase p;
        synchronized (LOCK) {
            p = purchase != null && typeMatches(purchase.getSku(), skuType) ? purchase : null;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        if (p != null) {
            try {
                records.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
            } catch (JSONException e) {
                // The purchase already parsed this JSON, so this cannot happen.
                throw new IllegalStateException(e);
            }
        }
        responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records);
    }

    // Caller holds LOCK. A sku missing from the catalog matches any type.
    private static boolean typeMatches(String sku, String skuType) {
        SkuDetails details = catalog.get(sku);
        return details == null || details.getType().equals(skuType);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.of(code, message);
    }

    private static BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_UNAVAILABLE, "not connected");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * Does nothing here; in Play Billing 3.x build throws unless enablePendingPurchases was
         * called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("a PurchasesUpdatedListener is required");
            }
            return new BillingClient(listener);
        }
    }
}
