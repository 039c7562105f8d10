package app.handlers;

/**
 * Appends ";ORG:" and the organization to the MECARD text.
 */
public final class MeCardOrganizationAppender extends FieldAppender {

    public MeCardOrganizationAppender(ra.i_2<String> result) {
        super(result, ";ORG:");
    }
}
