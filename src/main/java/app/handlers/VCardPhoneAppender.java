/*
 * The leading newline starts a new line: "555" adds "\nTEL:555".
 */
package app.handlers;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends "\nTEL:" and the number.
 */
public final class VCardPhoneAppender extends FieldAppender {

    public VCardPhoneAppender(ObjectRef<String> result) {
        super(result, "\nTEL:");
    }
}
