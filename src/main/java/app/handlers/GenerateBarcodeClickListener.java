/*
 * Turns the typed content into a barcode image for the creator screen. On click it reads the
 * format name shown in the type field and encodes the input text with the matching ZXing writer,
 * using UTF-8 and a margin of 2. It paints the resulting bit matrix into an RGB_565 bitmap, stores
 * that in the activity's barcodeBitmap and calls showResult(null). Unknown format names store an
 * error drawable instead, and any exception from encoding is shown as the input layout's error.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import qr.barcode.scanner.activities.CreatorQRActivity;
import qr.code.scanner.qr.generator.R;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateBarcodeClickListener implements View.OnClickListener {
    /** The side of the square the writers are asked for and the bitmap is drawn on. */
    private static final int SIZE = 512;

    public final CreatorQRActivity activity;
    public final AutoCompleteTextView typeSpinner;
    public final TextInputEditText input;
    public final TextInputLayout layout;

    public GenerateBarcodeClickListener(CreatorQRActivity creatorQRActivity, AutoCompleteTextView autoCompleteTextView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.activity = creatorQRActivity;
        this.typeSpinner = autoCompleteTextView;
        this.input = textInputEditText;
        this.layout = textInputLayout;
    }

    @Override
    public final void onClick(View view) {
        // The selected format is read from the text of this field, so the names in the switch must
        // match what the picker displays.
        EditText typeField = this.typeSpinner;
        int marker = CreatorQRActivity.MARKER;
        CreatorQRActivity creatorQRActivity = this.activity;
        Intrinsics.checkNotNullParameter(creatorQRActivity, "this$0");
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        // Hints are built anew on each click and passed to every writer below.
        HashMap<EncodeHintType, Object> hashMap = new HashMap<>();
        hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hashMap.put(EncodeHintType.MARGIN, 2);
        // Everything that can fail, from encoding to bitmap creation, is inside this try, so bad
        // input only sets an error message.
        try {
            String type = typeField.getText().toString();
            // One EAN_13 format value is shared by the UPC_A and EAN_13 branches.
            BarcodeFormat barcodeFormat = BarcodeFormat.EAN_13;
            AppCompatEditText input = this.input;
            Bitmap bitmap;
            BitMatrix bitMatrix;
            switch (type) {
                case "PDF417": {
                    // PDF417 is the only format drawn at the matrix's own width and height rather
                    // than the fixed size.
                    BitMatrix pdfMatrix = new PDF417Writer().encode(String.valueOf(input.getText()), BarcodeFormat.PDF_417, SIZE, SIZE, hashMap);
                    int width = pdfMatrix.getWidth();
                    int height = pdfMatrix.getHeight();
                    // Pixels are stored row by row at index y * width + x; with width 600, the
                    // module at x 3, y 2 lands at 2 * 600 + 3 = 1203.
                    int[] pixels = new int[width * height];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            if (pdfMatrix.get(x, y)) {
                                pixels[y * width + x] = -16777216;
                            } else {
                                pixels[y * width + x] = -1;
                            }
                        }
                    }
                    // The stride equals the width, so each row of the array becomes one bitmap
                    // row.
                    bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(pixels, 0, \u2026t, Bitmap.Config.RGB_565)");
                    creatorQRActivity.barcodeBitmap = bitmap;
                    creatorQRActivity.showResult(null);
                    return;
                }
                case "DATA_MATRIX": {
                    bitMatrix = new DataMatrixWriter().encode(String.valueOf(input.getText()), BarcodeFormat.DATA_MATRIX, SIZE, SIZE, hashMap);
                    break;
                }
                case "CODE_128": {
                    bitMatrix = new Code128Writer().encode(String.valueOf(input.getText()), BarcodeFormat.CODE_128, SIZE, SIZE, hashMap);
                    break;
                }
                case "ITF": {
                    bitMatrix = new ITFWriter().encode(String.valueOf(input.getText()), BarcodeFormat.ITF, SIZE, SIZE, hashMap);
                    break;
                }
                case "AZTEC": {
                    bitMatrix = new AztecWriter().encode(String.valueOf(input.getText()), BarcodeFormat.AZTEC, SIZE, SIZE, hashMap);
                    break;
                }
                case "EAN_8": {
                    bitMatrix = new EAN8Writer().encode(String.valueOf(input.getText()), BarcodeFormat.EAN_8, SIZE, SIZE, hashMap);
                    break;
                }
                // For example, input 123456789012 is passed on as 0123456789012, so the EAN_13
                // writer receives 13 digits.
                case "UPC_A": {
                    // UPC-A is written as EAN-13 with a leading zero
                    bitMatrix = new EAN13Writer().encode("0".concat(String.valueOf(input.getText())), barcodeFormat, SIZE, SIZE, hashMap);
                    break;
                }
                case "UPC_E": {
                    bitMatrix = new UPCEWriter().encode(String.valueOf(input.getText()), BarcodeFormat.UPC_E, SIZE, SIZE, hashMap);
                    break;
                }
                case "CODABAR": {
                    bitMatrix = new CodaBarWriter().encode(String.valueOf(input.getText()), BarcodeFormat.CODABAR, SIZE, SIZE, hashMap);
                    break;
                }
                case "CODE_39": {
                    bitMatrix = new Code39Writer().encode(String.valueOf(input.getText()), BarcodeFormat.CODE_39, SIZE, SIZE, hashMap);
                    break;
                }
                case "CODE_93": {
                    bitMatrix = new Code93Writer().encode(String.valueOf(input.getText()), BarcodeFormat.CODE_93, SIZE, SIZE, hashMap);
                    break;
                }
                case "EAN_13": {
                    bitMatrix = new EAN13Writer().encode(String.valueOf(input.getText()), barcodeFormat, SIZE, SIZE, hashMap);
                    break;
                }
                // A name with no writer does not throw: it shows the bundled error image through
                // the same showResult path.
                default: {
                    bitmap = BitmapFactory.decodeResource(creatorQRActivity.getResources(), R.drawable.error);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.error)");
                    creatorQRActivity.barcodeBitmap = bitmap;
                    creatorQRActivity.showResult(null);
                    return;
                }
            }
            // all other formats are drawn onto a fixed 512x512 bitmap
            bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.RGB_565);
            // The loop covers only the 512 by 512 area, reading the matrix at each x, y and
            // painting one pixel per call to setPixel.
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? -16777216 : -1);
                }
            }
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(size, size,\u2026}\n            }\n        }");
            // The bitmap is stored on the activity before showResult, which every success and
            // fallback path calls with null.
            creatorQRActivity.barcodeBitmap = bitmap;
            creatorQRActivity.showResult(null);
        }
        catch (Exception exception) {
            // The exception message becomes the layout's error text and is also printed to
            // standard output.
            TextInputLayout textInputLayout = this.layout;
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(exception.getMessage());
            String message = exception.getMessage();
            System.out.println(message);
        }
    }
}
