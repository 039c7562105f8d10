/*
 * Handles three clicks, chosen by kind. Kind 0 is the rating prompt's ask-later choice: it pushes
 * the stored deadline 28 hours ahead and closes the dialog. Kind 1 writes the generated QR bitmap
 * to a cached PNG and shares it with a send intent. Any other kind passes the first tag value of
 * the FullInfoActivity model to callNumber. The target is cast according to kind, so kind and
 * target type must match.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.EventLogger;
import app.binding.FullInfoBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.activities.CreatorQRActivity;
import qr.barcode.scanner.activities.FullInfoActivity;

public final class ShareOrDismissClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            {
                Object _this = target;
                RatingDialog this$0 = (RatingDialog) _this;
                
        this$0.logEvent("ea_ask_later");

        // 28 hours
        long waitDuration = (System.currentTimeMillis() + 100800000) / 1000L;
        // The deadline is in seconds, like the one show() stores, so show() posts nothing until it
        // passes. For example, at 1,000,000,000,000 ms it becomes (1,000,000,000,000 +
        // 100,800,000) / 1000 = 1,000,100,800.
        String s = String.valueOf(waitDuration);
        Intrinsics.checkNotNullParameter(s, "value");

        SharedPreferences.Editor editor = EstimatePrefs.editor;
        if (editor != null) {
            // Overwrites any earlier deadline, including the 7-day one from the first start, and
            // leaves do_not_ask_again unchanged.
            editor.putString("wait_duration", s);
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
                return;
            }
            case 1:
            {
                Object _this = target;
                CreatorQRActivity this$0 = (CreatorQRActivity) _this;
                
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        EventLogger.logEvent(this$0, "share_image", null);

        Context context = this$0;
        // bm must already hold the generated image; an unset bitmap throws
        // UninitializedPropertyAccessException before any file is written.
        Bitmap image = this$0.bm;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bm");
            throw null;
        }

        File imagePath = new File(context.getCacheDir(), "images");
        Uri uri = null;
        try {
            // If the images folder cannot be created, opening the output stream throws
            // FileNotFoundException, an IOException, so the toast path shows the message and
            // returns.
            imagePath.mkdirs();

            // The same file name is used for every share, so each share overwrites the previous
            // image in the cache.
            File file = new File(imagePath, "shared_code.png");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument 90 has no effect; try-with-resources
                // closes the stream even if compress or flush fails.
                image.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
            }

            uri = FileProvider.a(
                    context,
                    "qr.code.scanner.qr.generator"
            ).b(file);

        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }

        Intent i2 = new Intent("android.intent.action.SEND");
        i2.putExtra("android.intent.extra.STREAM", uri);
        // Grants the receiving app read access to the uri, which it needs to open the cached file.
        i2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i2.setType("image/png");
        this$0.startActivity(i2);
                return;
            }
            default:
            {
                Object _this = target;
                FullInfoActivity this$0 = (FullInfoActivity) _this;
                
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);

        FullInfoBinding fullInfoView = this$0.view;
        if (fullInfoView != null) {
            // The contact model's phone is its first phone entry (tags).
            java.util.List<app.data.Tag> phones = fullInfoView.dataBinding.model.tags;
            // A null or empty tag list gives no phone, so the click only gives haptic feedback.
            String phone = phones == null || phones.isEmpty() ? null : phones.get(0).value;

                    if (phone != null) {
                    this$0.callNumber(phone);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
                return;
            }
}
    }

    public final Object target;

    public final int kind;

    public ShareOrDismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
