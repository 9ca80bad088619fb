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
 * ImageView cut to a trapezoid whose top and bottom edges slant, with a gap line along them. In night mode the picture is dimmed.
 */
public class TrapezoidShapeRecyclingImageView extends ImageView {

    private static final int NIGHT_MASK = Color.argb(0x80, 0, 0, 0);

    private final Path mPath = new Path();

    /**
     * In pixels. All three default to 0, which clips to the full rectangle.
     */
    private int mHeightFromTop;
    private int mHeightFromBottom;
    private int mLineWidth;

    public TrapezoidShapeRecyclingImageView(Context context) {
        this(context, null);
    }

    public TrapezoidShapeRecyclingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrapezoidShapeRecyclingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * How much lower the top edge is at the right than at the left.
     */
    public void setHeightFromTop(int heightFromTop) {
        mHeightFromTop = heightFromTop;
        invalidate();
    }

    /**
     * How much higher the bottom edge is at the right than at the left.
     */
    public void setHeightFromBottom(int heightFromBottom) {
        mHeightFromBottom = heightFromBottom;
        invalidate();
    }

    /**
     * Width of the gap left along the slanted edges.
     */
    public void setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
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
        float half = mLineWidth / 2f;
        mPath.moveTo(0, half);
        mPath.lineTo(w, mHeightFromTop + half);
        mPath.lineTo(w, h - mHeightFromBottom - half);
        mPath.lineTo(0, h - half);
        // The left edge keeps the full height minus the half-line insets; only the right side
        // moves.
        mPath.close();
        // Restoring the count keeps this clip from reaching later drawing. The background is drawn
        // before onDraw and is not clipped.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
