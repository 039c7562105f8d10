// Stands in for a library's lazily supplied value.
package store;

public interface LazyValue<T> {
    T get();
}
