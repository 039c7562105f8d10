// Stands in for the event store's synchronization guard: a section runs under the guard and gives a value.
package sync;

public interface Guard {
    interface Section {
        Object get();
    }
}
