// Stands in for Crashlytics' blocking event logger: an event logger with the time unit it waits in.
package timing;

import eventlog.AnalyticsWrapper;

import java.util.concurrent.TimeUnit;

public final class TimeoutSpec {
    public final AnalyticsWrapper logger;
    public final TimeUnit unit;

    public TimeoutSpec(AnalyticsWrapper logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
