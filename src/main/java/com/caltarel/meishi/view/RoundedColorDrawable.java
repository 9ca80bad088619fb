/*
 * Fills the current bounds with a single anti-aliased paint as a rounded rectangle. Alpha and
 * colour filter changes go to that paint and trigger a redraw through invalidateSelf.
 */
package com.caltarel.meishi.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A plain colour filling the bounds with rounded corners of the given radius (pixels).
 */
public class RoundedColorDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundedColorDrawable(float radius, int color) {
        mRadius = radius;
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds are read on every draw, so the shape follows size changes without overriding
        // onBoundsChange.
        mRect.set(getBounds());
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels whatever
        // the colour.
        return PixelFormat.TRANSLUCENT;
    }
}
