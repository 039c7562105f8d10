// Stands in for Play Billing's internal product entry of a SKU details query.
package billingclient;

public final class SkuItem {
    public final String sku;

    public SkuItem(String sku) {
        this.sku = sku;
    }
}
