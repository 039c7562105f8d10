// Stand-in for Play services' TaskExecutors under a renamed form: a is the main-thread executor.
package a5;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = async.DefaultExecutors.MAIN_THREAD;
}
