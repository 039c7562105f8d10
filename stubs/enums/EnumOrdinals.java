// Stand-in: the ordinal of an enum kept as its 1-based number (R8's unboxed enums).
package enums;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
