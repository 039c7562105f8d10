/*
 * One click listener class serves three screens, and the action value picks the handler. Action 0
 * starts the yearly purchase on the billing screen, logs it and hides the pay buttons. Action 1
 * clears a text field. Any other value opens the link shown on the full info screen. The target
 * must be of the type its action expects, or the cast throws ClassCastException on the first
 * click.
 */
package ui.actions;

import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalralix.mybilling.MyBillingActivity;

import qr.barcode.scanner.activities.CreatorQRActivity;
import qr.barcode.scanner.activities.FullInfoActivity;
import qr.code.scanner.qr.generator.R;

import databinding.MyBillingBinding;
import app.binding.FullInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {

    // Selects which of the click handlers below runs
    public final int action;
    /**
     * Its type follows the action: MyBillingActivity for 0, TextInputEditText for 1 and
     * FullInfoActivity for any other value.
     */
    public final KeyEvent.Callback target;

    public ClickActionListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final MyBillingActivity myBillingActivity = (MyBillingActivity) target;
                final int CODE = MyBillingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myBillingActivity, "this$0");
                // The billing flow is launched and the event is logged before the binding is
                // checked, so a null binding throws after the flow has already started.
                myBillingActivity.launchBillingFlow(myBillingActivity.accessYearKey);
                myBillingActivity.logEvent("get_access_ads_year", "button_pressed");
                MyBillingBinding billingBinding = myBillingActivity.binding;
                if (billingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                Animation loadAnimation = AnimationUtils.loadAnimation(myBillingActivity, R.anim.hide);
                billingBinding.fbPayButtons.startAnimation(loadAnimation);
                // The field is read again and checked again before the second use.
                MyBillingBinding billingBindingAgain = myBillingActivity.binding;
                if (billingBindingAgain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                // GONE, so the panel leaves the layout in the same click that starts its hide animation.
                billingBindingAgain.fbPayButtons.setVisibility(View.GONE);
            } break;
            case 1: {
                final TextInputEditText textInputEditText = (TextInputEditText) target;
                final int CODE = CreatorQRActivity.DEFAULT_VALUE;
                // The tick is played on the clicked view, not on the text field that is cleared.
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                Editable text = textInputEditText.getText();
                // getText can return null, and in that case nothing is cleared.
                if (text != null) {
                    text.clear();
                }
            } break;

            // This branch covers every action other than 0 and 1, so 2 and -1 both land here.
            default: {
                final FullInfoActivity activity = (FullInfoActivity) target;
                final int CODE = FullInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                FullInfoBinding fullInfoBinding = activity.binding;
                if (fullInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Only null is skipped, so an empty text is still passed to openUrl.
                String msg = fullInfoBinding.dataBinding.twelfthAction.text;
                if (msg != null) {
                    activity.openUrl(msg);
                }
            } break;
        }
    }
}
