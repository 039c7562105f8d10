/*
 * Adds nothing to ErrorClearer: any focus change hides its layout's error.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

public final class GeoLongitudeErrorClearer extends ErrorClearer {
    public GeoLongitudeErrorClearer(TextInputLayout layout) {
        super(layout);
    }
}
