// Stand-in for ML Kit's barcode scanner: b(image) detects on the scanner's executor and returns the task of the list.
package com.google.mlkit.vision.barcode.internal;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.Executor;

import async.PendingTask;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import vision.ScanImage;

public final class BarcodeScannerImpl {
    private final BarcodeDetector detector;
    private final Executor executor;
    private final BarcodeEventLogger logger;

    public BarcodeScannerImpl(BarcodeScannerOptions options, BarcodeDetector detector, Executor executor, BarcodeEventLogger logger) {
        this.detector = detector;
        this.executor = executor;
        this.logger = logger;
    }

    public PendingTask b(ScanImage image) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            long start = SystemClock.elapsedRealtime();
            List<Barcode> found;
            try {
                found = detector.detect(image);
            } catch (RuntimeException e) {
                task.setException(e);
                return;
            }
            logger.logDetection(found.size(), SystemClock.elapsedRealtime() - start);
            task.setResult(found);
        });
        return task;
    }
}
