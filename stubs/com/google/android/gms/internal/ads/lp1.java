// Stand-in: ZXing's ErrorCorrectionLevel.valueOf under a scrambled name, giving the level's 1-based number (L=1 .. H=4).
package com.google.android.gms.internal.ads;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class lp1 {
    public static int f(String name) {
        return ErrorCorrectionLevel.valueOf(name).ordinal() + 1;
    }
}
