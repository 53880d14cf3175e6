/*
 * Callbacks BillingManager raises for readiness, purchases and billing error codes.
 */
package RenbeVia;

public interface BillingListener {
    void onBillingReady();

    void onPurchase(String originalJson, String signature);

    void onBillingError(int responseCode);

    void onVerifiedPurchase(String purchase);
}
