/*
 * ErrorClearer unchanged; any focus change hides the given layout's error.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

public final class WifiPasswordErrorClearer extends ErrorClearer {
    public WifiPasswordErrorClearer(TextInputLayout layout) {
        super(layout);
    }
}
