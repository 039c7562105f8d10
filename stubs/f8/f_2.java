// Stand-in for Firebase Remote Config: one instance (c()), b is its background executor; it keeps the settings it is
// given locally and fetches nothing, so the app runs on its defaults.
package f8;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    public final Executor b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public k_2 settings = new k_2(new k_2.a_2());

    public static f_2 c() {
        return INSTANCE;
    }

    /** The no-ads flag the result screen reads; nothing is fetched, so it keeps its default, off. */
    public boolean b() {
        return false;
    }
}
