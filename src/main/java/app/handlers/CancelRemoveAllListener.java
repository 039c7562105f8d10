/*
 * Only cancels the dialog; unlike ConfirmRemoveAllListener, it leaves the history and the image
 * files untouched.
 */
package app.handlers;

import android.content.DialogInterface;

/**
 * Cancel of the "remove all data" dialog: closes it and keeps everything.
 */
public final class CancelRemoveAllListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
