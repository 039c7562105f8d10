package listeners;

import com.google.android.material.slider.Slider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;

/**
 * Zoom slider: each new slider value becomes the shared zoom value and is handed to the camera.
 */
public final class ZoomSliderListener implements Slider.OnChangeListener {
    /**
     * This is the same shared reference the zoom buttons read, so a button step after sliding
     * starts from the slider's position.
     */
    public final FloatRef zoomValue;
    public final Function1 listener;

    public ZoomSliderListener(FloatRef zoomValue, Function1 listener) {
        this.zoomValue = zoomValue;
        this.listener = listener;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // The value is stored before the listener runs, so the shared value already matches when
        // the listener applies it.
        zoomValue.element = value;
        listener.invoke(value);
    }
}
