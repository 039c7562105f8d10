/*
 * Adds nothing to ErrorClearer: any focus change hides the given layout's error.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

public final class ClipboardFieldFocusListener extends ErrorClearer {
    public ClipboardFieldFocusListener(TextInputLayout layout) {
        super(layout);
    }
}
