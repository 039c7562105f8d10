package app.handlers;

/**
 * Appends ";EMAIL:" and the address to the MECARD text.
 */
public final class MeCardEmailAppender extends FieldAppender {

    public MeCardEmailAppender(ra.i_2<String> result) {
        super(result, ";EMAIL:");
    }
}
