// Stand-in for AndroidX view binding's lookup: finds a view by id inside the given root.
package r4;

import android.view.View;

public final class bb_2 {
    public static View f(View root, int id) {
        return root.findViewById(id);
    }
}
