/*
 * Builds a MECARD payload from the creator form and hands it to generateQrCode. The name is
 * required: when it is empty, the field gets an "Enter Name" error and a MeCardNameErrorClearer
 * focus listener, and nothing is generated. Otherwise a shared ObjectRef string starts with the
 * escaped name. Four appenders passed to AppUtils.ifNotEmpty then extend it, and a closing ";"
 * ends it.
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

public final class MeCardSaveListener implements View.OnClickListener {

    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    /**
     * Fields other than the name may be null, and each one is null-checked before its text is
     * read.
     */
    public final TextInputEditText phoneInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText organizationInput;

    public final TextInputEditText titleInput;

    public final CreatorQRActivity activity;

    public MeCardSaveListener(TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText organizationInput, TextInputEditText titleInput, CreatorQRActivity activity) {
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.organizationInput = organizationInput;
        this.titleInput = titleInput;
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
            nameInput.setOnFocusChangeListener(new MeCardNameErrorClearer(layout));
            return;
        }
        // result.element accumulates the payload, and each appender below extends it. Call order
        // therefore fixes field order: name, phone, email, organization, title.
        ObjectRef<String> result = new ObjectRef<>();
        // Backslash, semicolon, colon and comma in the name each get a leading backslash, so "Doe,
        // J" becomes "MECARD:N:Doe\, J".
        result.element = "MECARD:N:" + String.valueOf(nameInput.getText()).replaceAll("([\\\\;:,])", "\\\\$1");
        TextInputEditText phoneInput = this.phoneInput;
        // String.valueOf turns a null field or null text into the four-letter string "null", not
        // an empty string, before ifNotEmpty sees it.
        AppUtils.ifNotEmpty(String.valueOf(phoneInput != null ? phoneInput.getText() : null), new MeCardPhoneAppender(result));
        TextInputEditText emailInput = this.emailInput;
        AppUtils.ifNotEmpty(String.valueOf(emailInput != null ? emailInput.getText() : null), new MeCardEmailAppender(result));
        TextInputEditText organizationInput = this.organizationInput;
        AppUtils.ifNotEmpty(String.valueOf(organizationInput != null ? organizationInput.getText() : null), new MeCardOrganizationAppender(result));
        TextInputEditText titleInput = this.titleInput;
        // Unlike the other appenders, the title appender is also given the title input itself.
        AppUtils.ifNotEmpty(String.valueOf(titleInput != null ? titleInput.getText() : null), new MeCardTitleAppender(titleInput, result));
        // If no appender added anything, name "Ann" yields "MECARD:N:Ann;".
        String content = result.element + ";";
        result.element = content;
        creatorQRActivity.generateQrCode(content);
    }
}
