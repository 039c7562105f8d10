package app.handlers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Appends a field's prefix and the value to result.o, as the vCard and MeCard forms build their text.
 */
public class FieldAppender extends ra.f_2 implements qa.l_2 {

    public final ra.i_2<String> result;

    public final String prefix;

    public FieldAppender(ra.i_2<String> result, String prefix) {
        super(1);
        this.result = result;
        this.prefix = prefix;
    }

    @Override // qa.l_2
    public final Object c(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        ra.i_2<String> result = this.result;
        result.o = result.o + prefix + str;
        return na.f_2.a;
    }
}
