// Stands in for Guava's Supplier as used by Firebase measurement flags: gives a value.
package supplier;

public interface Supplier {
    Object get();
}
