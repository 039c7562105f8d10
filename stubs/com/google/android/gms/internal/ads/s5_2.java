// Stand-in: ZXing's ReedSolomonEncoder under a scrambled name; d is encode.
package com.google.android.gms.internal.ads;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public final class s5_2 {
    private final ReedSolomonEncoder encoder;

    public s5_2(GenericGF field) {
        this.encoder = new ReedSolomonEncoder(field);
    }

    /** Fills the last ecBytes slots of toEncode with the error correction codewords of the rest. */
    public void d(int[] toEncode, int ecBytes) {
        encoder.encode(toEncode, ecBytes);
    }
}
