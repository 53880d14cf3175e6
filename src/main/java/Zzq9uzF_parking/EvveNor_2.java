package Zzq9uzF_parking;

import VelriTix.Catalog;

// The product catalog of the login reply.
public class EvveNor_2 {
    private static final EvveNor_2 INSTANCE = new EvveNor_2();
    private Catalog.Root catalog;

    public static EvveNor_2 YSwhnv0_parking() {
        return INSTANCE;
    }

    public Catalog.Root yoD2LlJ_parking() {
        return catalog;
    }

    public void setCatalog(Catalog.Root catalog) {
        this.catalog = catalog;
    }
}
