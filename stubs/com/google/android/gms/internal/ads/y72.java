// Stand-in: ZXing's WriterException (final in ZXing) under a scrambled name: a code could not be written.
package com.google.android.gms.internal.ads;

public class y72 extends Exception {
    public y72() {
    }

    public y72(String message) {
        super(message);
    }

    public y72(Throwable cause) {
        super(cause);
    }
}
