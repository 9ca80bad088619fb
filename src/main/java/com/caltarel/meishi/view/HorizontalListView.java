/*
 * Creates one child per adapter item and lays them out left to right, shifted left by
 * mScrollOffset, which is kept between 0 and mMaxOffset. A data change only sets mDataChanged;
 * children are rebuilt on the next measure or layout pass. Drags move the offset directly through
 * scrollByOffset, while flings run an OverScroller whose position computeScroll applies frame by
 * frame. Touches go to the normal dispatch and then to a GestureDetector that turns them into
 * scrolls, flings and item clicks.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * A horizontally scrolling list: the adapter's views side by side, left to right, as tall as the
 * list. Dragging and flinging scroll it; a tap on an item calls the OnItemClickListener (and the
 * long-press listener on a long press). {@link #touched} is set while a finger is down on any
 * such list (callers reset it when the touch ends).
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    /**
     * Static, so one flag is shared by every instance; only ACTION_DOWN in dispatchTouchEvent sets
     * it.
     */
    public static boolean touched = false;

    private ListAdapter mAdapter;
    /**
     * Pixels the content is shifted left; 0 puts the first child at the left padding edge.
     */
    private int mScrollOffset = 0;
    /**
     * Total child width minus visible width, recomputed in onLayout and never below 0.
     */
    private int mMaxOffset = 0;
    private final OverScroller mScroller;
    private final GestureDetector mGesture;
    /**
     * Set by setAdapter and onChanged; whichever of onMeasure and onLayout runs first rebuilds the
     * children and clears it.
     */
    private boolean mDataChanged = false;
    private final Rect mRect = new Rect();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Invalidated data drops all children and returns to the start.
            reset();
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling when a finger lands; returning true lets the detector see
                // the rest of the gesture.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which raises the offset and
                // moves the content left.
                scrollByOffset((int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because content moving right means a smaller offset; the
                // fling is bounded to 0..mMaxOffset with no vertical travel.
                mScroller.fling(mScrollOffset, 0, (int) -velocityX, 0, 0, mMaxOffset, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = childIndexAt(e);
                // The child index serves as adapter position because fillChildren adds one child
                // per item, in order.
                if (index >= 0 && getOnItemClickListener() != null && mAdapter != null) {
                    getOnItemClickListener().onItemClick(HorizontalListView.this, getChildAt(index), index,
                            mAdapter.getItemId(index));
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int index = childIndexAt(e);
                if (index >= 0 && getOnItemLongClickListener() != null && mAdapter != null) {
                    getOnItemLongClickListener().onItemLongClick(HorizontalListView.this, getChildAt(index), index,
                            mAdapter.getItemId(index));
                }
            }
        });
    }

    /**
     * Returns the first child whose hit rect holds the event point, or -1. Both are in this view's
     * coordinates.
     */
    private int childIndexAt(MotionEvent e) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getHitRect(mRect);
            if (mRect.contains((int) e.getX(), (int) e.getY())) {
                return i;
            }
        }
        return -1;
    }

    private void reset() {
        mScrollOffset = 0;
        mMaxOffset = 0;
        // The InLayout variants are used because AdapterView rejects addView and removeAllViews.
        removeAllViewsInLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregister from the old adapter so its changes no longer rebuild this list.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataObserver);
        }
        reset();
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            // getLeft() + mScrollOffset is the child's place in the unscrolled content, clamped to
            // the valid range: a child at left 50 with offset 20 scrolls to 70.
            mScrollOffset = Math.max(0, Math.min(mMaxOffset, getChildAt(position).getLeft() + mScrollOffset));
            requestLayout();
        }
    }

    private void fillChildren() {
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each item's view is created fresh with no convertView, and all items are children at
            // once; n items build n views on every data change.
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Children get the height minus padding, EXACTLY when this view is exact and AT_MOST
        // otherwise; an unspecified height leaves them free.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom(),
                heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        int maxHeight = 0;
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only a positive fixed width is enforced; MATCH_PARENT and WRAP_CONTENT both measure
            // at the child's own width.
            int childWidthSpec = lp != null && lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            totalWidth += child.getMeasuredWidth();
        }
        // Width is the spec size unless unspecified, so wider content scrolls instead of widening
        // the view.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? totalWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : maxHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
            // Data changed after the last measure, so the new children are measured at the exact
            // bounds before being placed.
            measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        }
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            total += getChildAt(i).getMeasuredWidth();
        }
        int visible = right - left - getPaddingLeft() - getPaddingRight();
        // Three 120px children in 300px of visible width give a maximum offset of 60.
        mMaxOffset = Math.max(0, total - visible);
        mScrollOffset = Math.max(0, Math.min(mMaxOffset, mScrollOffset));
        layoutChildrenAtOffset();
    }

    private void layoutChildrenAtOffset() {
        int x = getPaddingLeft() - mScrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            child.layout(x, getPaddingTop(), x + w, getPaddingTop() + child.getMeasuredHeight());
            x += w;
        }
    }

    private void scrollByOffset(int dx) {
        // When the clamped target equals the current offset, nothing is laid out or redrawn, so a
        // drag past either edge does nothing.
        int target = Math.max(0, Math.min(mMaxOffset, mScrollOffset + dx));
        if (target != mScrollOffset) {
            mScrollOffset = target;
            layoutChildrenAtOffset();
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // The scroller reports an absolute x, turned here into a delta from the current
            // offset.
            scrollByOffset(mScroller.getCurrX() - mScrollOffset);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touched = true;
        }
        // The gesture detector sees every event after the normal dispatch, even one a child
        // handled; the event counts as handled if either did.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }
}
