// Stands in for the transport library's Transport: a named channel events are sent through.
package transport;

public interface Transport<T> {
}
