// Stand-in: ZXing's QR ByteMatrix with its size and cells read as fields; hands on to
// com.google.zxing.qrcode.encoder.ByteMatrix (bytes is its live cell array).
package encoder;

public final class ByteMatrix {
    public final com.google.zxing.qrcode.encoder.ByteMatrix matrix;
    public final int width;
    public final int height;
    public final byte[][] bytes;

    public ByteMatrix(int width, int height) {
        this.matrix = new com.google.zxing.qrcode.encoder.ByteMatrix(width, height);
        this.width = width;
        this.height = height;
        this.bytes = matrix.getArray();
    }

    public byte get(int x, int y) {
        return matrix.get(x, y);
    }
}
