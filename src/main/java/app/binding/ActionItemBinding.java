/*
 * Holds the icon and label views of one action row and declares setters for the icon drawable and
 * label text. A concrete subclass stores those values and writes them into the two views when
 * bindings run.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  public Drawable icon;

  public String text;

  public ActionItemBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView textView) {
    // Passes 0 as the count of observable fields, so this row watches no observable objects of its
    // own.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
  }

  /**
   * Callers change the row only through these setters; setting the public fields directly would
   * not ask for a rebind.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setText(@Nullable String text);

  // The result screen's names for the icon and label.
  public final ImageView getIvAction() { return iconView; }
  public final TextView getTvTitle() { return textView; }
}
