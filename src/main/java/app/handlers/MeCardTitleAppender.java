/*
 * Unlike FieldAppender, it appends the title field's current text, not the value it is invoked
 * with.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Appends ";TITLE:" and the title field's text to the MECARD text.
 */
public final class MeCardTitleAppender extends Lambda implements Function1 {

    public final TextInputEditText titleInput;

    public final ObjectRef<String> result;

    public MeCardTitleAppender(TextInputEditText titleInput, ObjectRef<String> result) {
        super(1);
        this.titleInput = titleInput;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument only has to be non-null; a null one throws before result changes.
        Intrinsics.checkNotNullParameter(obj, "it");
        // The field is read at invoke time, so the title is whatever is typed when the card is
        // built.
        result.element = result.element + ";TITLE:" + titleInput.getText();
        return Unit.INSTANCE;
    }
}
