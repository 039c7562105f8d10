/*
 * Handles taps that act on a single string from the full-info screen: type 0 calls it as a phone
 * number, and every other type copies it to the clipboard. Each tap first plays a click haptic.
 */
package app.handlers;

import android.view.HapticFeedbackConstants;
import android.view.View;

import qr.barcode.scanner.activities.FullInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TextActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the call branch; 1 and any other value both copy, so only 0 changes the outcome.
     */
    public final int type;
    public final FullInfoActivity activity;
    /**
     * Used as the phone number or as the copied text, depending on type.
     */
    public final String text;

    public TextActionClickListener(FullInfoActivity fullInfoActivity, String text, int type) {
        this.type = type;
        this.activity = fullInfoActivity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.text, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                String value = this.text;
                int marker = FullInfoActivity.MARKER;
                this.activity.copyToClipboard(this.activity, value);
                return;
            }
            case 1: {
                FullInfoActivity fullInfoActivity = this.activity;
                String value = this.text;
                int marker = FullInfoActivity.MARKER;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(value, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                // Both copy branches pass the same activity as context and copy the text
                // unchanged.
                fullInfoActivity.copyToClipboard(this.activity, value);
                return;
            }
            case 0: 
        }
        FullInfoActivity fullInfoActivity = this.activity;
        String phone = this.text;
        int marker = FullInfoActivity.MARKER;
        Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        // callPhone receives the text without any formatting.
        fullInfoActivity.callPhone(phone);
    }
}
