// Stands in for a Mobile Ads SDK internal: a set of event flags; a adds one, b gives a copy.
package com.google.android.gms.internal.ads;

import java.util.BitSet;

public final class a_2 {
    private final BitSet flags = new BitSet();

    public void a(int flag) {
        flags.set(flag);
    }

    public a_2 b() {
        a_2 copy = new a_2();
        copy.flags.or(flags);
        return copy;
    }
}
