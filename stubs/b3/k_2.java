// Stands in for Play Billing's plain buy-intent request (product id and type only); the client's store answers it.
package b3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Bundle> {
    private final c_2 client;
    private final String sku;

    public k_2(c_2 client, String sku, String type) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
