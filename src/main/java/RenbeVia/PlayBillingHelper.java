/*
 * Wraps a Play Billing BillingClient for one activity. The constructor builds the client with this
 * object as purchase listener, then connects and calls BillingCallback.onReady once setup returns
 * OK. querySkuDetails fills skuDetailsMap, which getPrice, launchPurchaseFlow, isNonConsumable and
 * trackPurchase later read, so details must be queried before a SKU is bought or classified.
 * Purchases from the purchase flow, queryPurchases and queryPurchaseHistory all pass through
 * onPurchasesUpdated to handlePurchase, which acknowledges or consumes each item, notifies the
 * callback and tracks revenue. Requests made while disconnected go through runWhenConnected, which
 * connects first.
 */
package RenbeVia;

import com.appsflyer.selsaNia_2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayBillingHelper implements PurchasesUpdatedListener {
    /**
     * Assigned once in the static block at class load, then used as the log tag for most messages.
     */
    private static String TAG = "";
    private final Activity mActivity;
    private final BillingCallback callback;
    /**
     * Maps each SKU to its cached details; it is written by querySkuDetails callbacks, and every
     * reader and writer synchronizes on the map itself.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Holds purchases confirmed by an acknowledge or a consume; it is cleared when a query result
     * is replayed, so afterwards it is rebuilt from that result.
     */
    private final Set<Purchase> ownedPurchases = new HashSet<>();
    public static final int NOT_CONNECTED = -1;
    /**
     * Holds the response code of the last finished setup; it stays NOT_CONNECTED (-1) until the
     * first onBillingSetupFinished, and launchBillingFlow refuses to start unless it equals OK.
     */
    private int billingResponseCode = NOT_CONNECTED;
    private static final String DECODED_VALUE;

    private BillingClient billingClient;
    /**
     * Set true by a successful setup and false by a disconnect; runWhenConnected reads it to
     * decide whether to connect first.
     */
    private boolean connected;
    /**
     * Records tokens already passed to consume and is created on the first call; a repeated token
     * returns early, so each token is requested at most once per helper.
     */
    private Set<String> consumedTokens;

    static {
        // Both constants are filled here before any instance exists, so every method can log with
        // TAG.
        TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        DECODED_VALUE = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    }

    public PlayBillingHelper(Activity activity, BillingCallback callback) {
        selsaNia_2.d(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),  EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));

        mActivity = activity;
        this.callback = callback;
        // The client must be built before startConnection, because the connection and every later
        // query go through billingClient.
        billingClient = BillingClient.newBuilder(mActivity)
                .enablePendingPurchases()
                .setListener(this)
                .build();

