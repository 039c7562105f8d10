// Stand-in for AndroidX AppCompat's ActionBar: the up arrow, the title and hiding the bar.
package androidx.appcompat.app;

public abstract class ActionBar {
    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowTitleEnabled(boolean showTitle);

    public abstract void hide();
}
