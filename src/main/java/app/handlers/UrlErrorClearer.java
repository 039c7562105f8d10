/*
 * ErrorClearer unchanged: focus moving in or out hides the error.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

public final class UrlErrorClearer extends ErrorClearer {
    public UrlErrorClearer(TextInputLayout layout) {
        super(layout);
    }
}
