/*
 * Base of the form focus listeners; subclasses only pass a TextInputLayout, so all of them behave
 * alike.
 */
package app.handlers;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Hides a field's error as soon as the user moves into or out of the field.
 */
public class ErrorClearer implements View.OnFocusChangeListener {
    public final TextInputLayout layout;

    public ErrorClearer(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is ignored, so both entering and leaving the field hide the error.
        layout.setErrorEnabled(false);
    }
}
