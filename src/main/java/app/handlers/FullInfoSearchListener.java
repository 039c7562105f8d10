/*
 * Click handler for FullInfoActivity rows. Types 0 and 1 both copy a String to the clipboard, and
 * any other type opens a web search for a KeyValue's value. Each path plays a clock-tick haptic
 * before acting.
 */
package app.handlers;

import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.data.KeyValue;
import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.FullInfoActivity;

public final class FullInfoSearchListener implements View.OnClickListener {

    public final int type;

    public final FullInfoActivity activity;

    /**
     * A String for types 0 and 1 and a KeyValue for any other type; the cast in onClick throws
     * ClassCastException on a mismatch.
     */
    public final Object item;

    public FullInfoSearchListener(FullInfoActivity fullInfoActivity, Object obj, int type) {
        this.type = type;
        this.activity = fullInfoActivity;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        FullInfoActivity fullInfoActivity = this.activity;
        switch (type) {
            case 0:
                String it = (String) this.item;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                // A null string throws here, before any haptic or copy.
                Intrinsics.checkNotNullParameter(it, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int i = FullInfoActivity.DEFAULT_VALUE;
                fullInfoActivity.copyToClipboard(fullInfoActivity, it);
                return;
            case 1:
                String it2 = (String) this.item;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(it2, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int i2 = FullInfoActivity.DEFAULT_VALUE;
                fullInfoActivity.copyToClipboard(fullInfoActivity, it2);
                return;
            default:
                KeyValue it3 = (KeyValue) this.item;
                int i3 = FullInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                // Uri.encode escapes the value so it stays a single q parameter: "a&b c" is
                // appended as "a%26b%20c".
                fullInfoActivity.openUrl("https://www.google.com/search?q=" + Uri.encode(it3.value));
                return;
        }
    }
}
