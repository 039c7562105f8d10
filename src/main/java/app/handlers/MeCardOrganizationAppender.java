/*
 * Fixes FieldAppender's prefix: "Shop" adds ";ORG:Shop" to the shared MECARD text.
 */
package app.handlers;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends ";ORG:" and the organization to the MECARD text.
 */
public final class MeCardOrganizationAppender extends FieldAppender {

    public MeCardOrganizationAppender(ObjectRef<String> result) {
        super(result, ";ORG:");
    }
}
