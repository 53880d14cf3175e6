/*
 * Singleton keeping the server's purchase config: the first update stores the given object, later
 * updates merge into it, and hasValidItem scans its items.
 */
package Zzq9uzF_parking;

import VelriTix.ConfigResponse;

// The purchases the server holds for this customer.
public class PurchaseStore {
    private static final PurchaseStore INSTANCE = new PurchaseStore();
    /**
     * Null until the first update; because it is public, callers can also read or replace it
     * directly.
     */
    public ConfigResponse.Config config;
    // the customer id: the login's uid
    public String customerId;

    public static PurchaseStore getInstance() {
        return INSTANCE;
    }

    public void update(ConfigResponse.Config config) {
        if (this.config == null) {
            this.config = config;
        } else {
            // Merges into the stored instance, so callers holding a reference to it see the
            // change; the second argument is always null here.
            this.config.merge(config, null);
        }
    }

    // true while an item is valid
    public boolean hasValidItem() {
        if (config == null || config.items == null) {
            return false;
        }
        // Returns at the first valid item; an empty list gives false.
        for (ConfigResponse.Item item : config.items) {
            if (item.isValid()) {
                return true;
            }
        }
        return false;
    }
}
