/*
 * Handles the end of a purchase flow on the purchase screen. It logs an analytics event either
 * way, and closes the screen only when the flow reports success with at least one purchase.
 */
package purchases;

import billing.BillingResult;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dalralix.mybilling.MyBillingActivity;

import java.util.List;

/**
 * The outcome of a purchase flow on the purchase screen: a purchase closes the screen, anything else is logged.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final MyBillingActivity activity;

    public PurchaseUpdateListener(MyBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // The null check guards the purchase list, which may be absent on failures.
        if (result.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            activity.logEvent("my_billing", "purchased");
            activity.finish();
        } else {
            // The code is appended to the event name. For example, a response code of 1 logs
            // "purchase_failed_1". A code of 0 with no purchases also lands here, as
            // "purchase_failed_0".
            activity.logEvent("my_billing", "purchase_failed_" + result.responseCode);
        }
    }
}
