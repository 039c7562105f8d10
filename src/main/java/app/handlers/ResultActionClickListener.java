/*
 * Carries out actions on a scanned result in the full-info screen, chosen by type. Type 0 opens
 * the contacts insert screen with the payload phone number filled in, and type 1 copies the
 * payload text. Other types run a web search for the first element of a payload list.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import qr.barcode.scanner.activities.FullInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResultActionClickListener implements View.OnClickListener {
    public final FullInfoActivity activity;
    public final Object payload;
    public final int type;

    public ResultActionClickListener(FullInfoActivity fullInfoActivity, Object payload, int type) {
        this.type = type;
        this.activity = fullInfoActivity;
        this.payload = payload;
    }

    /**
     * Shortcut for the phone action, equivalent to passing the phone as payload with type 0.
     */
    public ResultActionClickListener(String phone, FullInfoActivity fullInfoActivity) {
        this.type = 0;
        this.payload = phone;
        this.activity = fullInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                // Payload must be a List here; only its first element goes into the search.
                List list = (List)this.payload;
                int marker = FullInfoActivity.MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                Intrinsics.checkNotNullExpressionValue(list, "list");
                FullInfoActivity fullInfoActivity = this.activity;
                StringBuilder stringBuilder = new StringBuilder();
                // Uri.encode escapes the query, so red apple is appended as red%20apple before the
                // URL goes to openUrl.
                stringBuilder.append("https://www.google.com/search?q=");
                // If this returns null, the query is the four characters "null".
                stringBuilder.append(Uri.encode(String.valueOf(CollectionsKt.firstOrNull(list))));
                fullInfoActivity.openUrl(stringBuilder.toString());
                return;
            }
            case 1: {
                String text = (String)this.payload;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(text, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int marker = FullInfoActivity.MARKER;
                this.activity.copyToClipboard(this.activity, text);
                return;
            }
            case 0: 
        }
        String phone = (String)this.payload;
        int marker = FullInfoActivity.MARKER;
        Intrinsics.checkNotNullParameter(phone, "$phone");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        // The INSERT action with the raw_contact directory type asks the contacts app to create a
        // new contact, prefilled through the phone extra.
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/raw_contact");
        intent.putExtra("phone", phone);
        this.activity.startActivity(intent);
    }
}
