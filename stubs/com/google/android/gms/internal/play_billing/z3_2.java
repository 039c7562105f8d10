// Stands in for Play Billing's internal immutable list; p is the shared empty one.
package com.google.android.gms.internal.play_billing;

public abstract class z3_2 extends x3_2 {
    public static final x3_2 p = new b_2(new Object[0]);
}
