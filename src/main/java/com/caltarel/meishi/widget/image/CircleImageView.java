/*
 * Image view whose picture is centre-cropped and drawn clipped to a circle; WebImageView.onDraw
 * asks getClipPath for that shape on each draw.
 */
package com.caltarel.meishi.widget.image;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * WebImageView drawn as a circle.
 */
public class CircleImageView extends WebImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected boolean getClipPath(Path path, int width, int height) {
        // The radius is half the shorter side, so a 200x100 view gets radius 50 centred at (100,
        // 50).
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        return true;
    }
}
