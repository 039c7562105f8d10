// Stand-in: ZXing's PDF417Writer under another name; encode with hints.
package util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.pdf417.PDF417Writer;

import java.util.Map;

import common.BitMatrix;

public final class Logger {
    public BitMatrix encode(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return BitMatrix.encode(new PDF417Writer(), contents, format, hints);
    }
}
