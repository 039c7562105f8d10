package app.encoding;

import com.google.zxing.common.BitArray;

// Base class for the steps of an encoding. Each step points to the step
// before it, so several encoding states can share one chain of steps.

public abstract class EncodeOp {
    // Writes this step's bits to the output.
    public abstract void write(BitArray bits, byte[] b);

    // Some ops take no space.
    public static final BitsOp EMPTY = new BitsOp(null, 0, 0);

    // Previous step in the chain; null for EMPTY.
    public final EncodeOp parent;

    /**
     * Ops are never changed after construction, so any number of later steps can share one parent.
     */
    public EncodeOp(EncodeOp parent) {
        this.parent = parent;
    }
}
