// Stand-in for ML Kit's BarcodeScannerOptions: the formats to look for, as an OR of ML Kit format codes (0 = all).
package com.google.mlkit.vision.barcode;

public final class BarcodeScannerOptions {
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }
}
