/*
 * Single-method function from an input of type T to a result of type U.
 */
package app.events;

public interface Transformer<T, U> {

    U apply(T input);
}
