package app.scanner;

import async.TaskListener;

import qa.l_2;

/**
 * Success listener of a task that hands the result on to a one-argument function.
 */
public class SuccessAdapter implements TaskListener<Object> {
    public final l_2 function;

    public SuccessAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object result) {
        function.c(result);
    }
}
