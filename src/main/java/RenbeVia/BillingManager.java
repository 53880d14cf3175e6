/*
 * Keeps the billing state behind BillingSdk. It owns a PlayBillingHelper, records which SKUs are
 * in-app and which are subscriptions, and forwards helper callbacks to the listener in
 * BillingConfig. init must run first, since most methods use the helper it creates. setSkus then
 * queries details per type and raises onBillingReady once both type flags are true; destroy drops
 * the helper so later guarded calls do nothing.
 */
package RenbeVia;

import com.appsflyer.selsaNia_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import calviBex.SYCglBL_parking_2;

class BillingManager implements PlayBillingHelper.BillingCallback {
    private static final String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

    /**
     * Holder defers building the singleton until getInstance first runs, and class initialisation
     * makes that happen once.
     */
    private static final class Holder {
        static final BillingManager instance = new BillingManager();
    }

    private PlayBillingHelper helper;
    /**
     * Both flags start true, so a type whose SKUs were never set does not block readiness; setSkus
     * clears a flag and a successful detail query sets it again.
     */
    private boolean inAppReady = true;
    private boolean subsReady = true;
    private Set<String> inAppSkuSet = new ArraySet<>();
    private Set<String> subsSkuSet = new ArraySet<>();

    public boolean isBillingInitSuccess() {
        return helper != null && helper.isResponseOk() && inAppReady && subsReady;
    }

    /**
     * getSkuPrice, getSkuTitle and launchPurchaseFlow use helper without a null check, so they
     * need init to have run and destroy not to have run.
     */
    public String getSkuPrice(String sku) {
        return helper.getPrice(sku);
    }

    public String getSkuTitle(String sku) {
        return helper.getOriginalPrice(sku);
    }

    public static BillingManager getInstance() {
        return Holder.instance;
    }

    private BillingManager() {
    }

    public boolean launchPurchaseFlow(String sku) {
        return helper.launchPurchaseFlow(sku);
    }

    public void setSkus(String[] inappSkus, String[] subsSkus) {
        if (inappSkus != null) {
            inAppSkuSet.addAll(Arrays.asList(inappSkus));
            inAppReady = false;
            querySkuDetails(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), inappSkus);
        }
        if (subsSkus != null) {
            subsSkuSet.addAll(Arrays.asList(subsSkus));
            subsReady = false;
            querySkuDetails(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), subsSkus);
        }
    }

    /**
     * Runs only when the helper exists and reports a response code above -1; otherwise, or when
     * the reply code is nonzero, the cleared flag stays false. Example: setSkus(a, b) clears both
     * flags; the in-app success sets one flag and nothing fires, then the subscription success
     * makes both true and fires onBillingReady.
     */
    private void querySkuDetails(String skuType, String[] skuId) {
        if (helper != null && helper.getBillingResponseCode() > -1) {
            ArrayList<String> skuList = new ArrayList<>(Arrays.asList(skuId));
            helper.querySkuDetails(skuType, skuList, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                    int responseCode = result.getResponseCode();
                    if (responseCode != 0) {
                        selsaNia_2.d(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + skuType + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + responseCode + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + result.getDebugMessage());
                    } else if (TextUtils.equals(skuType, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
                        inAppReady = true;
                    } else {
                        subsReady = true;
                    }
                    if (inAppReady && subsReady) {
                        BillingConfig.callback.onBillingReady();
                    }
                }
            });
        }
    }

    @Override
    public void onConsumed(String msg, int level) {
        Log.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + msg + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + level);
    }

    @Override
    public void onPurchased(Purchase purchase) {
        selsaNia_2.d(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + purchase.toString());
        // A SKU in the subscription set that the helper reports as non-consumable goes to
        // onVerifiedPurchase with the package name added to its JSON, or an empty string if
        // parsing fails. Otherwise an in-app SKU goes to onPurchase, and any other purchase raises
        // no callback.
        if (purchase.getSku() == null) return;
        if (helper.isNonConsumable(purchase) && subsSkuSet.contains(purchase.getSku())) {
            SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
            String src = "";
            try {
                JSONObject json = new JSONObject(purchase.getOriginalJson());
                json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), BillingConfig.activity.getPackageName());
                src = json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BillingConfig.callback.onVerifiedPurchase(src);
        } else if (inAppSkuSet.contains(purchase.getSku())) {
            SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 1, true);
            BillingConfig.callback.onPurchase(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onResponseCode(int responseCode) {
        BillingConfig.callback.onBillingError(responseCode);
    }

    @Override
    public void onReady() {

    }

    public void queryPurchases() {
        // Requires a response code of exactly 0, stricter than querySkuDetails, and requests
        // history for two LorlaDex type strings.
        if (helper != null && helper.getBillingResponseCode() == 0) {
            helper.queryPurchaseHistory(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            helper.queryPurchaseHistory(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        }
    }

    public void queryPurchaseHistory(String type) {
        if (helper != null) {
            helper.queryPurchaseHistory(type);
        }
    }

    public void onResume(Activity activity) {
    }

    public void init(Activity activity) {
        helper = new PlayBillingHelper(activity, this);
    }

    public void destroy(Activity activity) {
        if (helper != null) {
            helper.destroy();
            helper = null;
        }
    }

    public boolean isOwned(String sku) {
        return helper != null && helper.isNonConsumable(sku);
    }
}
