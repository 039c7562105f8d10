// Stands in for Play Billing's timeout task of a SKU details request: tells the listener the request timed out.
package billingclient;

import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class TimeoutRunnable implements Runnable {
    private final SkuDetailsResponseListener listener;

    public TimeoutRunnable(int kind, SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResults.SERVICE_TIMEOUT, null);
    }
}
