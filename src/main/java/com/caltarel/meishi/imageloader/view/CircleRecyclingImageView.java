/*
 * Clips the picture to a circle and dims it with a half-transparent black filter in night mode.
 * Each onDraw builds the circle from the current size, clips the canvas, lets ImageView draw
 * inside the clip, then restores the canvas.
 */
package com.caltarel.meishi.imageloader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn as a circle (user pictures of the older screens). In night mode the picture is dimmed.
 */
public class CircleRecyclingImageView extends ImageView {

    /**
     * Alpha 0x80 of 255; with SRC_ATOP it darkens only the picture's opaque pixels.
     */
    private static final int NIGHT_MASK = Color.argb(0x80, 0, 0, 0);

    private final Path mPath = new Path();

    public CircleRecyclingImageView(Context context) {
        this(context, null);
    }

    public CircleRecyclingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRecyclingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            setColorFilter(NIGHT_MASK, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // At zero size no circle can be built, so the picture is drawn unclipped.
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        mPath.reset();
        // Radius is half the shorter side: a 200x120 view gets radius 60 centred at (100, 60).
        mPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
