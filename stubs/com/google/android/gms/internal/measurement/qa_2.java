// Stands in for a Firebase measurement feature flag holder: p is the holder, a_7() its flags, S() one flag, which here
// keeps its default as no server sets it.
package com.google.android.gms.internal.measurement;

public final class qa_2 {
    public static final qa_2 p = new qa_2();
    private final Flags flags = new Flags();

    public Flags a_7() {
        return flags;
    }

    public static final class Flags {
        public boolean enabled;

        public Object S() {
            return enabled;
        }
    }
}
