// Stand-in for AndroidX Data Binding's entry point: binds an inflated layout to the binding class generated for it.
package androidx.databinding;

import android.view.View;

import app.binding.ActionItemBindingImpl;
import app.binding.DataLayoutBindingImpl;

import qr.code.scanner.qr.generator.R;

public final class DataBindingUtil {
    public static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        Object bound = root.getTag(R.id.dataBinding);
        if (bound instanceof ViewDataBinding) {
            return (ViewDataBinding) bound;
        }
        if (layoutId == R.layout.data) {
            return new DataLayoutBindingImpl(bindingComponent, root);
        }
        if (layoutId == R.layout.item) {
            return new ActionItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
