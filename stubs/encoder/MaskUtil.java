// Stand-in: ZXing QR MaskUtil's rule-1 penalty (private in ZXing): runs of five or more
// same-coloured modules along rows (true) or columns (false); hands on to it.
package encoder;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.lang.reflect.Method;

public final class MaskUtil {
    private static final Method RULE_1;

    static {
        try {
            RULE_1 = Class.forName("com.google.zxing.qrcode.encoder.MaskUtil").getDeclaredMethod("applyMaskPenaltyRule1Internal",
                    ByteMatrix.class, boolean.class);
            RULE_1.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static int applyMaskPenaltyRule1Internal(ByteMatrix matrix, boolean isHorizontal) {
        try {
            return (Integer) RULE_1.invoke(null, matrix, isHorizontal);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
