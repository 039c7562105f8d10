/*
 * Handles three unrelated clicks, chosen by kind, on a target whose type depends on kind. Kind 0
 * confirms the rating prompt, opts out of further prompts and opens this app's store page. Kind 1
 * runs a new StorageAction, after a storage permission check on older Android versions. Any other
 * value shows a confirmation dialog titled with the remove_all_data string. The target is cast
 * without a check, so pairing a kind with the wrong target type throws ClassCastException on
 * click.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.callbacks.Action;
import androidx.core.content.ContextCompat;
import app.dialogs.AlertDialogBuilder;
import app.handlers.CancelRemoveAllListener;
import app.handlers.ConfirmRemoveAllListener;

import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.activities.CreatorQRActivity;
import qr.barcode.scanner.activities.SettingsActivity;
import qr.code.scanner.qr.generator.R;

public final class ActionClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            {
                // Kind 0 needs EstimatePrefs.editor to have been set by RatingDialog.show first;
                // otherwise the editor access throws UninitializedPropertyAccessException before
                // the dialog is closed.
                Object _this = target;
                RatingDialog this$0 = (RatingDialog) _this;
                
        this$0.logEvent("ea_confirm_rate");

        SharedPreferences.Editor editor = EstimatePrefs.editor;
        if (editor != null) {
            // With do_not_ask_again set, every later RatingDialog.show call returns before any
            // deadline check, so the prompt is not scheduled again.
            editor.putBoolean("do_not_ask_again", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        SharedPreferences.Editor editor1 = EstimatePrefs.editor;
        if (editor1 != null) {
            editor1.apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        Dialog dialog = this$0.filterDialog;
        if (dialog != null) {
            dialog.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterDialog");
            throw null;
        }

        Dialog dialog1 = this$0.filterDialog;
        if (dialog1 != null) {
            dialog1.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterDialog");
            throw null;
        }

        Context context = this$0.context;

        try {
            // The VIEW intent uses this app's own package id and is pinned to the store app's
            // package. If that app is missing, startActivity throws, and the failure is only
            // logged as start_pm_error.
            String str = context.getPackageName();
            Intent intent = new Intent("android.intent.action.VIEW");
            String uri = String.format("https://play.google.com/store/apps/details?id=%s", str);
            intent.setData(Uri.parse(uri));
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Exception e) {
                    this$0.logEvent("start_pm_error");
        }

        return;
            }
            case 1:
            {
                Object _this = target;
                CreatorQRActivity this$0 = (CreatorQRActivity) _this;
                
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);

        // pendingAction is stored before the permission check, so it is still set when the
        // permission request is launched instead of the action running now.
        this$0.pendingAction = new CreatorQRActivity.StorageAction(this$0);

        // Only API 29 and lower check WRITE_EXTERNAL_STORAGE here. A result other than 0
        // (PERMISSION_GRANTED) launches the request and returns without running the action; newer
        // versions run it at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this$0, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                this$0.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }
        }
        Action action = this$0.pendingAction;
        if (action != null) {

            action.run();
        }
                return;
            }
            default:
            {
                Object _this = target;
                SettingsActivity this$0 = (SettingsActivity) _this;
                
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);

        // OK is wired to ConfirmRemoveAllListener, so nothing happens until the user confirms; the
        // cancel text and a CancelRemoveAllListener are assigned to the builder's params directly.
        AlertDialogBuilder builder = new AlertDialogBuilder(this$0);
        String title = this$0.getString(R.string.remove_all_data);
        AlertController.AlertParams params = builder.params;
        params.d = title;
        builder.setPositiveButton(
                this$0.getString(R.string.ok),
                new ConfirmRemoveAllListener(this$0)
        );
        String cancel = this$0.getString(R.string.cancel);
        CancelRemoveAllListener cancelListener = new CancelRemoveAllListener();
        params.h = cancel;
        params.i = cancelListener;
        builder.show();
                return;
            }
}
    }

    

    public final Object target;

    public final int kind;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
