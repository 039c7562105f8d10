package app.handlers;

/**
 * Appends "\nTEL:" and the number.
 */
public final class VCardPhoneAppender extends FieldAppender {

    public VCardPhoneAppender(ra.i_2<String> result) {
        super(result, "\nTEL:");
    }
}
