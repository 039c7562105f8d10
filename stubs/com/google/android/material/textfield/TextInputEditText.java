// Stand-in for Material's TextInputEditText: the text field inside a TextInputLayout, a plain EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TextInputEditText extends AppCompatEditText {
    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
