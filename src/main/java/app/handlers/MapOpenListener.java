/*
 * Click handler for FullInfoActivity rows. Type 0 opens a NameValue's value as a URL, and any
 * other type shows a GeoPoint in the Google Maps app. Both paths play a clock-tick haptic first.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.data.GeoPoint;
import app.data.NameValue;
import app.util.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.activities.FullInfoActivity;

public final class MapOpenListener implements View.OnClickListener {

    public final int type;

    public final FullInfoActivity activity;

    /**
     * A NameValue for type 0 and a GeoPoint otherwise; a mismatch throws ClassCastException in
     * onClick.
     */
    public final Object item;

    public MapOpenListener(FullInfoActivity fullInfoActivity, Object obj, int type) {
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
                activity.openUrl(item.value);
                break;
            default:
                FullInfoActivity activity2 = this.activity;
                GeoPoint item2 = (GeoPoint) this.item;
                int i2 = FullInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                Double latitude = item2.latitude;
                // The event is logged before the coordinate check, so it is recorded even when no
                // map opens.
                EventLogger.logEvent(activity2, "action_open_map", null);
                Double longitude = item2.longitude;
                // Without both coordinates there is no place to show, so no map opens.
                if (latitude == null || longitude == null) {
                    break;
                }
                // Latitude 48.85 and longitude 2.35 give "geo:0,0?q=48.85,2.35(From QR code
                // location)", with the text in parentheses as the label. Doubles are rendered by
                // Double.toString, so 0.0001 appears as 1.0E-4.
                Uri uri = Uri.parse("geo:0,0?q=" + latitude + "," + longitude + "(From QR code location)");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // setPackage limits the intent to the Google Maps app instead of letting the user
                // choose a handler.
                intent.setPackage("com.google.android.apps.maps");
                activity2.startActivity(intent);
                break;
        }
    }
}
