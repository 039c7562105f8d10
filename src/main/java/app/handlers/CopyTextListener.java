/*
 * Click handler that copies a fixed string to the clipboard through
 * FullInfoActivity.copyToClipboard after a clock-tick haptic. Both branches of onClick do the same
 * thing, so type changes nothing observable.
 */
package app.handlers;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.FullInfoActivity;

public final class CopyTextListener implements View.OnClickListener {

    public final int type;

    public final FullInfoActivity activity;

    /**
     * The text copied on click; it must be non-null, or the check in onClick throws before
     * copying.
     */
    public final String text;

    /**
     * type is stored as given, and any value works because every case copies the text.
     */
    public CopyTextListener(FullInfoActivity fullInfoActivity, String str, int type) {
        this.type = type;
        this.activity = fullInfoActivity;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FullInfoActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String it = this.text;
                // This check runs before the haptic, so a null text gives no feedback at all.
                Intrinsics.checkNotNullParameter(it, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int i = FullInfoActivity.DEFAULT_VALUE;
                activity.copyToClipboard(activity, it);
                break;
            default:
                FullInfoActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                String it2 = this.text;
                Intrinsics.checkNotNullParameter(it2, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int i2 = FullInfoActivity.DEFAULT_VALUE;
                activity2.copyToClipboard(activity2, it2);
                break;
        }
    }
}
