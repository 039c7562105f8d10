// Stands in for Crashlytics' analytics listener: passes events to the subscribers and the timed event logger.
package analytics;

import com.google.android.gms.internal.ads.j_2;

import timing.TimeoutSpec;

public final class ConnectorListener {
    public j_2 subscribers;
    public TimeoutSpec timeout;
}
