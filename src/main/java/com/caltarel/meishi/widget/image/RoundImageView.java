/*
 * Image view whose drawing is clipped to a rectangle with rounded corners. The radius defaults to
 * 4dp in pixels, and setRadius changes it and redraws.
 */
package com.caltarel.meishi.widget.image;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * WebImageView with rounded corners (4dp unless set).
 */
public class RoundImageView extends WebImageView {

    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    @Override
    protected boolean getClipPath(Path path, int width, int height) {
        // The rounded rectangle spans the whole view with the same radius on both axes of each
        // corner; at density 2 the default radius is 8 px.
        path.addRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, Path.Direction.CW);
        return true;
    }
}
