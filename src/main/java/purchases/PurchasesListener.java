/*
 * Handles the query of existing purchases on the purchase screen. When the response code is 0 and
 * the list is not empty, it logs the event and hides the pay buttons. Otherwise the screen stays
 * unchanged.
 */
package purchases;

import android.view.View;

import billing.BillingResult;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.dalralix.mybilling.MyBillingActivity;

import java.util.List;

/**
 * When a subscription is already held, the purchase screen has nothing left to sell: its pay buttons go.
 */
public final class PurchasesListener implements PurchasesResponseListener {
    public final MyBillingActivity activity;

    public PurchasesListener(MyBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        if (result.responseCode == 0 && !purchases.isEmpty()) {
            activity.logEvent("my_billing", "already_purchased");
            // Only the buttons are hidden; the screen stays open for the user to leave.
            activity.binding.fbPayButtons.setVisibility(View.GONE);
        }
    }
}
