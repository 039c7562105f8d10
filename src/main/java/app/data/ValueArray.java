/*
 * Wraps a string array that is stored and returned without copying, so callers share it.
 */
package app.data;

public final class ValueArray {

    public final String[] values;

    public final String[] getValues() {
        return values;
    }

    public ValueArray(String[] values) {
        this.values = values;
    }
}
