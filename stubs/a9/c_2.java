// Stand-in for ML Kit's barcode scanner component: a (one detector per options, made on first use) and b.a (the
// shared background executor detection runs on).
package a9;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class c_2 {
    private static Executor background;

    public final Detectors a = new Detectors();
    public final Background b = new Background();

    public static final class Detectors {
        private final Map<w8.b_2, f_2> made = new HashMap<>();

        public synchronized Object c(w8.b_2 options) {
            return made.computeIfAbsent(options, f_2::new);
        }
    }

    public static final class Background {
        public final Supplier<Executor> a = () -> {
            synchronized (c_2.class) {
                if (background == null) {
                    background = Executors.newSingleThreadExecutor(r -> {
                        Thread thread = new Thread(r, "barcode-detection");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                return background;
            }
        };
    }
}
