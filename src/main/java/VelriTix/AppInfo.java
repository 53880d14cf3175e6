/*
 * Groups two empty nested types; Listing inherits everything it has from Catalog.Root.
 */
package VelriTix;

public class AppInfo {

    public static class Listing extends Catalog.Root {
    }

    public static class Info {
    }
}
