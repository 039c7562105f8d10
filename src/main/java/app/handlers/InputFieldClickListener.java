/*
 * Validates a creator input field on click and passes its content to the creator activity's
 * showResult. Type 0 passes the text as it is, while any other type prefixes it with tel:. An
 * empty or null field instead shows an error on the layout and installs a focus listener on the
 * field; both branches follow this same shape.
 */
package app.handlers;

import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qr.barcode.scanner.activities.CreatorQRActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InputFieldClickListener implements View.OnClickListener {
    /**
     * 0 selects the plain-text path; every other value selects the phone path.
     */
    public final int type;
    public final TextInputEditText textField;
    public final TextInputLayout layout;
    public final CreatorQRActivity activity;

    public InputFieldClickListener(TextInputEditText textInputEditText, TextInputLayout textInputLayout, CreatorQRActivity creatorQRActivity, int type) {
        this.type = type;
        this.textField = textInputEditText;
        this.layout = textInputLayout;
        this.activity = creatorQRActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                TextInputEditText textInputEditText = this.textField;
                TextInputLayout textInputLayout = this.layout;
                CreatorQRActivity creatorQRActivity = this.activity;
                int marker = CreatorQRActivity.MARKER;
                Intrinsics.checkNotNullParameter(creatorQRActivity, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                Editable editable = textInputEditText.getText();
                // A null Editable counts as empty, just like zero length.
                boolean empty = editable == null || editable.length() == 0;
                if (!empty) {
                    // Example: typed 12345 gives showResult("tel:12345"); the text is neither
                    // trimmed nor checked for digits.
                    creatorQRActivity.showResult("tel:" + textInputEditText.getText());
                    return;
                }
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError("Enter Phone Number");
                // A new focus listener is installed after each failed click, replacing the
                // previous one.
                textInputEditText.setOnFocusChangeListener(new PhoneFieldFocusListener(textInputLayout));
                return;
            }
            case 0: 
        }
        TextInputEditText textInputEditText = this.textField;
        TextInputLayout textInputLayout = this.layout;
        CreatorQRActivity creatorQRActivity = this.activity;
        int marker = CreatorQRActivity.MARKER;
        Intrinsics.checkNotNullParameter(creatorQRActivity, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        Editable editable = textInputEditText.getText();
        boolean empty = editable == null || editable.length() == 0;
        if (!empty) {
            // String.valueOf passes the field's text exactly as typed.
            creatorQRActivity.showResult(String.valueOf(textInputEditText.getText()));
            return;
        }
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError("Enter text from clipboard");
        textInputEditText.setOnFocusChangeListener(new ClipboardFieldFocusListener(textInputLayout));
    }
}
