/*
 * Adds nothing to ErrorClearer; any focus change hides the layout's error.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

public final class PhoneFieldFocusListener extends ErrorClearer {
    public PhoneFieldFocusListener(TextInputLayout layout) {
        super(layout);
    }
}
