// Stands in for a library's one-argument function: maps an input to a result.
package mapping;

public interface Predicate<T, R> {
    R apply(T input);
}
