package app.handlers;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Appends ";TITLE:" and the title field's text to the MECARD text.
 */
public final class MeCardTitleAppener extends ra.f_2 implements qa.l_2 {

    public final TextInputEditText titleInput;

    public final ra.i_2<String> result;

    public MeCardTitleAppener(TextInputEditText titleInput, ra.i_2<String> result) {
        super(1);
        this.titleInput = titleInput;
        this.result = result;
    }

    @Override // qa.l_2
    public final Object c(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ra.i_2<String> result = this.result;
        result.o = result.o + ";TITLE:" + titleInput.getText();
        return na.f_2.a;
    }
}
