// Stands in for Play Billing's posted task that hands a purchase flow's result to the client's purchases-updated listener.
package b3;

import billing.BillingResult;

public final class n_2 implements Runnable {
    private final c_2 client;
    private final BillingResult result;

    public n_2(c_2 client, int kind, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesUpdatedListener.onPurchasesUpdated(result, null);
    }
}
