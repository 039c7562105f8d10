package app.handlers;

/**
 * Appends "\nEMAIL:" and the address.
 */
public final class VCardEmailAppender extends FieldAppender {

    public VCardEmailAppender(ra.i_2<String> result) {
        super(result, "\nEMAIL:");
    }
}
