// Stand-in for AndroidX view binding's ViewBindings: findChildViewById finds a view by id inside the given root.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View root, int id) {
        // Unlike AndroidX, this can return root itself; the library searches only root's children.
        return root.findViewById(id);
    }
}
