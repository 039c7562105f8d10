// Stand-in for Material's TextInputLayout: a vertical layout around a text field that shows a hint on the field and an
// error text below it, and keeps its character-counter settings.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView errorView;
    private boolean counterEnabled;
    private int counterMaxLength = -1;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(0xFFB00020);
        errorView.setVisibility(GONE);
    }

    /** The first text field among the children. */
    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    /**
     * Puts the hint on the field itself, unlike Material, which shows it as the layout's floating
     * label.
     */
    public void setHint(CharSequence hint) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public CharSequence getHint() {
        EditText editText = getEditText();
        return editText == null ? null : editText.getHint();
    }

    public void setErrorEnabled(boolean enabled) {
        if (!enabled) {
            errorView.setText(null);
            errorView.setVisibility(GONE);
        }
    }

    /** A non-empty text shows below the field; null or empty hides it. */
    public void setError(CharSequence error) {
        if (errorView.getParent() == null) {
            addView(errorView);
        }
        errorView.setText(error);
        errorView.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    /**
     * Only stored; no counter is drawn, unlike Material, which shows the character count.
     */
    public void setCounterEnabled(boolean enabled) {
        counterEnabled = enabled;
    }

    public boolean isCounterEnabled() {
        return counterEnabled;
    }

    public void setCounterMaxLength(int maxLength) {
        counterMaxLength = maxLength;
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }
}
