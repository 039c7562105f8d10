/*
 * Click handler for FullInfoActivity rows whose type selects the action. Types 0 and 1 copy the
 * stored string via copyToClipboard. Any other type opens the contacts insert screen with the
 * stored KeyValue's value as the phone. Each branch first plays a clock-tick haptic.
 */
package app.handlers;

import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.data.KeyValue;
import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.FullInfoActivity;

public final class ContactInsertListener implements View.OnClickListener {
    public final int type;

    /**
     * Holds a String for types 0 and 1 and a KeyValue otherwise; the cast in onClick throws
     * ClassCastException if the two disagree.
     */
    public final Object item;

    public final FullInfoActivity activity;

    /**
     * Passing a type other than 0 or 1 here sends the String into the KeyValue cast.
     */
    public ContactInsertListener(FullInfoActivity fullInfoActivity, String str, int type) {
        this.type = type;
        this.activity = fullInfoActivity;
        this.item = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FullInfoActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String it = (String) this.item;
                // A null string fails this check and throws before any haptic or copy.
                Intrinsics.checkNotNullParameter(it, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int i = FullInfoActivity.DEFAULT_VALUE;
                activity.copyToClipboard(activity, it);
                break;
            case 1:
                FullInfoActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                String it2 = (String) this.item;
                Intrinsics.checkNotNullParameter(it2, "$it");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                int i2 = FullInfoActivity.DEFAULT_VALUE;
                activity2.copyToClipboard(activity2, it2);
                break;
            default:
                FullInfoActivity activity3 = this.activity;
                KeyValue item = (KeyValue) this.item;
                int i3 = FullInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                // An INSERT action on the raw contact directory type asks a contacts app to create
                // a new contact.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/raw_contact");
                // item.value is prefilled as the phone number, and nothing else is put in the
                // intent.
                intent.putExtra("phone", item.value);
                activity3.startActivity(intent);
                break;
        }
    }

    /**
     * Fixes type to 2 so onClick always takes the contact-insert branch for this KeyValue.
     */
    public ContactInsertListener(KeyValue keyValue, FullInfoActivity fullInfoActivity) {
        this.type = 2;
        this.item = keyValue;
        this.activity = fullInfoActivity;
    }
}
