package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Dot page indicator of the banners (see CirclePageIndicator), drawn in white on translucent white.
 */
public class CirclePageIndicator3 extends CirclePageIndicator {

    public CirclePageIndicator3(Context context) {
        this(context, null);
    }

    public CirclePageIndicator3(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These are the same colours as the base defaults, set here explicitly.
        setColors(0x88ffffff, 0xffffffff);
    }
}
