package app.encoding;

import com.google.zxing.common.BitArray;

// Encoding op that writes a run of raw bytes to the buffer.
public final class ByteRunOp extends EncodeOp {
    // Index of the first input byte and number of bytes in the run
    public final short start, length;

    public ByteRunOp(EncodeOp parent, int start, int length) {
        super(parent);
        // Both values are narrowed to short, so a start or length above 32767 wraps.
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public final String toString() {
        // The end is inclusive: start 3 with length 4 prints <3::6>.
        return "<" + start + "::" + (start + length - 1) + ">";
    }

    // Writes out output octets with a length prefix.
    @Override
    public final void write(BitArray bits, byte[] s) {
        for (int i = 0; i < length; i += 1) {
            // Runs of 1 to 31 bytes get one 10-bit prefix. Runs of 32 to 62 bytes get a second
            // prefix before byte 31, so 40 bytes gives counts 31 then 9. Longer runs get one
            // 21-bit prefix holding length minus 31.
            if (i == 0 || i == 31 && length <= 62) {
                bits.appendBits(31, 5);
                if (length > 62)
                    bits.appendBits(length - 31, 16);
                else
                    bits.appendBits(i == 0 ? Math.min(length, 31) : length - 31, 5);
            }
            bits.appendBits((byte) s[start + i], 8);
        }
    }
}
