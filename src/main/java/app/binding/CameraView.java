/*
 * Groups the scanner screen's views into one object so MainActivity can pass them around as a
 * unit. Every field is final and set once by the constructor, so the grouping never changes after
 * creation. The class has no behaviour of its own, and callers read the views straight from its
 * fields.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

/**
 * Binding of the scanner screen (layout activity_main): the views MainActivity looks up, in the order it passes them.
 */
public final class CameraView {
    public final ConstraintLayout root;
    public final FrameLayout bottomWrapper;
    public final ImageView btnZoomIn;
    public final ImageView btnZoomOut;
    public final ImageView flashOff;
    public final ImageView flashOn;
    public final ConstraintLayout ivCreateQr;
    public final LinearLayout ivSearchByImage;
    public final FrameLayout leftWrapper;
    public final LinearLayout llLine;
    public final FrameLayout topWrapper;
    public final PreviewView viewFinder;
    public final Slider zoomProgress;

    /**
     * Arguments are stored exactly as passed, with no lookup or null check. A view missing from
     * the layout therefore surfaces later as a null field where it is used, not here.
     */
    public CameraView(ConstraintLayout root, FrameLayout bottomWrapper, ImageView btnZoomIn, ImageView btnZoomOut,
            ImageView flashOff, ImageView flashOn, ConstraintLayout ivCreateQr, LinearLayout ivSearchByImage,
            FrameLayout leftWrapper, LinearLayout llLine, FrameLayout topWrapper, PreviewView viewFinder,
            Slider zoomProgress) {
        this.root = root;
        this.bottomWrapper = bottomWrapper;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.flashOff = flashOff;
        this.flashOn = flashOn;
        this.ivCreateQr = ivCreateQr;
        this.ivSearchByImage = ivSearchByImage;
        this.leftWrapper = leftWrapper;
        this.llLine = llLine;
        this.topWrapper = topWrapper;
        this.viewFinder = viewFinder;
        this.zoomProgress = zoomProgress;
    }
}
