package listeners;

import com.google.android.material.slider.Slider;

import qa.l_2;
import ra.h_2;

/**
 * Zoom slider: each new slider value becomes the shared zoom value and is handed to the camera.
 */
public final class ZoomSliderListener implements Slider.OnChangeListener {
    public final h_2 zoomValue;
    public final l_2 listener;

    public ZoomSliderListener(h_2 zoomValue, l_2 listener) {
        this.zoomValue = zoomValue;
        this.listener = listener;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        zoomValue.o = value;
        listener.c(value);
    }
}
