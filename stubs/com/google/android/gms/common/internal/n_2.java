// Stand-in for Play services' Preconditions: a(message, condition) fails with the message when the condition is false.
package com.google.android.gms.common.internal;

public final class n_2 {
    public static void a(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    // checkNotNull: h(value) gives the value back, or fails when it is null.
    public static <T> T h(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
