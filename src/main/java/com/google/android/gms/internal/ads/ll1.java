/*
 * Abstract type with one String accessor and two boolean accessors.
 */
package com.google.android.gms.internal.ads;

public abstract class ll1 {
    public abstract String a();

    public abstract boolean b();

    public abstract boolean c();
}
