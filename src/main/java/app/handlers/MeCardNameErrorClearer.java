/*
 * Adds nothing to ErrorClearer; entering or leaving the field clears its error.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

public final class MeCardNameErrorClearer extends ErrorClearer {
    public MeCardNameErrorClearer(TextInputLayout layout) {
        super(layout);
    }
}
