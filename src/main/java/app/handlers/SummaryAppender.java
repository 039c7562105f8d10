package app.handlers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Appends "\nSUMMARY:" and the value to result.o, so "X" plus "Lunch" becomes "X\nSUMMARY:Lunch".
 */
public final class SummaryAppender extends ra.f_2 implements qa.l_2 {

    public final ra.i_2<String> result;

    public SummaryAppender(ra.i_2<String> result) {
        super(1);
        this.result = result;
    }

    @Override // qa.l_2
    public final Object c(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StringBuilder builder = new StringBuilder();
        ra.i_2<String> result = this.result;
        result.o = builder.append(result.o).append("\nSUMMARY:").append(str).toString();
        return na.f_2.a;
    }
}
