/*
 * Builds vCard text from the creator form and hands it to generateQrCode. The name is required:
 * when it is empty, the field gets an "Enter Name" error and a VCardNameErrorClearer focus
 * listener, and nothing is generated. Otherwise a shared ObjectRef string is wrapped in BEGIN and
 * END lines around whatever the name, phone and email appenders add through AppUtils.ifNotEmpty.
 */
package app.handlers;

import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import qr.barcode.scanner.activities.CreatorQRActivity;

public final class VCardSaveListener implements View.OnClickListener {

    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    /**
     * Phone and email inputs may be null, and each one is null-checked before its text is read.
     */
    public final TextInputEditText phoneInput;

    public final TextInputEditText emailInput;

    public final CreatorQRActivity activity;

    public VCardSaveListener(TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText phoneInput, TextInputEditText emailInput, CreatorQRActivity activity) {
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CreatorQRActivity.DEFAULT_VALUE;
        CreatorQRActivity creatorQRActivity = this.activity;
        Intrinsics.checkNotNullParameter(creatorQRActivity, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        TextInputEditText nameInput = this.nameInput;
        Editable editableText = nameInput.getText();
        if (editableText == null || editableText.length() == 0) {
            TextInputLayout layout = this.nameLayout;
            layout.setErrorEnabled(true);
            layout.setError("Enter Name");
            nameInput.setOnFocusChangeListener(new VCardNameErrorClearer(layout));
            return;
        }
        ObjectRef<String> result = new ObjectRef<>();
        // The header ends with a newline and the footer starts with one. The appenders extend
        // result.element between them in the order name, phone, email.
        result.element = "BEGIN:VCARD\n";
        // The name passes through ifNotEmpty like the optional fields, and this method applies no
        // escaping to it.
        AppUtils.ifNotEmpty(String.valueOf(nameInput.getText()), new VCardNameAppender(result));
        TextInputEditText phoneInput = this.phoneInput;
        // String.valueOf turns a null field into the text "null" rather than an empty string.
        AppUtils.ifNotEmpty(String.valueOf(phoneInput != null ? phoneInput.getText() : null), new VCardPhoneAppender(result));
        TextInputEditText emailInput = this.emailInput;
        AppUtils.ifNotEmpty(String.valueOf(emailInput != null ? emailInput.getText() : null), new VCardEmailAppender(result));
        StringBuilder sb = new StringBuilder();
        sb.append(result.element);
        // If no appender added anything, the result is "BEGIN:VCARD\n\nEND:VCARD", with an empty
        // line between.
        sb.append("\nEND:VCARD");
        String content = sb.toString();
        result.element = content;
        creatorQRActivity.generateQrCode(content);
    }
}
