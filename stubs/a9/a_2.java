// Stand-in for ML Kit's check whether the barcode model is bundled with the app: here the bundled decoder is ZXing.
package a9;

public final class a_2 {
    public static boolean c() {
        try {
            Class.forName("com.google.zxing.MultiFormatReader");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
