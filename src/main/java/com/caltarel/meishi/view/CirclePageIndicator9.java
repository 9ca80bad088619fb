package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Dot page indicator of the banners (see CirclePageIndicator), drawn in accent orange on light grey.
 */
public class CirclePageIndicator9 extends CirclePageIndicator {

    public CirclePageIndicator9(Context context) {
        this(context, null);
    }

    public CirclePageIndicator9(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Light grey for the other pages, orange for the current page, both opaque.
        setColors(0xffdddddd, 0xffff6633);
    }
}
