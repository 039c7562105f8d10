/*
 * Receives the purchases query made for the result screen's menu. A response code of 0 with at
 * least one purchase calls FullInfoActivity.runOnUi for the activity. The connection is ended
 * after every response, whatever the outcome.
 */
package purchases;

import billing.BillingClient;
import billing.BillingResult;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import qr.barcode.scanner.activities.FullInfoActivity;

/**
 * The purchases found for the result screen's menu: a held subscription hides the no-ads item. The client is not needed
 * afterwards, so its connection ends.
 */
public final class BillingFlowAction implements PurchasesResponseListener {
    public final BillingClient billingClient;
    public final FullInfoActivity activity;

    public BillingFlowAction(BillingClient billingClient, FullInfoActivity activity) {
        this.billingClient = billingClient;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Any other code, or an empty list, leaves the menu as it is.
        if (result.responseCode == 0 && !purchases.isEmpty()) {
            FullInfoActivity.runOnUi(activity);
        }
        // This runs on both branches, so the client is released after its single query.
        billingClient.endConnection();
    }
}
