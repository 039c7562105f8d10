/*
 * Reads the history JSON from the "data" preferences and deletes the file that each entry's raw
 * value points to. It then removes the history key and closes the dialog.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;

import app.data.ScanResult;

import java.io.File;

import qr.barcode.scanner.activities.SettingsActivity;

/**
 * OK of the "remove all data" dialog: deletes each saved scan's image file, then the history.
 */
public final class ConfirmRemoveAllListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public ConfirmRemoveAllListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences data = activity.getSharedPreferences("data", 0);
        String history = data.getString("history", null);
        if (history != null) {
            for (ScanResult scan : new Gson().fromJson(history, ScanResult[].class)) {
                String path = scan.getRawValue() == null ? null : Uri.parse(scan.getRawValue()).getPath();
                // delete's result is ignored, so a file that is already gone does not stop the
                // loop.
                if (path != null) new File(path).delete();
            }
        }
        // Runs after the loop, so if the JSON fails to parse, Gson throws and the history is kept;
        // apply writes the change asynchronously.
        data.edit().remove("history").apply();
        dialog.dismiss();
    }
}
