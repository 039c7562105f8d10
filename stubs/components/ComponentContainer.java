// Stands in for Firebase's ComponentContainer: gives the registered instance of a type.
package components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
