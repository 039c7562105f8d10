/*
 * Extends the Kotlin Lambda with arity 1 so it can be passed where a one-argument Kotlin function
 * is expected; invoke receives the detected list and always returns Unit.
 */
package scanning;

import java.util.List;

import com.google.mlkit.vision.barcode.common.Barcode;
import frames.FrameProxy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import qr.barcode.scanner.MainActivity;
import vision.ScanImage;

/**
 * Handles the barcodes found in one camera frame. Unless scanning is paused, the first one found is kept in
 * pendingResults, scanning pauses (until the screen resumes) and the barcode goes to MainActivity.handleBarcode with
 * the frame's picture, so each scan opens one result screen.
 */
public final class ScanResultHandler extends Lambda implements Function1 {
    public final FrameProxy frame;
    public final MainActivity activity;
    public final ScanImage inputImage;

    public ScanResultHandler(FrameProxy frame, MainActivity activity, ScanImage inputImage) {
        super(1);
        this.frame = frame;
        this.activity = activity;
        this.inputImage = inputImage;
    }

    @Override
    public Object invoke(Object result) {
        List<?> barcodes = (List<?>) result;
        // Nothing happens when a result screen is already pending or the detector gave no list.
        if (activity.scanPaused || barcodes == null) {
            return Unit.INSTANCE;
        }
        for (Object barcode : barcodes) {
            if (barcode != null) {
                // The flag is set before handleBarcode so that results from frames still in flight
                // hit the check above; the break keeps any later barcodes of this frame out.
                activity.scanPaused = true;
                activity.pendingResults.add(barcode);
                activity.handleBarcode((Barcode) barcode, inputImage.bitmap);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
