// Stand-in: ZXing's UPCEWriter called as encode(contents, format, hints); hands on to com.google.zxing.oned.UPCEWriter.
package writers;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import common.BitMatrix;

public final class UPCEWriter {
    public BitMatrix encode(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return BitMatrix.encode(new com.google.zxing.oned.UPCEWriter(), contents, format, hints);
    }
}
