// Stands in for Play Billing's internal immutable collection: a fixed list of items.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class x3_2 extends AbstractList<Object> {
}
