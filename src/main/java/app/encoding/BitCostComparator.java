package app.encoding;

import java.util.Comparator;

// Compares encoding states by the number of bits they have used so far.
public final class BitCostComparator implements Comparator {
    @Override
    public final int compare(Object b, Object a) {
        // Negative when the first argument has used fewer bits, so cheaper states sort first.
        return (((EncodeState)b).bits - ((EncodeState)a).bits);    }

}
