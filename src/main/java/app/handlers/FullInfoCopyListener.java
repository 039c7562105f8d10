/*
 * Click handler for FullInfoActivity rows. Type 0 opens a NameValue's value as a URL, and any
 * other type copies a String to the clipboard. Both paths play a clock-tick haptic first.
 */
package app.handlers;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.data.NameValue;
import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.FullInfoActivity;

public final class FullInfoCopyListener implements View.OnClickListener {

    public final int type;

    public final FullInfoActivity activity;

    /**
     * A NameValue for type 0 and a String otherwise; a mismatch throws ClassCastException in
     * onClick.
     */
    public final Object item;

    public FullInfoCopyListener(FullInfoActivity fullInfoActivity, Object obj, int type) {
        this.type = type;
        this.activity = fullInfoActivity;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FullInfoActivity activity = this.activity;
                NameValue item = (NameValue) this.item;
                int i = FullInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                // The value is handed to openUrl unmodified, with no encoding or scheme check
                // here.
                activity.openUrl(item.value);
                break;
            default:
                FullInfoActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                String it = (String) this.item;
                // A null string fails here, before the haptic or the copy.
                Intrinsics.checkNotNullParameter(it, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int i2 = FullInfoActivity.DEFAULT_VALUE;
                activity2.copyToClipboard(activity2, it);
                break;
        }
    }
}
