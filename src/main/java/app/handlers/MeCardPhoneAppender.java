/*
 * Fixes FieldAppender's prefix: "555" adds ";TEL:555" to the shared result.
 */
package app.handlers;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends ";TEL:" and the number to the MECARD text.
 */
public final class MeCardPhoneAppender extends FieldAppender {

    public MeCardPhoneAppender(ObjectRef<String> result) {
        super(result, ";TEL:");
    }
}
