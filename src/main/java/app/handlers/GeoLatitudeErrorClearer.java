/*
 * Focus handling comes unchanged from ErrorClearer; the constructor only records kind next to the
 * layout.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The location form's latitude field: kind 1 hides the layout's error on a focus change (the only kind the creator
 * screen uses).
 */
public final class GeoLatitudeErrorClearer extends ErrorClearer {
    public final int kind;

    public GeoLatitudeErrorClearer(int kind, TextInputLayout layout) {
        super(layout);
        this.kind = kind;
    }
}
