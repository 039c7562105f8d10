package app.scanner;

/**
 * The success listener the scanner screen gives its remote-config fetch: a SuccessAdapter.
 */
public final class l1_2 extends SuccessAdapter {
    public l1_2(qa.l_2 function) {
        super(function);
    }
}
