/*
 * Starts a purchase flow once the billing connection is ready. When setup reports response code 0,
 * it wraps the stored client and activity in a BillingFlowAction and hands that to the same client
 * to execute. Any other code, and a lost connection, are ignored.
 */
package app.handlers;

import com.android.billingclient.api.BillingClientImpl;

import billing.BillingClient;
import billing.BillingListener;
import billing.BillingResult;
import purchases.BillingFlowAction;
import qr.barcode.scanner.activities.FullInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements BillingListener {
    public final BillingClient billingClient;
    public final FullInfoActivity activity;

    public BillingSetupListener(BillingClientImpl billingClient, FullInfoActivity fullInfoActivity) {
        this.billingClient = billingClient;
        this.activity = fullInfoActivity;
    }

    /**
     * Disconnection does nothing, so no purchase flow starts and no reconnection is attempted
     * here.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        if (billingResult.responseCode == 0) {
            FullInfoActivity fullInfoActivity = this.activity;
            BillingClient billingClient = this.billingClient;
            BillingFlowAction billingFlowAction = new BillingFlowAction(billingClient, fullInfoActivity);
            billingClient.execute(billingFlowAction);
        }
    }
}
