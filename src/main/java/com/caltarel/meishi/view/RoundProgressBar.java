/*
 * Draws the whole gauge in onDraw: a background circle, a clockwise arc sized by progress over
 * max, and the truncated percentage centred inside. The setters hold the object's lock and onDraw
 * copies max and progress under the same lock, so one frame never combines max from one update
 * with progress from another. The setters request a redraw with postInvalidate, which works off
 * the UI thread. The default size is a 60dp square.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A round progress indicator: a grey ring, an arc of the progress over it clockwise from the top,
 * and the percentage in the middle. setProgress may be called from any thread.
 */
public class RoundProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mRoundColor = 0xffdddddd;
    private int mRoundProgressColor = 0xffff6633;
    private int mTextColor = 0xffff6633;
    /**
     * Stroke width of both the ring and the arc: 4dp, converted to pixels.
     */
    private final float mRoundWidth;
    private final float mTextSize;
    private int mMax = 100;
    private int mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRoundWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    /**
     * A max of 0 is allowed; onDraw then draws no arc and shows 0%.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        mMax = max;
        postInvalidate();
    }

    public synchronized void setProgress(int progress) {
        // Clamps to the range 0 to mMax; with max 100, -5 becomes 0 and 130 becomes 100.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > mMax) {
            progress = mMax;
        }
        mProgress = progress;
        postInvalidate();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        // resolveSize keeps 60dp unless the parent demands an exact size or allows a smaller one.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side is used so the ring fits a non-square view; the ring is anchored at the
        // top-left corner.
        float centre = Math.min(getWidth(), getHeight()) / 2f;
        // Pulls the radius in by half the stroke so the stroke's outer edge meets the bounds
        // instead of being clipped; a 120px view with an 8px stroke gives centre 60 and radius 56.
        float radius = centre - mRoundWidth / 2;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRoundWidth);
        mPaint.setColor(mRoundColor);
        canvas.drawCircle(centre, centre, radius, mPaint);

        int max;
        int progress;
        // Reads both values under the lock the setters use, so the arc and the text come from one
        // consistent pair.
        synchronized (this) {
            max = mMax;
            progress = mProgress;
        }
        mOval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        mPaint.setColor(mRoundProgressColor);
        if (max > 0) {
            // -90 degrees starts the arc at twelve o'clock, and the sweep is the progress fraction
            // of a full turn; 25 of 100 sweeps 90 degrees.
            canvas.drawArc(mOval, -90, 360f * progress / max, false, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The cast truncates, so 2 of 3 shows 66%.
        int percent = max > 0 ? (int) (100f * progress / max) : 0;
        // Shifting the baseline by half of ascent plus descent centres the glyphs vertically on
        // the centre point.
        canvas.drawText(percent + "%", centre, centre - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        mPaint.setColor(Color.BLACK);
    }
}
