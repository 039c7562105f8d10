// Stands in for the event store's query helper: a mapper turns the rows of a cursor into a result.
package store;

public final class CursorQuery {
    public interface CursorMapper<T, R> {
        R apply(T cursor);
    }
}
