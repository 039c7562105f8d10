// Stand-in for Play services' Preconditions: checkArgument(condition, message) fails with the message when the
// condition is false.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    // checkNotNull(value) gives the value back, or fails when it is null.
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
