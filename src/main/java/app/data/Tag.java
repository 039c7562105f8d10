/*
 * Wraps a single string value, set once in the constructor.
 */
package app.data;

public final class Tag {

    public final String value;

    public final String getValue() {
        return value;
    }

    public Tag(String value) {
        this.value = value;
    }
}
