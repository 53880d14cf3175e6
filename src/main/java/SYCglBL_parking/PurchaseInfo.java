/*
 * Holds a uid and a SKU as plain public fields, with no behaviour.
 */
package SYCglBL_parking;

public class PurchaseInfo {
    public String uid;
    public String sku;
}
