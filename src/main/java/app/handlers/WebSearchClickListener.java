/*
 * Opens web lookups for values on the full-info screen. Type 0 searches for the name of a
 * NameValue payload, and every other type opens a map query for a place string. In both cases the
 * query is escaped with Uri.encode and the URL is passed to the activity's openUrl.
 */
package app.handlers;

import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.data.NameValue;
import qr.barcode.scanner.activities.FullInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebSearchClickListener implements View.OnClickListener {
    /**
     * Type 0 requires a NameValue payload and any other type a String; a mismatch fails at the
     * cast.
     */
    public final int type;
    public final FullInfoActivity activity;
    public final Object payload;

    public WebSearchClickListener(FullInfoActivity fullInfoActivity, Object payload, int type) {
        this.type = type;
        this.activity = fullInfoActivity;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                String place = (String)this.payload;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(place, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                FullInfoActivity fullInfoActivity = this.activity;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("https://www.google.com/maps?q=");
                // Example: the place 10 Main St is appended as 10%20Main%20St.
                stringBuilder.append(Uri.encode(place));
                String url = stringBuilder.toString();
                int marker = FullInfoActivity.MARKER;
                fullInfoActivity.openUrl(url);
                return;
            }
            case 0: 
        }
        FullInfoActivity fullInfoActivity = this.activity;
        NameValue nameValue = (NameValue)this.payload;
        int marker = FullInfoActivity.MARKER;
        Intrinsics.checkNotNullParameter(fullInfoActivity, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://www.google.com/search?q=");
        // Only the name field goes into the search query.
        stringBuilder.append(Uri.encode(nameValue.name));
        String url = stringBuilder.toString();
        fullInfoActivity.openUrl(url);
    }
}
