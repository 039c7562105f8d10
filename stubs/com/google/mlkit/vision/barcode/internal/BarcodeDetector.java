// Stand-in for ML Kit's barcode detector (an obfuscated internal class in the real SDK): decodes every code in an image
// with ZXing, limited to the formats asked for.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.internal.ImageConvertUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import vision.ScanImage;

public final class BarcodeDetector {
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public BarcodeDetector(BarcodeScannerOptions options) {
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (BarcodeFormat format : BarcodeFormat.values()) {
            int code = BarcodeSource.formatCode(format);
            if (code > 0 && (options.formats == 0 || (options.formats & code) != 0)) formats.add(format);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /** The codes found in the upright image, each with its bounding box; empty when there are none. */
    public List<Barcode> detect(ScanImage image) {
        Bitmap bitmap = ImageConvertUtils.getInstance().getUpRightBitmap(image);
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        List<Barcode> found = new ArrayList<>();
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints);
        } catch (NotFoundException e) {
            return found;
        }
        for (Result result : results) {
            // The box spans only ZXing's result points, not the code's full outline as ML Kit's
            // box does: a one-dimensional code usually has two points on one row, which gives a
            // box of zero height, and a result with no points leaves the box null.
            Rect box = null;
            for (ResultPoint point : result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints()) {
                if (point == null) continue;
                int x = Math.round(point.getX()), y = Math.round(point.getY());
                if (box == null) box = new Rect(x, y, x, y);
                else box.union(x, y);
            }
            found.add(new Barcode(new BarcodeSource(result), box));
        }
        return found;
    }
}
