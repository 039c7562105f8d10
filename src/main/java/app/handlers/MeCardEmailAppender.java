package app.handlers;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends ";EMAIL:" and the address to the MECARD text.
 */
public final class MeCardEmailAppender extends FieldAppender {

    public MeCardEmailAppender(ObjectRef<String> result) {
        super(result, ";EMAIL:");
    }
}
