/*
 * Click handler for FullInfoActivity rows that copies a name, delegates a Wi-Fi row, or opens a
 * map search, as set by type.
 */
package app.handlers;

import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.data.NameValue;
import data.WifiInfo;
import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.FullInfoActivity;

/**
 * The type field picks both the action and the expected class of item: 0 needs a NameValue, 1 a
 * WifiInfo, any other value a String. A mismatched item throws ClassCastException on click.
 */
public final class FullInfoActionListener implements View.OnClickListener {

    public final int type;

    public final FullInfoActivity activity;

    public final Object item;

    public FullInfoActionListener(FullInfoActivity fullInfoActivity, Object obj, int type) {
        this.type = type;
        this.activity = fullInfoActivity;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullInfoActivity fullInfoActivity = this.activity;
        switch (this.type) {
            case 0:
                NameValue it = (NameValue) this.item;
                int i = FullInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                // Copies the NameValue's name, not its value.
                fullInfoActivity.copyToClipboard(fullInfoActivity, it.name);
                return;
            case 1:
                // No haptic or null check happens here; handleWifiClick receives the view and the
                // WifiInfo and does the rest.
                FullInfoActivity.handleWifiClick(fullInfoActivity, (WifiInfo) this.item, view);
                return;
            default:
                String it3 = (String) this.item;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(it3, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                // Uri.encode percent-escapes the text, so "Main St 5" becomes "Main%20St%205", and
                // characters such as & or # cannot split the query.
                String url = "https://www.google.com/maps?q=".concat(Uri.encode(it3));
                int i2 = FullInfoActivity.DEFAULT_VALUE;
                // openUrl receives the full maps search address built above.
                fullInfoActivity.openUrl(url);
                return;
        }
    }
}
