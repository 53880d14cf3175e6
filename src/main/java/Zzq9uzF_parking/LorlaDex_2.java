package Zzq9uzF_parking;

import VelriTix.ConfigResponse;

// The purchases the server holds for this customer.
public class LorlaDex_2 {
    private static final LorlaDex_2 INSTANCE = new LorlaDex_2();
    public ConfigResponse.Config GB385Y0_parking;
    // the customer id: the login's uid
    public String CujCSkz_parking;

    public static LorlaDex_2 dSUSvrl_parking() {
        return INSTANCE;
    }

    public void update(ConfigResponse.Config config) {
        if (GB385Y0_parking == null) {
            GB385Y0_parking = config;
        } else {
            GB385Y0_parking.merge(config, null);
        }
    }

    // true while an item is valid
    public boolean xdZJBVH_parking() {
        if (GB385Y0_parking == null || GB385Y0_parking.items == null) {
            return false;
        }
        for (ConfigResponse.Item item : GB385Y0_parking.items) {
            if (item.isValid()) {
                return true;
            }
        }
        return false;
    }
}
