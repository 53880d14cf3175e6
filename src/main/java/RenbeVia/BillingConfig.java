/*
 * Static fields shared by BillingSdk and BillingManager, filled by BillingSdk.
 */
package RenbeVia;

import android.app.Activity;

public class BillingConfig {
    public static Activity activity;
    public static String publicKey = "";
    public static BillingListener callback;
}
