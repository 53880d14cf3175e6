/*
 * Static entry point for game code. Each method forwards to the BillingManager singleton, and init
 * also fills BillingConfig with the activity and listener that the manager's callbacks read. init
 * must come before the other calls.
 */
package RenbeVia;

import com.appsflyer.selsaNia_2;

import android.app.Activity;

import androidx.collection.ArrayMap;

import calviBex.SYCglBL_parking_2;

public class BillingSdk {

    public static void init(Activity activity, BillingListener listener) {
        selsaNia_2.setDebug(JalvaTec.AppInfo.isDebug(activity));
        // Stored before the manager is created, so callbacks raised from then on find them.
        BillingConfig.activity = activity;
        BillingConfig.callback = listener;
        BillingManager.getInstance().init(activity);
        // The double-brace initialiser builds an anonymous ArrayMap subclass with two entries,
        // passed with a LorlaDex name to SYCglBL_parking_2.EvveNor.
        ArrayMap<String, Object> params = new ArrayMap<String, Object>() {{
            put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        }};
        SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), params);
    }

    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }

    public static void destroy(Activity activity) {
        BillingManager.getInstance().destroy(activity);
    }

    public static void setPublicKey(String publicKey) {
        BillingConfig.publicKey = publicKey;
    }

    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    public static void setSkus(String[] inAppSkus, String[] subsSkus) {
        BillingManager.getInstance().setSkus(inAppSkus, subsSkus);
    }

    public static void queryPurchases() {
        BillingManager.getInstance().queryPurchases();
    }

    public static void queryPurchaseHistory(String type) {
        BillingManager.getInstance().queryPurchaseHistory(type);
    }

    public static void launchBillingFlow(final String sku) {
        // Posted to the stored activity's UI thread, so it may be called from any thread;
        // launchPurchaseFlow's boolean result is discarded.
        BillingConfig.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingManager.getInstance().launchPurchaseFlow(sku);
            }
        });
    }

    public static String getSkuPrice(String sku) {
        return BillingManager.getInstance().getSkuPrice(sku);
    }

    public static String getSkuTitle(String sku) {
        return BillingManager.getInstance().getSkuTitle(sku);
    }

    public static boolean isOwned(String sku) {
        return BillingManager.getInstance().isOwned(sku);
    }
}
