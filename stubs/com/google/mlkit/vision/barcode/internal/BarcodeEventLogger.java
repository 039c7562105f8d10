// Stand-in for ML Kit's per-library event logger (an obfuscated internal class in the real SDK): forLibrary(name) is
// the logger of that library; logDetection(found, millis) logs one detection.
package com.google.mlkit.vision.barcode.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class BarcodeEventLogger {
    private static final Map<String, BarcodeEventLogger> LOGGERS = new HashMap<>();
    public final String library;

    private BarcodeEventLogger(String library) {
        this.library = library;
    }

    public static synchronized BarcodeEventLogger forLibrary(String library) {
        return LOGGERS.computeIfAbsent(library, BarcodeEventLogger::new);
    }

    public void logDetection(int found, long millis) {
        Log.d("MLKit", library + ": " + found + " barcode(s) in " + millis + " ms");
    }
}
