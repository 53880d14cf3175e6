/*
 * Tests PlayBillingHelper and BillingSdk against the fake BillingClient, which holds a product
 * catalog and records consumed and acknowledged tokens. Each test starts from a reset
 * three-product catalog and a Robolectric activity, then checks consumable detection, repeated
 * consume calls and how SKU setup changes the init flag.
 */
package RenbeVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayBillingHelperTest {
    /**
     * Tokens the helper reported through onConsumed, in order.
     */
    private final List<String> consumed = new ArrayList<>();
    /**
     * Counts onBillingReady calls from BillingSdk.
     */
    private int ready;

    private final PlayBillingHelper.BillingCallback callback = new PlayBillingHelper.BillingCallback() {
        public void onResponseCode(int responseCode) {}
        public void onReady() {}
        public void onPurchased(Purchase purchase) {}
        public void onConsumed(String purchaseToken, int responseCode) { consumed.add(purchaseToken); }
    };

    private final BillingListener listener = new BillingListener() {
        public void onBillingReady() { ready++; }
        public void onPurchase(String originalJson, String signature) {}
        public void onBillingError(int responseCode) {}
        public void onVerifiedPurchase(String purchase) {}
    };

    private Activity activity;

    @Before
    public void catalog() throws Exception {
        // Resets the shared fake state so tokens and products from an earlier test don't carry
        // into this one.
        BillingClient.reset();
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"coins_100\",\"price\":\"$0.99\"}"));
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip_month\",\"price\":\"$4.99\"}"));
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"gem_pack\",\"type\":\"inapp\",\"price\":\"$1.99\"}"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // BillingConfig.activity is static, so it is set again for each test's new activity.
        BillingConfig.activity = activity;
    }

    @Test
    public void nonConsumableByCachedTypeElseByPrefix() throws Exception {
        PlayBillingHelper helper = new PlayBillingHelper(activity, callback);
        // coins_100 is cached with an empty type and gem_pack with inapp, while not_cached is
        // never queried and so falls back to the prefix rule.
        helper.querySkuDetails("", Collections.singletonList("coins_100"), (r, l) -> {});
        helper.querySkuDetails("inapp", Collections.singletonList("gem_pack"), (r, l) -> {});
        // hidden strings: the non-consumable type and the prefix are both ""
        assertTrue(helper.isNonConsumable("coins_100"));
        assertFalse(helper.isNonConsumable("gem_pack"));
        assertTrue(helper.isNonConsumable("not_cached"));

        BillingClient.setPurchase(new Purchase("{\"productId\":\"gem_pack\",\"orderId\":\"o-g\",\"purchaseToken\":\"tok-g\"}", "sig"));
        assertTrue(helper.launchPurchaseFlow("gem_pack"));
        // gem_pack counts as consumable, so its purchase is consumed and not acknowledged.
        assertEquals(Collections.singletonList("tok-g"), BillingClient.consumedTokens());
        assertTrue(BillingClient.acknowledgedTokens().isEmpty());
    }

    @Test
    public void consumeIgnoresATokenAlreadyConsumed() {
        PlayBillingHelper helper = new PlayBillingHelper(activity, callback);
        // The repeat of tok-a reaches neither the client nor the callback; the order of first
        // calls is kept.
        helper.consume("tok-a", "$0.99");
        helper.consume("tok-a", "$0.99");
        helper.consume("tok-b", "$0.99");
        assertEquals(Arrays.asList("tok-a", "tok-b"), BillingClient.consumedTokens());
        assertEquals(Arrays.asList("tok-a", "tok-b"), consumed);
    }

    @Test
    public void initSuccessUntilSkusAreSet() {
        BillingSdk.init(activity, listener);
        assertTrue(BillingSdk.isBillingInitSuccess());
        // hidden SKU types: both queries mark the in-app side ready, the subscription side stays not ready
        BillingSdk.setSkus(new String[]{"coins_100"}, new String[]{"vip_month"});
        assertFalse(BillingSdk.isBillingInitSuccess());
        // onBillingReady fired once, and the price comes from the catalog's SkuDetails.
        assertEquals(1, ready);
        assertEquals("$0.99", BillingSdk.getSkuPrice("coins_100"));
    }
}
