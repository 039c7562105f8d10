// Stand-in for ML Kit's check whether the barcode model is bundled with the app (an obfuscated internal class in the
// real SDK): here the bundled decoder is ZXing.
package com.google.mlkit.vision.barcode.internal;

public final class BundledBarcodeModel {
    public static boolean isAvailable() {
        try {
            Class.forName("com.google.zxing.MultiFormatReader");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
