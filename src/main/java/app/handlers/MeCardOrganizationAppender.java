package app.handlers;

/**
 * Appends ";ORG:" and the organization to the MECARD text.
 */
public final class MeCardOrganizationAppender extends ra.f_2 implements qa.l_2 {

    public final ra.i_2<String> result;

    public MeCardOrganizationAppender(ra.i_2<String> result) {
        super(1);
        this.result = result;
    }

    @Override // qa.l_2
    public final Object c(Object obj) {
        String str = (String) obj;
        ra.e.e(str, "it");
        ra.i_2<String> result = this.result;
        result.o = result.o + ";ORG:" + str;
        return na.f_2.a;
    }
}
