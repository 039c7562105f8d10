// Stand-in for Play services' TaskExecutors: MAIN_THREAD is the main-thread executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = async.DefaultExecutors.MAIN_THREAD;
}
