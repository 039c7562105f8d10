// Stand-in for the Mobile Ads banner view held by the data layout: a plain frame that stays empty, as ads never load.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class lg1 extends FrameLayout {
    public lg1(Context context) {
        super(context);
    }

    public lg1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
