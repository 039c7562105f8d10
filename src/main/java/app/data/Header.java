/*
 * Immutable holder; the data layout's name row shows formattedName, falling back to firstName and
 * then lastName when the earlier parts are null.
 */
package app.data;

/**
 * A contact's name parts, each possibly null.
 */
public final class Header {

    public final String formattedName;
    public final String middleName;
    public final String firstName;
    public final String lastName;

    public Header(String formattedName, String middleName, String firstName, String lastName) {
        this.formattedName = formattedName;
        this.middleName = middleName;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
