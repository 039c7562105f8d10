/*
 * Callback for a purchases query made from FullInfoActivity: it calls FullInfoActivity.runOnUi
 * with the screen when the query succeeds with at least one purchase.
 */
package subscriptions;

import billing.BillingResult;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import qr.barcode.scanner.activities.FullInfoActivity;

/**
 * The purchases found when the result screen resumes: a held subscription hides the no-ads item.
 */
public final class SubscriptionQuery implements PurchasesResponseListener {
    public final FullInfoActivity activity;

    public SubscriptionQuery(FullInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Only the response code and whether the list is empty are checked, not which product was
        // bought or its state.
        if (result.responseCode == 0 && !purchases.isEmpty()) {
            FullInfoActivity.runOnUi(activity);
        }
    }
}
