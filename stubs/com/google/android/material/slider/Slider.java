// Stand-in for Material's Slider: a seek bar holding a value from 0 to 1 in hundredths; every change of value, by the
// user or by setValue, is told to the change listeners in z.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class Slider extends SeekBar {
    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    public final List<OnChangeListener> z = new ArrayList<>();

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (OnChangeListener listener : new ArrayList<>(z)) {
                    listener.onValueChange(Slider.this, getValue(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public float getValue() {
        return getProgress() / 100f;
    }

    public void setValue(float value) {
        // Rounds to hundredths and clamps to 0–100: 0.456 becomes 46, read back as 0.46;
        // Material's Slider keeps the float and rejects out-of-range values.
        setProgress(Math.round(value * 100));
    }
}
