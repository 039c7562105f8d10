// Stands in for the transport library's Priority of an event.
package app.events;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
