/*
 * One-argument Kotlin callback that writes each received string into the shared ObjectRef's
 * element, overwriting any earlier value, so whoever holds the ref sees the last call's text. Null
 * is rejected by the parameter check, and Unit is returned.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ValueSetterLambda
extends Lambda
implements Function1 {
    public final ObjectRef<String> value;

    public ValueSetterLambda(ObjectRef<String> objectRef) {
        // Declares arity 1, as Function1 requires.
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
