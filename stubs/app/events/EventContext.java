// Stands in for the transport library's delivery context handed to an event listener.
package app.events;

public interface EventContext {
}
