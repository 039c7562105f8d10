// Stand-in: ZXing's EAN13Writer called as encode(contents, format, hints); hands on to com.google.zxing.oned.EAN13Writer.
package writers;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import common.BitMatrix;

public final class EAN13Writer {
    public BitMatrix encode(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return BitMatrix.encode(new com.google.zxing.oned.EAN13Writer(), contents, format, hints);
    }
}
