/*
 * Handles the barcode list produced for one ScanImage. An empty or null list shows a dialog saying
 * nothing was recognized, and each non-null barcode is passed with an image to
 * MainActivity.handleBarcode.
 */
package qr.barcode.scanner;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.Unit;
import vision.ScanImage;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.internal.ImageConvertUtils;

import java.util.Collection;
import java.util.List;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import qr.code.scanner.qr.generator.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanResultHandler extends Lambda implements Function1 {
    public final MainActivity host;
    public final ScanImage inputImage;

    @Override
    public final Object invoke(Object result) {
        List barcodes = (List) result;
        Collection collection = barcodes;
        boolean empty = collection == null || collection.isEmpty();
        MainActivity activity = host;
        if (empty) {
            String message = activity.getString(R.string.can_t_recognize_try_other_image);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.can_t\u2026ecognize_try_other_image)");
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
            dialogBuilder.setTitle(message);
            // No listener: the dialog's button closes it.
            dialogBuilder.setPositiveButton("OK", null);
            dialogBuilder.show();
        }
        // A null list has already shown the dialog; this check then throws NullPointerException,
        // so the loop runs only for a real list.
        Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
        for (Barcode barcode : (List<Barcode>) barcodes) {
            if (barcode != null) {
                Bitmap bitmap = ImageConvertUtils.getInstance().getUpRightBitmap(inputImage);
                Intrinsics.checkNotNullExpressionValue(bitmap, "getInstance().getUpRightBitmap(inputImage)");
                try {
                    Rect boundingBox = barcode.getBoundingBox();
                    Intrinsics.checkNotNull(boundingBox);
                    // The crop adds 5 pixels on each side: a box at left 100, top 50, 200 by 80
                    // gives x 95, y 45, 210 by 90. A box within 5 pixels of an edge makes
                    // createBitmap throw, as does a null box at checkNotNull. The catch then
                    // passes the whole upright bitmap instead.
                    Bitmap cropBmp = Bitmap.createBitmap(bitmap, boundingBox.left - 5, boundingBox.top - 5,
                            boundingBox.width() + 10, boundingBox.height() + 10);
                    Intrinsics.checkNotNullExpressionValue(cropBmp, "createBitmap(bm, t.left \u2026ng, t.height() + padding)");
                    // Each barcode gets its own call, so an image with several codes can start
                    // FullInfoActivity and add history entries several times.
                    activity.handleBarcode(barcode, cropBmp);
                } catch (Exception exception) {
                    activity.handleBarcode(barcode, bitmap);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ScanResultHandler(MainActivity activity, ScanImage inputImage) {
        super(1);
        this.host = activity;
        this.inputImage = inputImage;
    }
}
