// Stand-in for Flexbox's FlexboxLayout: a plain horizontal linear layout holding its children.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Children stay in one unwrapped row; Flexbox wraps them.
 */
public class FlexboxLayout extends LinearLayout {
    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
