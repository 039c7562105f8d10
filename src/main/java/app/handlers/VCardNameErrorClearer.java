/*
 * ErrorClearer unchanged; entering or leaving its field hides the layout's error.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

public final class VCardNameErrorClearer extends ErrorClearer {
    public VCardNameErrorClearer(TextInputLayout layout) {
        super(layout);
    }
}
