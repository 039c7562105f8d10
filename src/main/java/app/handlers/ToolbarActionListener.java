/*
 * Click handler shared by two screens. Types 0 and 1 act on a FullInfoActivity and any other type
 * on a MyBillingActivity, so the host must match the type or the cast throws ClassCastException.
 * Type 0 opens the twelfth action's text as a URL, and type 1 copies the activity's result text.
 * The billing path starts the monthly purchase flow and hides its card.
 */
package app.handlers;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dalralix.mybilling.MyBillingActivity;

import databinding.MyBillingBinding;
import app.binding.FullInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.FullInfoActivity;
import qr.code.scanner.qr.generator.R;

public final class ToolbarActionListener implements View.OnClickListener {

    public final int type;

    /**
     * Typed as the common base class; onClick casts it to the concrete activity the type requires.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    public ToolbarActionListener(androidx.appcompat.app.AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FullInfoActivity fullInfoActivity = (FullInfoActivity) this.host;
                int i = FullInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                FullInfoBinding binding = fullInfoActivity.view;
                // The binding is a late-initialized property, and reading it before it is set
                // throws UninitializedPropertyAccessException here.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                String str2 = binding.dataBinding.twelfthAction.text;
                // A null text skips openUrl, so the click only gives haptic feedback.
                if (str2 != null) {
                    fullInfoActivity.openUrl(str2);
                    break;
                }
                break;
            case 1:
                FullInfoActivity fullInfoActivity2 = (FullInfoActivity) this.host;
                int i2 = FullInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fullInfoActivity2, "this$0");
                FullInfoBinding binding2 = fullInfoActivity2.view;
                // Type 1 also throws here if the binding is not yet set.
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                String str3 = fullInfoActivity2.resultText;
                if (str3 != null) {
                    fullInfoActivity2.copyToClipboard(fullInfoActivity2, str3);
                }
                // The haptic comes after the copy attempt and fires even when resultText is null.
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
            default:
                MyBillingActivity myBillingActivity = (MyBillingActivity) this.host;
                int i3 = MyBillingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myBillingActivity, "this$0");
                // No haptic is played on this path, and the flow is launched with accessMonthKey
                // before anything else.
                myBillingActivity.launchBillingFlow(myBillingActivity.accessMonthKey);
                myBillingActivity.logEvent("my_billing_month", "button_pressed");
                MyBillingBinding billingBinding = myBillingActivity.binding;
                if (billingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                Animation animationLoadAnimation = AnimationUtils.loadAnimation(myBillingActivity, R.anim.hide);
                // The hide animation is started on the month card, and the card is then set GONE
                // in the same call.
                billingBinding.cvMonthPurchase.startAnimation(animationLoadAnimation);
                MyBillingBinding billingBinding2 = myBillingActivity.binding;
                if (billingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                billingBinding2.cvMonthPurchase.setVisibility(View.GONE);
                break;
        }
    }
}
