// Stands in for Firebase's Provider: gives the component once it is available.
package deferred;

public interface ValueProvider<T> {
    T get();
}
