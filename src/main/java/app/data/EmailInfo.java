/*
 * Immutable: set once in the constructor, then read by the data layout binding for its last three
 * rows.
 */
package app.data;

/**
 * An e-mail: address, subject and body, each possibly null.
 */
public final class EmailInfo {

    public final String address;
    public final String subject;
    public final String body;

    public EmailInfo(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
