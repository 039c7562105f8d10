/*
 * Satisfies the billing client's need for a purchase-update listener when no purchase flow is ever
 * started. Every update is ignored.
 */
package purchases;

import billing.BillingResult;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Purchase updates for the result screen's menu client. That screen starts no purchase flow, so nothing is done.
 */
public final class NoOpPurchasesUpdatedListener implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    }
}
