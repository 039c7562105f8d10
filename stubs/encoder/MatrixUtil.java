// Stand-in: ZXing's QR MatrixUtil (package-private in ZXing), called with the error correction level as its 1-based
// number; hands on to com.google.zxing.qrcode.encoder.MatrixUtil.buildMatrix.
package encoder;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import common.BitArray;
import decoder.Version;
import enums.EnumOrdinals;

public final class MatrixUtil {
    private static final Method BUILD_MATRIX;

    static {
        try {
            BUILD_MATRIX = Class.forName("com.google.zxing.qrcode.encoder.MatrixUtil").getDeclaredMethod("buildMatrix",
                    com.google.zxing.common.BitArray.class, ErrorCorrectionLevel.class,
                    com.google.zxing.qrcode.decoder.Version.class, int.class, ByteMatrix.class);
            BUILD_MATRIX.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Lays out function patterns, format and version info, and the masked data bits. */
    public static void buildMatrix(BitArray dataBits, int ecLevel, Version version, int maskPattern, ByteMatrix matrix) throws Throwable {
        try {
            BUILD_MATRIX.invoke(null, dataBits.bits, ErrorCorrectionLevel.values()[EnumOrdinals.ordinal(ecLevel)],
                    version.version, maskPattern, matrix);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
