// Stand-in: ZXing's Writer as called here: encode with hints and no requested size.
package zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;

public interface Writer {
    BitMatrix encode(String contents, BarcodeFormat format, HashMap hints);
}
