/*
 * One-argument Kotlin function that grows a shared string; it returns Unit, so its only effect is
 * the new value left in result.element.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends "\nDESCRIPTION:" and the value to result.element, so "X" plus "Note" becomes
 * "X\nDESCRIPTION:Note".
 */
public final class DescriptionAppender extends Lambda implements Function1 {

    /**
     * Shared with the caller; appenders on one ref add their text in the order they are invoked.
     */
    public final ObjectRef<String> result;

    public DescriptionAppender(ObjectRef<String> result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StringBuilder builder = new StringBuilder();
        // A null element is appended as the text "null", giving "null\nDESCRIPTION:Note".
        result.element = builder.append(result.element).append("\nDESCRIPTION:").append(str).toString();
        return Unit.INSTANCE;
    }
}
