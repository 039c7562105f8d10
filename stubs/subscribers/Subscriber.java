// Stands in for Crashlytics' breadcrumb handler: a subscriber to analytics events.
package subscribers;

public interface Subscriber {
}
