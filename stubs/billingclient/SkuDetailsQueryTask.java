// Stands in for Play Billing's SKU details request. The local store has no SKU details: the answer is OK with none,
// posted on the client's handler.
package billingclient;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsQueryTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final SkuDetailsResponseListener listener;

    /**
     * skuType and skus are ignored; the library sends them to the Play Store to look up details.
     */
    public SkuDetailsQueryTask(BillingClientImpl client, String skuType, List<SkuItem> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.handler.post(() -> listener.onSkuDetailsResponse(BillingResults.OK, new ArrayList<>()));
        return null;
    }
}
