// Stand-in: ZXing's ITFWriter called as encode(contents, format, hints); hands on to com.google.zxing.oned.ITFWriter.
package writers;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import common.BitMatrix;

public final class ITFWriter {
    public BitMatrix encode(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return BitMatrix.encode(new com.google.zxing.oned.ITFWriter(), contents, format, hints);
    }
}
