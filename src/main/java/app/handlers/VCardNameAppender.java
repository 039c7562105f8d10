package app.handlers;

/**
 * Appends "N:" and the name; the vCard header before it ends with a newline.
 */
public final class VCardNameAppender extends FieldAppender {

    public VCardNameAppender(ra.i_2<String> result) {
        super(result, "N:");
    }
}
