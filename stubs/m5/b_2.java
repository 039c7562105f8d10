// Stand-in for Material's alert dialog builder: a is its params (d the message), c(text, listener) the positive
// button, b() builds and shows the dialog.
package m5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import app.dialogs.AlertDialogBuilder;

public final class b_2 extends AlertDialogBuilder {
    public final AlertController.AlertParams a = params;

    public b_2(Context context) {
        super(context);
    }

    public b_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog b() {
        return show();
    }
}
