// Stand-in for AndroidX Data Binding's component: the holder of binding adapters (this app uses none).
package androidx.databinding;

public interface DataBindingComponent {
}
