// Stand-in: ZXing's CodaBarWriter called as encode(contents, format, hints); hands on to com.google.zxing.oned.CodaBarWriter.
package writers;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import common.BitMatrix;

public final class CodaBarWriter {
    public BitMatrix encode(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return BitMatrix.encode(new com.google.zxing.oned.CodaBarWriter(), contents, format, hints);
    }
}
