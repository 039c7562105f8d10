// Stands in for Play Billing's internal array-backed immutable list; s is the empty one.
package com.google.android.gms.internal.play_billing;

public final class b_2 extends z3_2 {
    public static final b_2 s = new b_2(new Object[0]);
    private final Object[] items;

    b_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