selsaNia_2.d(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),  EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        // onReady runs only when setup returns OK; on any other code the callback is never told,
        // and only billingResponseCode records the failure.
        startConnection(new Runnable() {
            @Override
            public void run() {
                callback.onReady();
                selsaNia_2.d(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),  EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            }
        });
    }

    /**
     * True only after a setup that finished with OK; before any setup it compares NOT_CONNECTED
     * (-1) and gives false.
     */
    boolean isResponseOk() {
        return billingResponseCode == BillingClient.BillingResponseCode.OK;
    }

    public String getPrice(String sku) {
        String price = "";
        // Returns the formatted price from the cache, or the initial empty value when the SKU was
        // never queried or its entry is null.
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                SkuDetails skuDetails = skuDetailsMap.get(sku);
                if (skuDetails != null) {
                    price = skuDetails.getPrice();
                }
            }
        }

        return price;
    }

    public String getOriginalPrice(String sku) {
        String price = "";
        // Uses the same lookup as getPrice but reads getOriginalPrice; the result is empty when
        // the SKU is not cached.
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                SkuDetails skuDetails = skuDetailsMap.get(sku);
                if (null != skuDetails) {
                    price = skuDetails.getOriginalPrice();
                }
            }
        }

        return price;
    }

    public SkuDetails getSkuDetails(String sku) {
        SkuDetails skuDetails = null;
        // Returns null for an uncached SKU; trackPurchase relies on that null to skip reporting.
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                skuDetails = skuDetailsMap.get(sku);
            }
        }

        return skuDetails;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // The callback sees every response code first, including cancels and errors, before any
        // purchase is handled.
        callback.onResponseCode(responseCode);
        // Purchases are handled only for an OK result with a non-null list; an OK result with a
        // null list falls to the last branch and is only logged.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            // Shows a short toast on the activity when the user cancels the flow.
            Toast.makeText(mActivity, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    public boolean launchPurchaseFlow(String sku) {
        synchronized (skuDetailsMap) {
            // Returns false without launching when the SKU has no cached details, so
            // querySkuDetails must have run for it first.
            if (!skuDetailsMap.containsKey(sku)) {
                return false;
            }
            SkuDetails skuDetails = skuDetailsMap.get(sku);
            return launchBillingFlow(skuDetails);
        }
    }

    public boolean launchBillingFlow(SkuDetails skuDetails) {
        // Checks only the code of the last setup, not the connected flag, so the code can still
        // read OK after a later disconnect.
        if (!isResponseOk()) {
            return false;
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        BillingResult result = billingClient.launchBillingFlow(mActivity, flowParams);
        // True means the purchase screen was launched, not that anything was bought; the outcome
        // arrives later in onPurchasesUpdated.
        return (result.getResponseCode() == BillingClient.BillingResponseCode.OK);
    }

    public Context getContext() {
        return mActivity;
    }

    public void destroy() {
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        // The client is ended and set to null only when it reports ready; a client that never
        // connected is left in place.
        if (null != billingClient && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * The query runs through runWhenConnected, so when disconnected the listener is called only
     * after a later successful connection, and not at all if that setup fails.
     */
    public void querySkuDetails(final String skuType, final List<String> skuList, SkuDetailsResponseListener listener) {
        // Caches the returned SkuDetails by SKU, then passes the result on to the listener.
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(skuType);
                billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                                // A non-OK result or a null list leaves the cache untouched, but
                                // the listener still receives them.
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                                    synchronized (skuDetailsMap) {
                                        for (SkuDetails details : list) {
                                            selsaNia_2.d(  EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + details);
                                            // A later query overwrites the cached entry for the
                                            // same SKU; entries are never removed.
                                            skuDetailsMap.put(details.getSku(), details);
                                        }
                                    }
                                }
                                listener.onSkuDetailsResponse(billingResult, list);

                            }
                        });
            }
        });
    }

    public void consume(final String purchaseToken, String price) {
        // Only the first call creates the set, so the duplicate check applies from the second call
        // on.
        if (consumedTokens == null) {
            consumedTokens = new HashSet<>();
        } else if (consumedTokens.contains(purchaseToken)) {
            selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return;
        }
        // The token is marked before the request is sent, so a consume that fails cannot be
        // retried by calling again with the same token.
        consumedTokens.add(purchaseToken);
        // Success or failure both go to callback.onConsumed, together with the token the library
        // reports.
        final ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                callback.onConsumed(s, billingResult.getResponseCode());
            }
        };
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                ConsumeParams.Builder conParams = ConsumeParams.newBuilder();
                conParams.setPurchaseToken(purchaseToken);
                ConsumeParams consumeParams = conParams.build();
                billingClient.consumeAsync(consumeParams, listener);

            }
        });
    }

    public int getBillingResponseCode() {
        return billingResponseCode;
    }

    private void handlePurchase(final Purchase purchase) {
        SYCglBL_parking.PurchaseInfo purchaseInfo = new SYCglBL_parking.PurchaseInfo();
        purchaseInfo.uid = BillingConfig.publicKey;
        purchaseInfo.sku = purchase.getSku();

        selsaNia_2.d(TAG, String.format(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));
        // Only purchases in the PURCHASED state are acted on; pending and unspecified purchases
        // get no acknowledge, consume or callback.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            // Non-consumable items are acknowledged; all other items are consumed, which lets the
            // same SKU be bought again.
            if (isNonConsumable(purchase)) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The acknowledge listener records and reports the purchase whatever response code
                // it gets, unlike the consume branch below, which requires OK. isAcknowledged is
                // only logged, so an already acknowledged purchase is acknowledged again and
                // reported again on each replay.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        ownedPurchases.add(purchase);
                        callback.onPurchased(purchase);
                        // Tracking from this branch also needs a non-empty order id.
                        if (null != purchase && !TextUtils.isEmpty(purchase.getOrderId())) {
                            trackPurchase(purchase, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                        }
                    }
                });
            } else {
                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String outToken) {
                        // A consume records the purchase, notifies the callback and tracks it only
                        // when the consume succeeds.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            ownedPurchases.add(purchase);
                            callback.onPurchased(purchase);
                            trackPurchase(purchase, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                        }
                    }
                });

            }
            selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + purchase + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
        }
    }

    public boolean isNonConsumable(Purchase purchase) {
        synchronized (skuDetailsMap) {
            // When the SKU has been queried, its cached details type decides; otherwise a prefix
            // test on the SKU string decides.
            if (skuDetailsMap.containsKey(purchase.getSku())) {
                return TextUtils.equals(skuDetailsMap.get(purchase.getSku()).getType(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            } else {
                return purchase.getSku().startsWith(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            }
        }
    }

    public boolean isNonConsumable(String sku) {
        synchronized (skuDetailsMap) {
            // Applies the same rule as the Purchase overload, keyed by a plain SKU string.
            if (skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals(skuDetailsMap.get(sku).getType(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            } else {
                return sku.startsWith(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            }
        }
    }

    /**
     * Handle a result from querying of purchases and pass its purchases on to
     * {@link #onPurchasesUpdated(BillingResult, List)}.
     *
     * @param result containing the result code and a list of purchases
     */
    private void handlePurchasesResult(Purchase.PurchasesResult result) {
        // Results that arrive after destroy has cleared the client are ignored, and non-OK results
        // are only logged.
        if (billingClient != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));

            // Clearing first means ownedPurchases is rebuilt from this result as each acknowledge
            // or consume completes.
            ownedPurchases.clear();
            BillingResult.Builder builder = BillingResult.newBuilder();
            builder.setResponseCode(BillingClient.BillingResponseCode.OK);
            // A fresh OK result is built because onPurchasesUpdated takes a BillingResult. This
            // replay also sends OK to callback.onResponseCode, so the callback cannot tell a query
            // replay from a new purchase flow.
            onPurchasesUpdated(builder.build(),result.getPurchasesList());
        } else {
            selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + result.getResponseCode() + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        }
    }

    public boolean isSubscriptionSupported() {
        // Runs the feature check synchronously on the current client; a non-OK answer is logged
        // and gives false.
        BillingResult billingResult = billingClient.isFeatureSupported(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")+ billingResult.getResponseCode());
        }
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void queryPurchases() {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                // The start time lets the log lines report how long each query took.
                long time = System.currentTimeMillis();
                // This query is synchronous and returns its result directly, so the whole method
                // runs inside the runnable with no listener.
                Purchase.PurchasesResult result = billingClient.queryPurchases(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                selsaNia_2.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + (System.currentTimeMillis() - time) + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                // The second query runs only when the feature check passes; otherwise only the
                // first result is logged and handled.
                if (isSubscriptionSupported()) {
                    Purchase.PurchasesResult subscriptionResult = billingClient.queryPurchases(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                    selsaNia_2.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + (System.currentTimeMillis() - time) + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                    selsaNia_2.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + subscriptionResult.getResponseCode() + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + subscriptionResult.getPurchasesList().size());
                    if (subscriptionResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Appends the second query's purchases to the first result's list, so both
                        // kinds go through one handlePurchasesResult call; this needs that list to
                        // be mutable.
                        result.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                    } else {
                        selsaNia_2.e(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                    }
                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    selsaNia_2.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                } else {
                    selsaNia_2.d(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + result.getResponseCode());
                }
                // handlePurchasesResult checks only the first query's code, so when the first
                // query fails, the purchases appended from the second are dropped as well.
                handlePurchasesResult(result);
            }
        });
    }

    public void queryPurchaseHistory(String type) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                // For the type compared here, the history query is skipped when the feature check
                // fails.
                if (type.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")) && !isSubscriptionSupported()) {
                    return;
                }

                billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                        // The try covers the Purchase constructor, which can throw on malformed
                        // JSON; any exception is printed, and the remaining records are not
                        // handled.
                        try {
                            if (BillingClient.BillingResponseCode.OK == billingResult.getResponseCode()) {
                                List<Purchase> purchaseList = new ArrayList<>();
                                // Each history record is rebuilt into a Purchase from its JSON and
                                // signature, so the normal purchase path can handle it.
                                for (PurchaseHistoryRecord record : list) {
                                    purchaseList.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                                }
                                // Wraps the rebuilt list in a PurchasesResult carrying the
                                // history's OK result, as handlePurchasesResult expects.
                                Purchase.PurchasesResult purchasesResult = new Purchase.PurchasesResult(billingResult, purchaseList);
                                selsaNia_2.d(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + billingResult + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + purchasesResult.getPurchasesList());
                                handlePurchasesResult(purchasesResult);
                            } else {
                                Log.d(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), String.format(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), billingResult.getResponseCode(), billingResult.getDebugMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Start a connection to Google Play.
     * <p>
     * When the connection succeeds, the given runnable is run.
     *
     * @param onReady A runnable to call when connected
     */
    public void startConnection(final Runnable onReady) {
        // Each call starts a new attempt with its own listener, so several deferred runnables can
        // each trigger a connection of their own.
        billingClient.startConnection(new BillingClientStateListener() {
            /**
             * This method is invoked when the connection to Play has finished.
             *
             * @param billingResult contains the result code indicating the response code from the connection attempt.
             */
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                selsaNia_2.d(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + responseCode);

                // Only an OK setup sets the flag and runs onReady; other codes leave connected
                // unchanged.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    // The billing library is ready; run the pending action.
                    if (onReady != null) {
                        onReady.run();
                    }
                }
                // The code is stored after onReady has run, so inside onReady isResponseOk still
                // sees the previous code, which is NOT_CONNECTED (-1) on the first setup.
                billingResponseCode = responseCode;
            }

            /**
             * Invoked when the BillingClient has lost its connection to Google Play.
             */
            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared; billingResponseCode keeps its last value.
                connected = false;
            }
        });
    }

    /**
     * Nothing is queued: while disconnected, the runnable becomes the onReady of a new attempt and
     * is dropped if that setup fails.
     */
    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            startConnection(runnable);
        }
    }

    public interface ResponseCallback {
        void onResponse(int responseCode);
    }

    /**
     * Implemented by the owner: onResponseCode sees every purchase update, onPurchased follows an
     * acknowledge or a successful consume, and onConsumed follows each explicit consume.
     */
    public interface BillingCallback {
        void onResponseCode(int responseCode);

        void onReady();

        void onPurchased(Purchase purchase);

        void onConsumed(String purchaseToken, int responseCode);
    }

    private void trackPurchase(Purchase purchase, String purchaseType) {
        if (null == purchase) {
            return;
        }

        // Reports only purchases whose SKU details are cached, since revenue and currency come
        // from them.
        SkuDetails skuDetails = this.getSkuDetails(purchase.getSku());
        if (null == skuDetails) {
            return;
        }

        // Starts from a default event type and switches it only when purchaseType matches the
        // compared value.
        String eventType = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        if (TextUtils.equals(purchaseType, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
            eventType = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        }


        // Converts price micros to units: 4990000 micros gives 4.99.
        double revenue = skuDetails.getPriceAmountMicros() / 1e6;
        String currency = skuDetails.getPriceCurrencyCode();
        String orderId = purchase.getOrderId();

        // A failure in the tracker is printed and does not stop the reflective report below.
        try {
            com.appsflyer.AdjustTracker.trackEvent(eventType, revenue, currency, orderId);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reports the purchase through a class and method looked up by reflection.
        try {
            Class<?> cl = Class.forName(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            Method m = cl.getMethod(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), Context.class, String.class, String.class);
            // The method is invoked as a static method with a null receiver. It receives the
            // application context from BillingConfig.activity, the event type, and one string
            // joined from the formatted price, the currency and the micros.
            m.invoke(null, BillingConfig.activity.getApplicationContext(), eventType, skuDetails.getPrice() + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + currency + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
