// Stand-in for AndroidX AppCompat's AppCompatDelegate: the default night mode that activities apply when created
// (2 is dark, 1 light, -1 follow the system).
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    private static int defaultNightMode = -1;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
