/*
 * Queries subscriptions once the billing connection is ready: on response code 0 it builds a
 * SubscriptionQuery for the stored activity and passes it to the client to execute. Other response
 * codes and disconnection leave nothing to run.
 */
package app.handlers;

import com.android.billingclient.api.BillingClientImpl;

import billing.BillingClient;
import billing.BillingListener;
import billing.BillingResult;
import qr.barcode.scanner.activities.FullInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import subscriptions.SubscriptionQuery;

public final class BillingSubscriptionListener implements BillingListener {
    public final BillingClient billingClient;
    public final FullInfoActivity activity;

    public BillingSubscriptionListener(BillingClientImpl billingClient, FullInfoActivity fullInfoActivity) {
        this.billingClient = billingClient;
        this.activity = fullInfoActivity;
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            SubscriptionQuery subscriptionQuery = new SubscriptionQuery(this.activity);
            this.billingClient.execute(subscriptionQuery);
        }
    }
}
