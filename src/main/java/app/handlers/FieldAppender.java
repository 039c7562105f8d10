/*
 * A Kotlin one-argument function, so it fits wherever a Function1 is taken, such as
 * AppUtils.ifNotEmpty.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends a field's prefix and the value to result.element, as the vCard and MeCard forms build their text.
 */
public class FieldAppender extends Lambda implements Function1 {

    /**
     * Shared holder: appenders built on one ObjectRef add to the same string, in the order they
     * run.
     */
    public final ObjectRef<String> result;

    public final String prefix;

    public FieldAppender(ObjectRef<String> result, String prefix) {
        super(1);
        this.result = result;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, before result changes.
        Intrinsics.checkNotNullParameter(str, "it");
        // Example: "BEGIN:VCARD\n" with prefix "N:" and value "Ann" becomes "BEGIN:VCARD\nN:Ann".
        result.element = result.element + prefix + str;
        return Unit.INSTANCE;
    }
}
