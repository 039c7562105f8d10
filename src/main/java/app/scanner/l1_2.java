package app.scanner;

import kotlin.jvm.functions.Function1;

/**
 * The success listener the scanner screen gives its remote-config fetch: a SuccessAdapter.
 */
public final class l1_2 extends SuccessAdapter {
    public l1_2(Function1 function) {
        super(function);
    }
}
