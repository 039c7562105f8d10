/*
 * Reads three static arrays out of the encoder class once, when CodeTables is first initialized,
 * and exposes them as public fields.
 */
package app.encoding;

import java.lang.reflect.Field;

// Aztec mode tables, taken from ZXing's Aztec HighLevelEncoder, which keeps them package-private: the latch code from
// one mode to another (width in the high 16 bits, code in the low 16), the shift codes, and the mode names.
public final class CodeTables {
    public static final int[][] switchCodes = (int[][]) table("LATCH_TABLE");
    public static final int[][] shiftCodes = (int[][]) table("SHIFT_TABLE");
    public static final String[] modeNames = (String[]) table("MODE_NAMES");

    private static Object table(String name) {
        try {
            Field field = Class.forName("com.google.zxing.aztec.encoder.HighLevelEncoder").getDeclaredField(name);
            field.setAccessible(true);
            // get(null) reads a static field. A missing class or field makes initialization fail
            // with ExceptionInInitializerError, so the first use of CodeTables throws.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
