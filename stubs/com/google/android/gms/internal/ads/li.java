// Stand-in: ZXing's DataMatrixWriter under a scrambled name; d encodes with hints.
package com.google.android.gms.internal.ads;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.datamatrix.DataMatrixWriter;

import java.util.Map;

import common.BitMatrix;

public final class li {
    public BitMatrix d(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return BitMatrix.encode(new DataMatrixWriter(), contents, format, hints);
    }
}
