// Stand-in: ZXing QR encoder's alphanumeric table (private in ZXing): the code of each char below 96, or -1.
package encoder;

import java.util.Arrays;

public final class QrTables {
    public static final int[] ALPHANUMERIC_TABLE = new int[96];

    static {
        Arrays.fill(ALPHANUMERIC_TABLE, -1);
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        for (int i = 0; i < chars.length(); i++) {
            ALPHANUMERIC_TABLE[chars.charAt(i)] = i;
        }
    }
}
