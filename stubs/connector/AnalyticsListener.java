// Stands in for Firebase's AnalyticsConnectorHandle: the registration of a listener with the analytics connector.
package connector;

/**
 * Empty here, while Firebase's handle also offers unregister and the registering of event names.
 */
public interface AnalyticsListener {
}
