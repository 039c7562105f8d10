/*
 * Kotlin one-argument callback that stores the string it receives in a shared ObjectRef, so the
 * code holding the ref can read the latest value after the callback runs. A null argument is
 * rejected by the parameter check, and the callback returns Unit.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TextSetterLambda
extends Lambda
implements Function1 {
    public final ObjectRef<String> value;

    public TextSetterLambda(ObjectRef<String> objectRef) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.value = objectRef;
    }

    @Override
    public final Object invoke(Object object) {
        String text = (String)object;
        Intrinsics.checkNotNullParameter(text, "it");
        this.value.element = text;
        return Unit.INSTANCE;
    }
}
