// Stand-in for ML Kit's per-library event logger: j(name) is the logger of that library; a() logs one detection.
package q4;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class yf {
    private static final Map<String, yf> LOGGERS = new HashMap<>();
    public final String library;

    private yf(String library) {
        this.library = library;
    }

    public static synchronized yf j(String library) {
        return LOGGERS.computeIfAbsent(library, yf::new);
    }

    public void a(int found, long millis) {
        Log.d("MLKit", library + ": " + found + " barcode(s) in " + millis + " ms");
    }
}
