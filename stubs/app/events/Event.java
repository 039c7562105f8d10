// Stands in for the transport library's Event: a payload sent with a priority and an optional code.
package app.events;

public abstract class Event<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
