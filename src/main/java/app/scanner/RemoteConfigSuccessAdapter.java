/*
 * Adds nothing to SuccessAdapter; the function receives the fetch result unchanged.
 */
package app.scanner;

import kotlin.jvm.functions.Function1;

/**
 * The success listener the scanner screen gives its remote-config fetch: a SuccessAdapter.
 */
public final class RemoteConfigSuccessAdapter extends SuccessAdapter {
    public RemoteConfigSuccessAdapter(Function1 function) {
        super(function);
    }
}
