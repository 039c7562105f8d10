// Stand-in: ZXing's Code128Writer called as encode(contents, format, hints); hands on to com.google.zxing.oned.Code128Writer.
package writers;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import common.BitMatrix;

public final class Code128Writer {
    public BitMatrix encode(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return BitMatrix.encode(new com.google.zxing.oned.Code128Writer(), contents, format, hints);
    }
}
