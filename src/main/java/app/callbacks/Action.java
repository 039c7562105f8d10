/*
 * One no-argument, no-result method, so a lambda can hold the pending work.
 */
package app.callbacks;

/**
 * Work kept until a permission answer allows it to run.
 */
public interface Action {
    void run();
}
