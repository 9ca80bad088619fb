/*
 * Shows a picture with two matrices. mBaseMatrix fits the drawable's intrinsic size into the view;
 * fit recomputes it whenever the drawable or the size changes. mMatrix holds the user's zoom and
 * pan in view coordinates. applyMatrix combines the two and measures where the picture lands. It
 * then shifts the picture so it stays centred when smaller than the view, or flush with the edges
 * when larger, and stores that shift back into mMatrix. Every touch goes to the scale detector
 * first; one-finger drags pan only while zoomed in.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView whose picture is fitted to the view and can be pinched up to the maximum zoom and
 * dragged while zoomed; a tap still reaches the click listener.
 */
public class ZoomImageView extends ImageView {

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private float mMaxZoom = 3f;
    /**
     * Zoom relative to the fitted size; onScale keeps it within 1..mMaxZoom.
     */
    private float mScale = 1f;
    private float mLastX;
    private float mLastY;
    /**
     * Set by a drag or a second finger; it stops ACTION_UP from counting as a click.
     */
    private boolean mMoved;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, with mScale 2.5, a detector factor of 1.5 gives 3.75, which is
                // clamped to 3, so the matrix is scaled by 1.2.
                float target = Math.max(1f, Math.min(mMaxZoom, mScale * detector.getScaleFactor()));
                float factor = target / mScale;
                mScale = target;
                // Scales about the point between the fingers.
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        // Values below 1 become 1; the current mScale is not reduced here.
        mMaxZoom = Math.max(1f, maxZoom);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor can call this before this class's fields are initialised, so
        // mMatrix can still be null then.
        if (mMatrix != null) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /**
     * Centres the picture scaled to fit the view, at zoom 1.
     */
    private void fit() {
        Drawable d = getDrawable();
        mScale = 1f;
        mMatrix.reset();
        mBaseMatrix.reset();
        // With no drawable, no view size or no intrinsic size, the identity matrix is used and no
        // fitting happens.
        if (d == null || getWidth() <= 0 || getHeight() <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            setImageMatrix(mMatrix);
            return;
        }
        // CENTER keeps the aspect ratio and centres the picture in the view.
        mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            // Works on a copy so mBaseMatrix stays the pure fit.
            Matrix m = new Matrix(mBaseMatrix);
            m.postConcat(mMatrix);
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(mRect);
            float dx = 0;
            float dy = 0;
            // For example, in a view 1000 wide, a picture 800 wide with left 50 gets dx = 100 - 50
            // = 50, so it lands at left 100.
            if (mRect.width() <= getWidth()) {
                dx = (getWidth() - mRect.width()) / 2 - mRect.left;
            } else if (mRect.left > 0) {
                dx = -mRect.left;
            } else if (mRect.right < getWidth()) {
                dx = getWidth() - mRect.right;
            }
            if (mRect.height() <= getHeight()) {
                dy = (getHeight() - mRect.height()) / 2 - mRect.top;
            } else if (mRect.top > 0) {
                dy = -mRect.top;
            } else if (mRect.bottom < getHeight()) {
                dy = getHeight() - mRect.bottom;
            }
            // The correction goes into mMatrix too, so the next gesture starts from the corrected
            // position.
            mMatrix.postTranslate(dx, dy);
            m.postTranslate(dx, dy);
            setImageMatrix(m);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped while pinching, with more than one finger, or at zoom 1.
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1 && mScale > 1f) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    applyMatrix();
                    mMoved = true;
                }
                // Updated even when not panning, so the first pan step does not jump.
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mMoved = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }
}
