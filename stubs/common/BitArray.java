// Stand-in: ZXing's BitArray with its size read as the field size; hands on to com.google.zxing.common.BitArray.
package common;

public final class BitArray {
    public final com.google.zxing.common.BitArray bits = new com.google.zxing.common.BitArray();
    public int size;

    public boolean get(int i) {
        return bits.get(i);
    }

    public void appendBit(boolean bit) {
        bits.appendBit(bit);
        size = bits.getSize();
    }

    public void appendBits(int value, int numBits) {
        bits.appendBits(value, numBits);
        size = bits.getSize();
    }

    /** ZXing's array grows on every append by itself, so there is nothing to reserve ahead. */
    public void ensureCapacity(int size) {
    }
}
