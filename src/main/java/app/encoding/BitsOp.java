package app.encoding;

import com.google.zxing.common.BitArray;

// Encoding step that copies some discrete number of bits to the output.
public final class BitsOp extends EncodeOp {
    // Number of significant bits in value
    public final short bitCount;

    // Actual bits (most significant bit first)
    public final short value;

    @Override
    public final String toString() {
        // A 1 bit is set above the value so that leading zeros survive toBinaryString, and
        // substring(1) then drops it. For example, value 3 with bitCount 5 gives 100011, which
        // prints as 00011.
        int mask = (1 << bitCount) - 1;
        return "<" +
                Integer.toBinaryString(1 << bitCount | mask & value | 1 << bitCount).substring(1) +
                ">";
    }

    // Writes exactly bitCount bits from value.
    @Override
    public final void write(BitArray bits, byte[] s) {
        bits.appendBits(value, bitCount);
    }

    public BitsOp(EncodeOp parent, int value, int bitCount) {
        super(parent);
        // Both values are narrowed to short, so only values that fit in 16 bits are kept exactly.
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }
}
