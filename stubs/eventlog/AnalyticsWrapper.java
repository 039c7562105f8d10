// Stands in for Crashlytics' origin event logger: logs events through the analytics connector.
package eventlog;

import connector.AnalyticsApi;

public final class AnalyticsWrapper {
    public final AnalyticsApi api;

    public AnalyticsWrapper(AnalyticsApi api) {
        this.api = api;
    }
}
