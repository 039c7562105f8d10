/*
 * Validates the password and network-name fields of the Wi-Fi QR creator. When both hold text, it
 * generates a WIFI: payload from them and the security field. An empty field gets an error on its
 * layout and a WifiPasswordErrorClearer or WifiNetworkErrorClearer focus listener. Filled fields
 * are counted in a validation list passed in by the caller, which is never reset at the start of a
 * click.
 */
package app.handlers;

import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.CreatorQRActivity;
import qr.code.scanner.qr.generator.R;

public final class WifiCreatorClickListener implements View.OnClickListener {

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    /**
     * Shared with the caller; only its size is read, and every entry added is the same Integer 1.
     */
    public final List validation;

    public final TextInputEditText networkInput;

    public final TextInputLayout networkLayout;

    public final CreatorQRActivity activity;

    /**
     * Its text fills the T: part of the payload.
     */
    public final AutoCompleteTextView securityInput;

    public WifiCreatorClickListener(TextInputEditText passwordInput, TextInputLayout passwordLayout, ArrayList validation, TextInputEditText networkInput, TextInputLayout networkLayout, CreatorQRActivity activity, AutoCompleteTextView securityInput) {
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.validation = validation;
        this.networkInput = networkInput;
        this.networkLayout = networkLayout;
        this.activity = activity;
        this.securityInput = securityInput;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CreatorQRActivity.DEFAULT_VALUE;
        List validation = this.validation;
        Intrinsics.checkNotNullParameter(validation, "$validation");
        CreatorQRActivity creatorQRActivity = this.activity;
        Intrinsics.checkNotNullParameter(creatorQRActivity, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        TextInputEditText passwordInput = this.passwordInput;
        Editable editableText = passwordInput.getText();
        Integer numValueOf = 1;
        // Each valid field adds an entry; an empty field clears the list.
        if (editableText == null || editableText.length() == 0) {
            TextInputLayout layout = this.passwordLayout;
            layout.setErrorEnabled(true);
            // The password is required, so an empty password blocks generation whatever the
            // security value.
            layout.setError("Enter Password");
            passwordInput.setOnFocusChangeListener(new WifiPasswordErrorClearer(layout));
            validation.clear();
        } else {
            validation.add(numValueOf);
        }
        TextInputEditText networkInput = this.networkInput;
        Editable editableText2 = networkInput.getText();
        if (editableText2 == null || editableText2.length() == 0) {
            TextInputLayout layout2 = this.networkLayout;
            layout2.setErrorEnabled(true);
            // Unlike the password error, this message comes from a string resource.
            layout2.setError(creatorQRActivity.getString(R.string.enter_network_name));
            networkInput.setOnFocusChangeListener(new WifiNetworkErrorClearer(1, layout2));
            validation.clear();
        } else {
            validation.add(numValueOf);
        }
        // Needs at least two entries. Network "Home", security "WPA" and password "pw" give
        // "WIFI:S:Home;T:WPA;P:pw;;". In network and password a backslash escapes \ ; , : and ",
        // so "a;b" goes in as "a\;b". The security text is never checked, so an empty one yields "T:;".
        if (validation.size() >= 2) {
            // Whatever the list held before, it ends at 0 or 1 unless both fields are filled in
            // this click: an empty network clears it last, and an empty password clears it before
            // the single network add. Repeated filled clicks keep growing it, and sizes 2, 4 and 6
            // all pass.
            creatorQRActivity.generateQrCode("WIFI:S:" + String.valueOf(networkInput.getText()).replaceAll("([\\\\;,:\"])", "\\\\$1") + ";T:" + ((Object) this.securityInput.getText()) + ";P:" + String.valueOf(passwordInput.getText()).replaceAll("([\\\\;,:\"])", "\\\\$1") + ";;");
        }
    }
}
