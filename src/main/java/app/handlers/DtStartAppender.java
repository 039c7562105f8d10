package app.handlers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Appends "\nDTSTART:" and the value to result.o, so "X" plus "0900" becomes "X\nDTSTART:0900".
 */
public final class DtStartAppender extends ra.f_2 implements qa.l_2 {

    public final ra.i_2<String> result;

    public DtStartAppender(ra.i_2<String> result) {
        super(1);
        this.result = result;
    }

    @Override // qa.l_2
    public final Object c(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StringBuilder builder = new StringBuilder();
        ra.i_2<String> result = this.result;
        result.o = builder.append(result.o).append("\nDTSTART:").append(str).toString();
        return na.f_2.a;
    }
}
