// Stand-in: Kotlin's ArrayAsCollection (an array seen as a fixed collection; private in kotlin-stdlib) under a renamed class.
package collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class ArrayAsCollection<T> extends AbstractCollection<T> {
    private final T[] values;

    public ArrayAsCollection(T[] values) {
        this.values = values;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}
