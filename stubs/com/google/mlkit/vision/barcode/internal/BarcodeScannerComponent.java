// Stand-in for ML Kit's barcode scanner component (an obfuscated internal class in the real SDK): detectors (one
// detector per options, made on first use) and background.executor (the shared background executor detection runs on).
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class BarcodeScannerComponent {
    private static Executor sharedExecutor;

    public final Detectors detectors = new Detectors();
    public final Background background = new Background();

    public static final class Detectors {
        private final Map<BarcodeScannerOptions, BarcodeDetector> made = new HashMap<>();

        public synchronized BarcodeDetector get(BarcodeScannerOptions options) {
            return made.computeIfAbsent(options, BarcodeDetector::new);
        }
    }

    public static final class Background {
        public final Supplier<Executor> executor = () -> {
            synchronized (BarcodeScannerComponent.class) {
                if (sharedExecutor == null) {
                    sharedExecutor = Executors.newSingleThreadExecutor(r -> {
                        Thread thread = new Thread(r, "barcode-detection");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                return sharedExecutor;
            }
        };
    }
}
