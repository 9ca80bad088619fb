/*
 * Clips the picture to the view's rectangle with rounded corners and dims it with a
 * half-transparent black filter in night mode. Each onDraw rebuilds the rounded path from the
 * current size and radius, clips the canvas around ImageView's own drawing, then restores the
 * canvas.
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
 * ImageView with rounded corners (8dp unless set). In night mode the picture is dimmed.
 */
public class RoundedCornerRecyclingImageView extends ImageView {

    private static final int NIGHT_MASK = Color.argb(0x80, 0, 0, 0);

    private final Path mPath = new Path();

    /**
     * 8dp in pixels, for example 16px at density 2.0; setDrawableRadius replaces it and triggers a
     * redraw.
     */
    private float mRadius = 8 * getResources().getDisplayMetrics().density;

    public RoundedCornerRecyclingImageView(Context context) {
        this(context, null);
    }

    public RoundedCornerRecyclingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerRecyclingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            setColorFilter(NIGHT_MASK, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }

    /**
     * Corner radius in pixels; 0 draws square corners.
     */
    public void setDrawableRadius(int radius) {
        mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        mPath.reset();
        // One radius for both axes makes each corner a quarter circle of that many pixels.
        mPath.addRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        // Restoring to the saved count afterwards keeps the clip from affecting later drawing.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
