// Stands in for Firebase's Deferred: a listener told when the deferred component's provider is available.
package deferred;

/**
 * Only the listener is declared here; Firebase's Deferred also has whenAvailable, which takes such
 * a handler and calls it once the provider is available.
 */
public interface Pending {
    interface ProviderListener {
        void onProvided(ValueProvider provider);
    }
}
