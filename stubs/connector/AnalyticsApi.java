// Stands in for Firebase's AnalyticsConnector: registers a listener for one event origin; null when not accepted.
package connector;

import analytics.ConnectorListener;

/**
 * Only registerListener is declared here, while Firebase's AnalyticsConnector also logs events and
 * sets user properties.
 */
public interface AnalyticsApi {
    AnalyticsListener registerListener(String origin, ConnectorListener listener);
}
