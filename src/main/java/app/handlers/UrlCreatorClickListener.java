/*
 * Validates the URL field of the QR creator and generates a QR code from its text. Only emptiness
 * is tested, so whitespace-only or scheme-less text passes and is encoded exactly as typed.
 */
package app.handlers;

import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.CreatorQRActivity;

public final class UrlCreatorClickListener implements View.OnClickListener {

    public final TextInputEditText urlInput;

    public final TextInputLayout urlLayout;

    public final CreatorQRActivity activity;

    public UrlCreatorClickListener(TextInputEditText urlInput, TextInputLayout urlLayout, CreatorQRActivity activity) {
        this.urlInput = urlInput;
        this.urlLayout = urlLayout;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CreatorQRActivity.DEFAULT_VALUE;
        CreatorQRActivity creatorQRActivity = this.activity;
        Intrinsics.checkNotNullParameter(creatorQRActivity, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        TextInputEditText urlInput = this.urlInput;
        Editable editableText = urlInput.getText();
        if (editableText == null || editableText.length() == 0) {
            TextInputLayout textInputLayout = this.urlLayout;
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError("Enter Url");
            // A View keeps a single focus listener, so each empty click replaces any earlier
            // listener with a fresh UrlErrorClearer.
            urlInput.setOnFocusChangeListener(new UrlErrorClearer(textInputLayout));
            return;
        }
        // The text goes to generateQrCode untrimmed, so " a.b" keeps its leading space.
        creatorQRActivity.generateQrCode(String.valueOf(urlInput.getText()));
    }
}
