/*
 * Concrete binding for one action row. Each setter stores its value, sets one bit in the shared
 * dirty mask under the object lock and asks for a rebind. executeBindings later takes and clears
 * the mask in one locked step and writes only the views whose bits are set. Bit 0x1 marks the
 * text, 0x2 the icon, and 0x4 a full refresh set by invalidateAll, so the first pass writes both
 * views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qr.code.scanner.qr.generator.R;

public final class ActionItemBindingImpl extends ActionItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the ll_actions view into binding slot 3, so mapBindings records it even though it has
    // no field here.
    sViewsWithIds.put(R.id.ll_actions, 3);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapViews(bindingComponent, root));
  }
  private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags of the bound views; the root is then tagged with this binding so it can be
    // found from the view.
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Collects the layout's views into their binding slots.
  private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 the text view, 2 the icon view and 3 the view
    // listed in sViewsWithIds.
    Object[] bindings = new Object[4];
    ViewDataBinding.mapBindings(bindingComponent, root, bindings, null, sViewsWithIds, true);
    return bindings;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    super.requestRebind();
  }
  @Override
  public final void setIcon(@Nullable Drawable Icon) {
    this.icon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    synchronized(this) {}
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter that runs during this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.text;
    Drawable icon = this.icon;
    // 0x6 covers the icon bit and the full-refresh bit. After only setText the mask is 0x1, so the
    // icon view is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      this.iconView.setImageDrawable(icon);
    }
    // 0x5 covers the text bit and the full-refresh bit; the 0x4 from invalidateAll passes both
    // this check and the icon check.
    if ((dirtyFlags & 0x5L) != 0) {
      TextView textView = this.textView;
      CharSequence oldText = textView.getText();
      // The text is only replaced when its content differs from what is shown
      if (text != oldText && (text != null || oldText.length() != 0)) {
        if ((Object) text instanceof Spanned) {
          if (text.equals(oldText)) {
            // Returning here ends the whole pass, which is only harmless because the icon step has
            // already run.
            return;
          }
        } else {
          // Compares character by character. For example, "ab" over a shown "ab" leaves changed
          // false and returns without calling setText, while "ab" over "ac" breaks out with
          // changed still true.
          boolean changed = true;
          compare: {
            // A null text against non-null shown text, or the reverse, skips the comparison and
            // leaves changed true.
            if ((text == null) == (oldText == null)) {
              if (text != null) {
                int length = text.length();
                if (length == oldText.length()) {
                  for (int i = 0; i < length; i++) {
                    if (text.charAt(i) != oldText.charAt(i)) {
                      break compare;
                    }
                  }
                  changed = false;
                }
              } else {
                changed = false;
              }
            }
          }
          if (!changed) {
            return;
          }
        }
        textView.setText(text);
      }
    }
  }
}
