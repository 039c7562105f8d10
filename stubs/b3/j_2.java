// Stands in for Play Billing's buy-intent request with extra parameters; the client's store answers it.
package b3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class j_2 implements Callable<Bundle> {
    private final c_2 client;
    private final String sku;

    public j_2(c_2 client, int apiVersion, String sku, String type, e params, Bundle extras) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
