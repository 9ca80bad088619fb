/*
 * Keeps a dot count and a current dot in step with one ViewPager and draws them. setViewPager
 * registers this view as the pager's page-change listener and calls notifyDataSetChanged, which
 * recounts through countPages and wraps the pager's current item onto a dot. onPageSelected moves
 * the filled dot, and each page event is forwarded to mListener when one is set. onMeasure sizes
 * the view from count, radius and gap; onDraw centres the row inside the padding.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.caltarel.meishi.adapter.PagerAdapterNum;

/**
 * A row of dots, one per page of a ViewPager, the current page's dot filled. For a looping banner
 * adapter (PagerAdapterNum) the dots stand for its real pages (half of them when each page is
 * listed twice) and page positions wrap onto them. It listens to the pager and passes the page
 * events on to the listener given to setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /** Number of dots shown. */
    public int current_indicator_count;

    /**
     * Paints the dots other than the current one; mPaintFill paints the current dot. setColors
     * replaces both.
     */
    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set in the constructor to 3dp in pixels, with mGap twice that: 6px and 12px at a density of
     * 2.
     */
    protected float mRadius;
    protected float mGap;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Index of the filled dot: a pager position reduced by wrap, or 0 when there is no pager.
     */
    private int mCurrentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mGap = mRadius * 2;
        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(0x88ffffff);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(0xffffffff);
    }

    protected void setColors(int pageColor, int fillColor) {
        mPaintPageFill.setColor(pageColor);
        mPaintFill.setColor(fillColor);
        invalidate();
    }

    /**
     * 0 without a pager or adapter; for a PagerAdapterNum, its list size, halved when isTwo() is
     * true (6 entries give 3 dots); otherwise the adapter's page count.
     */
    private int countPages() {
        if (mViewPager == null) {
            return 0;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof PagerAdapterNum) {
            PagerAdapterNum num = (PagerAdapterNum) adapter;
            return num.isTwo() ? num.getListSize() / 2 : num.getListSize();
        }
        return adapter.getCount();
    }

    /**
     * Maps a pager position onto a dot: with 3 dots, position 7 gives 1. A count of 0 returns 0
     * instead of dividing by zero.
     */
    private int wrap(int position) {
        return current_indicator_count > 0 ? position % current_indicator_count : 0;
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Re-attaching the same pager only refreshes, so the listener is not added a second time.
        if (mViewPager == view) {
            notifyDataSetChanged();
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        if (view != null) {
            view.addOnPageChangeListener(this);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    /** Marks the dot of the given position (it does not move the pager). */
    @Override
    public void setCurrentItem(int item) {
        mCurrentPage = wrap(item);
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        current_indicator_count = countPages();
        mCurrentPage = mViewPager == null ? 0 : wrap(mViewPager.getCurrentItem());
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The adapter can change size without notifyDataSetChanged, so the count is checked on
        // each selection and the view re-measured when it differs.
        if (current_indicator_count != countPages()) {
            current_indicator_count = countPages();
            requestLayout();
        }
        mCurrentPage = wrap(position);
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = current_indicator_count;
        // Diameters plus gaps plus 1: radius 6px, gap 12px and 3 dots give 36 + 24 + 1 = 61px plus
        // padding. Math.max keeps the gap term at 0 with no dots.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(0, count - 1) * mGap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = current_indicator_count;
        // One dot or none draws nothing, though onMeasure still reserves height and the padding.
        if (count <= 1) {
            return;
        }
        float total = count * 2 * mRadius + (count - 1) * mGap;
        // Centre of the first dot: the row of width total is centred between the paddings, then
        // shifted right by one radius.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * (2 * mRadius + mGap);
            canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintPageFill);
        }
    }
}
