/*
 * Darkens an image view with a half-transparent black tint for night mode and removes the tint
 * afterwards, both through the view's colour filter.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that is dimmed by a dark mask in night mode.
 */
public class MaskImageView extends ImageView {

    /**
     * An alpha of 0x80 is about 50% opaque black.
     */
    private static final int NIGHT_MASK = Color.argb(0x80, 0, 0, 0);

    public MaskImageView(Context context) {
        super(context);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            // SRC_ATOP tints only the image's own opaque pixels, so transparent areas stay clear;
            // turning night mode off clears any colour filter, including one set elsewhere.
            setColorFilter(NIGHT_MASK, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
