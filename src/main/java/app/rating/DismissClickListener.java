/*
 * Handles two clicks, chosen by kind. Kind 0 is the rating prompt's never-ask choice: it closes
 * the dialog, logs the event and persists do_not_ask_again through EstimatePrefs.editor. Any other
 * kind clears the text of a TextInputEditText target.
 */
package app.rating;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            {
                Object _this = target;
                RatingDialog this$0 = (RatingDialog) _this;
                
        // The dialog is closed before the editor is touched. If show() was never called, the
        // dialog still ends up closed before UninitializedPropertyAccessException is thrown.
        Dialog dialog = this$0.filterDialog;
        if (dialog != null) {
            dialog.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterDialog");
            throw null;
        }

        Dialog dialog1 = this$0.filterDialog;
        if (dialog1 != null) {
            dialog1.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterDialog");
            throw null;
        }

        this$0.logEvent("ea_do_not_ask_again");

        SharedPreferences.Editor editor = EstimatePrefs.editor;
        if (editor != null) {
            // The flag is only staged on the editor; apply() below persists it asynchronously, and
            // show() reads it on each later call to return early.
            editor.putBoolean("do_not_ask_again", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        SharedPreferences.Editor editor1 = EstimatePrefs.editor;
        if (editor1 != null) {
            editor1.apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
                return;
            }
            default:
            {
                Object _this = target;
                AppCompatEditText this$0 = (TextInputEditText) _this;
                
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        // getText may return null, in which case the click only gives haptic feedback.
        Editable text = this$0.getText();
        if (text != null) {
            text.clear();
        }
                return;
            }
}
    }

    

    public final Object target;

    public final int kind;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
