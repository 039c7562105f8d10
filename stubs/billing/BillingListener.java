// Stands in for Play Billing's BillingClientStateListener: told when the client's setup ends or the service drops.
package billing;

public interface BillingListener {
    void onBillingServiceDisconnected();

    void onSetupFinished(BillingResult result);
}
