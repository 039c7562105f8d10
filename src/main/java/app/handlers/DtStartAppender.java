/*
 * One-argument Kotlin function returning Unit; its only effect is the longer string it leaves in
 * the shared result.element.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends "\nDTSTART:" and the value to result.element, so "X" plus "0900" becomes "X\nDTSTART:0900".
 */
public final class DtStartAppender extends Lambda implements Function1 {

    /**
     * Shared with the caller, so text added here is visible to every other appender on the same
     * ref.
     */
    public final ObjectRef<String> result;

    public DtStartAppender(ObjectRef<String> result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StringBuilder builder = new StringBuilder();
        // A null element becomes the text "null", so "0900" gives "null\nDTSTART:0900".
        result.element = builder.append(result.element).append("\nDTSTART:").append(str).toString();
        return Unit.INSTANCE;
    }
}
