/*
 * Immutable pair of a key string and a value string, set in the constructor with no null checks.
 */
package app.data;

public final class KeyValue {

    public final String key;

    public final String value;

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }


    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;

    }

}
