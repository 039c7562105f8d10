/*
 * accept is final, so subclasses only choose the function; the result goes in as a raw Object, so
 * any cast happens inside the function.
 */
package app.scanner;

import async.TaskListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener of a task that hands the result on to a one-argument function.
 */
public class SuccessAdapter implements TaskListener<Object> {
    public final Function1 function;

    public SuccessAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object result) {
        function.invoke(result);
    }
}
