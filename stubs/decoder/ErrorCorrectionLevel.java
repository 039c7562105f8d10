// Stand-in: ZXing's QR ErrorCorrectionLevel.valueOf, giving the level as its 1-based number (L=1 .. H=4, R8's unboxed
// enums); hands on to com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.
package decoder;

public final class ErrorCorrectionLevel {
    public static int valueOf(String name) {
        return com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(name).ordinal() + 1;
    }
}
