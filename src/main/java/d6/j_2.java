package d6;

import com.google.android.material.textfield.TextInputLayout;

import app.handlers.ErrorClearer;

/**
 * Kind 1 hides the layout's error on a focus change (the only kind the creator screen uses).
 */
public final class j_2 extends ErrorClearer {
    public final int kind;

    public j_2(int kind, TextInputLayout layout) {
        super(layout);
        this.kind = kind;
    }
}
