// Stand-in: ZXing's BitMatrix with its size read as the fields width and height; hands on to com.google.zxing.common.BitMatrix.
package common;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.util.Map;

public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        this(new com.google.zxing.common.BitMatrix(width, height));
    }

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public void setRegion(int left, int top, int width, int height) {
        matrix.setRegion(left, top, width, height);
    }

    /** What the writer stand-ins share: a ZXing writer's matrix of at least 512x512 pixels. */
    public static BitMatrix encode(Writer writer, String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return new BitMatrix(writer.encode(contents, format, 512, 512, hints));
    }
}
