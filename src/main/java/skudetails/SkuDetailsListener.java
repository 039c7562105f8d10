/*
 * Fills skuDetailsMap from a details query so the purchase cards can find details by product id,
 * and writes each subscription's price into its text view.
 */
package skudetails;

import android.util.Log;

import billing.BillingResult;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dalralix.mybilling.MyBillingActivity;

import java.util.List;

/**
 * Keeps the details of the year and month subscriptions on the purchase screen and shows their prices. Without details
 * the cards stay without a price and a tap on them starts nothing.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final MyBillingActivity activity;

    public SkuDetailsListener(MyBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        // A non-zero response code or a null list only logs the code and message; the map and
        // prices stay as they were.
        if (result.responseCode != 0 || details == null) {
            Log.w("MyBilling", "No SKU details: " + result.responseCode + " " + result.debugMessage);
            return;
        }
        for (SkuDetails sku : details) {
            String id = sku.b.optString("productId");
            // Every product is stored under its productId, so a repeated id replaces the earlier
            // entry; ids other than the two keys are kept but show no price.
            activity.skuDetailsMap.put(id, sku);
            if (id.equals(activity.accessYearKey)) {
                activity.binding.tvPurchasePrice.setText(sku.b.optString("price"));
            } else if (id.equals(activity.accessMonthKey)) {
                activity.binding.tvPurchasePriceMonth.setText(sku.b.optString("price"));
            }
        }
    }
}
