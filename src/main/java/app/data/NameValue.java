/*
 * Immutable pair of a name string and a value string, set once in the constructor with no null
 * checks.
 */
package app.data;

public final class NameValue {

    public final String name;

    public final String value;

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

}
