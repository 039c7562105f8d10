/*
 * One-argument Kotlin function returning Unit whose only effect is a longer string left in the
 * shared result.element.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends "\nSUMMARY:" and the value to result.element, so "X" plus "Lunch" becomes "X\nSUMMARY:Lunch".
 */
public final class SummaryAppender extends Lambda implements Function1 {

    /**
     * Shared with the caller; appenders holding the same ref write one after another in invocation
     * order.
     */
    public final ObjectRef<String> result;

    public SummaryAppender(ObjectRef<String> result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StringBuilder builder = new StringBuilder();
        // A null element is appended as "null", so "Lunch" gives "null\nSUMMARY:Lunch".
        result.element = builder.append(result.element).append("\nSUMMARY:").append(str).toString();
        return Unit.INSTANCE;
    }
}
