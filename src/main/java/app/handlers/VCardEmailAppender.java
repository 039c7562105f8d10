package app.handlers;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends "\nEMAIL:" and the address.
 */
public final class VCardEmailAppender extends FieldAppender {

    public VCardEmailAppender(ObjectRef<String> result) {
        super(result, "\nEMAIL:");
    }
}
