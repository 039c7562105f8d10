/*
 * A Function0 lambda that, when invoked, opens the system app-details settings screen, using a
 * package: URI built from the activity's package name and starting it from that activity.
 */
package qr.barcode.scanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = activity;
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenAppSettingsAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
