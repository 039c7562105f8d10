/*
 * Has no leading newline, unlike the vCard phone and e-mail appenders: "Doe" adds "N:Doe".
 */
package app.handlers;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends "N:" and the name; the vCard header before it ends with a newline.
 */
public final class VCardNameAppender extends FieldAppender {

    public VCardNameAppender(ObjectRef<String> result) {
        super(result, "N:");
    }
}
