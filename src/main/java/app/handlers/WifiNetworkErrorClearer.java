/*
 * Focus handling comes unchanged from ErrorClearer; the constructor just keeps kind next to the
 * layout it clears.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The Wi-Fi form's network name field: kind 1 hides the layout's error on a focus change (the only kind the
 * creator screen uses).
 */
public final class WifiNetworkErrorClearer extends ErrorClearer {
    public final int kind;

    public WifiNetworkErrorClearer(int kind, TextInputLayout layout) {
        super(layout);
        this.kind = kind;
    }
}
