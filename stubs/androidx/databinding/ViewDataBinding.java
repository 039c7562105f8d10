// Stand-in for AndroidX Data Binding's base binding: maps a layout's tagged views into slots and runs the bindings
// as soon as a value changes.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    protected final View mRoot;

    /**
     * Both other arguments are ignored; Data Binding keeps the component and one observer per
     * local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * Runs at once on the caller; Data Binding defers it to the next frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Fills bindings from the views under root: a "layout/name_N" tag on the root or a "binding_N" tag puts the view in
     * slot N, and a view whose id is in viewsWithIds goes to that id's slot.
     */
    protected static void mapBindings(DataBindingComponent bindingComponent, View root, Object[] bindings,
                                      Object includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = root.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && root.getId() != View.NO_ID) {
            index = viewsWithIds.get(root.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }
}
