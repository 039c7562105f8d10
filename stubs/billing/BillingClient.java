// Stands in for Play Billing's BillingClient API type: asks for the purchases held and ends the connection.
package billing;

import com.android.billingclient.api.PurchasesResponseListener;

public interface BillingClient {
    void execute(PurchasesResponseListener listener);

    void endConnection();
}
