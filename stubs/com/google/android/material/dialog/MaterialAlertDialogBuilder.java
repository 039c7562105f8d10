// Stand-in for Material's MaterialAlertDialogBuilder: the AlertDialog.Builder stand-in (app.dialogs.AlertDialogBuilder)
// with a title; setPositiveButton and show come from it.
package com.google.android.material.dialog;

import android.content.Context;

import app.dialogs.AlertDialogBuilder;

public class MaterialAlertDialogBuilder extends AlertDialogBuilder {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        params.d = title;
        return this;
    }
}
