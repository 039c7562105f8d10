package app.handlers;

/**
 * Appends ";TEL:" and the number to the MECARD text.
 */
public final class MeCardPhoneAppender extends FieldAppender {

    public MeCardPhoneAppender(ra.i_2<String> result) {
        super(result, ";TEL:");
    }
}
