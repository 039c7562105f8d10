// Stands in for AndroidX collection's SimpleArrayMap: a map kept in insertion order, read by index or by key.
package arraymap;

import java.util.ArrayList;

public class SimpleArrayMap<K, V> {
    public int size;
    final ArrayList<K> keys;
    final ArrayList<V> values;

    public SimpleArrayMap() {
        this(0);
    }

    public SimpleArrayMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int i = keys.indexOf(key);
        return i < 0 ? defaultValue : values.get(i);
    }

    public V put(K key, V value) {
        int i = keys.indexOf(key);
        if (i >= 0) {
            return values.set(i, value);
        }
        // New keys are appended, so index order is insertion order; AndroidX keeps entries sorted
        // by key hash, so keyAt and valueAt order differ.
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            b.append(i > 0 ? ", " : "").append(keys.get(i)).append('=').append(values.get(i));
        }
        return b.append('}').toString();
    }
}
