/*
 * One-argument Kotlin function returning Unit that extends the shared result.element with a
 * location line.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends "\nLOCATION:" and the value to result.element, so "X" plus "Hall" becomes "X\nLOCATION:Hall".
 */
public final class LocationAppender extends Lambda implements Function1 {

    /**
     * Shared with the caller, which reads element once all appenders on the ref have run in turn.
     */
    public final ObjectRef<String> result;

    public LocationAppender(ObjectRef<String> result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StringBuilder builder = new StringBuilder();
        // A null element is appended as "null", so "Hall" yields "null\nLOCATION:Hall".
        result.element = builder.append(result.element).append("\nLOCATION:").append(str).toString();
        return Unit.INSTANCE;
    }
}
