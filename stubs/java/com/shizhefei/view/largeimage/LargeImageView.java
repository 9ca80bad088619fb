// Stand-in for the LargeImageView library's view (com.shizhefei.view.largeimage.LargeImageView), which no registry
// serves: shows a (long) image at the view's full width. The image is decoded once, sampled down to at most twice
// the view's width (and 4096 px); with a wrap_content height the view is as tall as the scaled image, otherwise a
// taller image scrolls vertically under the finger.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends View {

    private static final int MAX_DECODE_SIZE = 4096;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private BitmapDecoderFactory mFactory;
    private int mImageWidth;
    private int mImageHeight;
    private Bitmap mBitmap;
    private int mDecodedForWidth;
    private float mScrollY;
    private float mLastY;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImage(BitmapDecoderFactory factory) {
        mFactory = factory;
        int[] info = factory != null ? factory.getImageInfo() : new int[]{0, 0};
        mImageWidth = info[0];
        mImageHeight = info[1];
        mBitmap = null;
        mDecodedForWidth = 0;
        mScrollY = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = contentHeight(width);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        if (mFactory == null || mImageWidth <= 0 || width <= 0) {
            return;
        }
        if (mBitmap == null || mDecodedForWidth != width) {
            int sample = 1;
            while (mImageWidth / (sample * 2) >= width * 2 || mImageHeight / sample > MAX_DECODE_SIZE) {
                sample *= 2;
            }
            // The whole image is decoded at once, scaled down by the sample size. The library's
            // view instead decodes visible blocks through BitmapRegionDecoder, so it keeps full
            // detail.
            mBitmap = mFactory.decode(sample);
            mDecodedForWidth = width;
        }
        if (mBitmap == null) {
            return;
        }
        float top = -clampScroll(mScrollY);
        canvas.drawBitmap(mBitmap, new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                new RectF(0, top, width, top + contentHeight(width)), mPaint);
    }

    /**
     * Only vertical dragging is handled. The library's view also zooms by pinch and double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentHeight(getWidth()) <= getHeight()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollY = clampScroll(mScrollY + mLastY - event.getY());
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private int contentHeight(int width) {
        return mImageWidth > 0 ? (int) ((long) width * mImageHeight / mImageWidth) : 0;
    }

    private float clampScroll(float scrollY) {
        return Math.max(0, Math.min(scrollY, contentHeight(getWidth()) - getHeight()));
    }
}
