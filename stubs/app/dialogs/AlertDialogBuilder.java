// Stand-in for AndroidX AppCompat's AlertDialog.Builder: builds a framework alert dialog from its params and shows it.
package app.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class AlertDialogBuilder {
    public final AlertController.AlertParams params;

    public AlertDialogBuilder(Context context) {
        params = new AlertController.AlertParams(context);
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.f = text;
        params.g = listener;
        return this;
    }

    public AlertDialog show() {
        // Only the title and two buttons carry over; AppCompat also applies message, icon and
        // items.
        AlertDialog dialog = new AlertDialog.Builder(params.a).setTitle(params.d)
                .setPositiveButton(params.f, params.g).setNegativeButton(params.h, params.i).create();
        dialog.show();
        return dialog;
    }
}
