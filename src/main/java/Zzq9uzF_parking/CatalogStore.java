/*
 * Singleton holder for one Catalog.Root, without locking; getCatalog returns null until setCatalog
 * has run, and each later set replaces the stored catalog.
 */
package Zzq9uzF_parking;

import VelriTix.Catalog;

// The product catalog of the login reply.
public class CatalogStore {
    private static final CatalogStore INSTANCE = new CatalogStore();
    private Catalog.Root catalog;

    public static CatalogStore getInstance() {
        return INSTANCE;
    }

    public Catalog.Root getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalog.Root catalog) {
        this.catalog = catalog;
    }
}
