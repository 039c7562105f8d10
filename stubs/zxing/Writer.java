// Stand-in: ZXing's Writer as called here: encode with hints and no requested size, into a common.BitMatrix.
package zxing;

import com.google.zxing.BarcodeFormat;

import java.util.HashMap;

import common.BitMatrix;

public interface Writer {
    BitMatrix encode(String contents, BarcodeFormat format, HashMap hints);
}
