package app.encoding;

// Immutable compression state for a given set of input data.
public final class EncodeState {
    // Total number of bits used so far.
    public final int bits;

    // Number of bytes in the pending raw byte run.
    public final int bytes;

    // Heritage as a singly-linked list of ops.
    public final EncodeOp node;

    /**
     * Index into CodeTables.switchCodes, shiftCodes and modeNames.
     */
    public final int mode;

    /**
     * Adds the byte at input index previous to the pending run. The run's end is previous + 1.
     */
    public final EncodeState advance(int previous) {
        EncodeOp newNode = node;
        int newMode = mode;
        int newBits = bits;

        // Modes 4 and 2 are left for mode 0 before a byte run is added.
        if (newMode == 4 || newMode == 2) {
            int[] encodeTable = CodeTables.switchCodes[newMode];
            int instruction = encodeTable[0];
            // The high 16 bits of a table entry are the code width and the low 16 bits are the
            // code.
            int width = instruction >> 16;
            newNode = new BitsOp(newNode, instruction & 0xFFFF, width);
            newMode = 0;
            newBits += width;
        }
        // Account for the byte and, where needed, the run's length prefix.
        newBits += (bytes == 0 || bytes == 31) ? 18 : bytes == 62 ? 9 : 8;
        // Count the byte we're adding.
        EncodeState newCost = new EncodeState(newNode, newMode, bytes + 1, newBits);
        // Close the run once it reaches 2078 bytes.
        if (newCost.bytes == 2078) {
            newCost = newCost.withRun(previous + 1);
        }
        return newCost;
    }

    /**
     * Returns this unchanged when no bytes are pending. No bits are added here because advance
     * already counted every byte and prefix.
     */
    public final EncodeState withRun(int runEnd) {
        if (bytes == 0) {
            return this;
        }
        EncodeOp newNode = new ByteRunOp(node, runEnd - bytes, bytes);
        int newBits = bits;
        return new EncodeState(newNode, mode, 0, newBits);
    }

    /**
     * Ties count as cheaper, because the test is adjust <= e.bits.
     */
    public final boolean isCheaperThan(EncodeState e) {
        int[] stuff = CodeTables.switchCodes[mode];
        int add = stuff[e.mode] >> 16;
        int adjust = bits + add;

        // Adds the cost of switching to the other state's mode and the
        // difference in cost between the two pending byte runs.
        if (this.bytes < e.bytes) {
            // 10, 20 and 21 are the prefix bits ByteRunOp writes for runs of 1 to 31, 32 to 62,
            // and over 62 bytes.
            int trueBytes = this.bytes > 62 ? 21 : this.bytes > 31 ? 20 : this.bytes > 0 ? 10 : 0;
            adjust += (e.bytes > 62 ? 21 : e.bytes > 31 ? 20 : e.bytes > 0 ? 10 : 0) - trueBytes;
        } else if (this.bytes > e.bytes && e.bytes > 0) {
            adjust += 10;
        }
        return adjust <= e.bits;
    }

    /**
     * The pending byte count is reset to 0 without recording a run, so callers close any run with
     * withRun first. The value is 4 bits wide in mode 2 and 5 bits wide otherwise.
     */
    public final EncodeState withMode(int newMode, int address) {
        int newBits = bits;
        EncodeOp newNode = node;
        // Switch modes to the one we need to use.
        if (newMode != mode) {
            int instruction = CodeTables.switchCodes[mode][newMode];
            int width = instruction >> 16;
            newNode = new BitsOp(newNode, instruction & 0xFFFF, width);
            newBits += width;
        }
        // Write the value itself.
        newNode = new BitsOp(newNode, address, (newMode == 2 ? 4 : 5));
        return new EncodeState(newNode, newMode, 0, newBits + (newMode == 2 ? 4 : 5));
    }


    /**
     * The mode stays unchanged. This writes a shift code of the current mode's width, then a 5-bit
     * instruction. Any pending byte count is reset without recording a run.
     */
    public final EncodeState withDistance(int distance, int instruction) {
        int slot = (mode == 2) ? 4 : 5;
        int slotVal = CodeTables.shiftCodes[mode][distance];
        EncodeOp newNode = node;
        newNode = new BitsOp(newNode, slotVal, slot);
        newNode = new BitsOp(newNode, instruction, 5);
        return new EncodeState(newNode, mode, 0, bits + slot + 5);
    }

    @Override
    public final String toString() {
        return String.format(
                "%s bits=%d bytes=%d", CodeTables.modeNames[mode], bits, bytes);
    }


    // Starting state: no ops, mode 0, no pending bytes and no bits used.
    public static final EncodeState INITIAL = new EncodeState(
            EncodeOp.EMPTY,
            0,
            0, // byte total
            0 /* Total bits */
    );

    public EncodeState(EncodeOp newNode, int mode, int bytes, int bits) {
        this.node = newNode;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }
}
