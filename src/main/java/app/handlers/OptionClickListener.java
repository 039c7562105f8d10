/*
 * Handles two option buttons. Type 0 records the click through EventLogger for the creator screen.
 * Any other type copies the full-info screen's result text to the clipboard, with its <br> tags
 * turned into line breaks.
 */
package app.handlers;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.util.EventLogger;
import qr.barcode.scanner.activities.CreatorQRActivity;
import qr.barcode.scanner.activities.FullInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.ScreenHost;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Chooses both the branch and the cast of target: type 0 needs a CreatorQRActivity, every
     * other value a FullInfoActivity.
     */
    public final int type;
    public final ScreenHost target;

    public OptionClickListener(ScreenHost screenHost, int type) {
        this.type = type;
        this.target = screenHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                FullInfoActivity fullInfoActivity = (FullInfoActivity)this.target;
                int marker = FullInfoActivity.MARKER;
                Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                String text = fullInfoActivity.resultText;
                // Nothing is copied while resultText is still null.
                if (text == null) return;
                // The replace is case-sensitive: a<br>b becomes a, newline, b, while <BR> stays as
                // it is.
                fullInfoActivity.copyToClipboard(fullInfoActivity, StringsKt.replace(text, "<br>", "\n", false));
                return;
            }
            case 0: 
        }
        CreatorQRActivity creatorQRActivity = (CreatorQRActivity)this.target;
        int marker = CreatorQRActivity.MARKER;
        Intrinsics.checkNotNullParameter(creatorQRActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        EventLogger.logClick(creatorQRActivity, view);
    }
}
