// Stands in for Crashlytics' deferred analytics proxy: subscribers wait in pending until the connector arrives.
package analytics;

import com.google.android.gms.internal.ads.j_2;

import java.util.ArrayList;

import subscribers.Subscriber;
import timing.TimeoutSpec;

public final class DeferredAnalytics {
    public final ArrayList<Subscriber> pending = new ArrayList<>();
    public j_2 subscribers;
    public TimeoutSpec timeout;
}
