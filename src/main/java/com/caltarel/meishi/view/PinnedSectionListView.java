/*
 * Keeps one section row drawn over the top of the list while its section scrolls. The list's own
 * scroll listener forwards each event to the caller's listener and then calls updatePinned.
 * updatePinned builds or reuses the pinned view and works out how far the next section row pushes
 * it up. layoutChildren drops the cached view and rebuilds it after every layout. dispatchDraw
 * reads mPinnedView and mTranslateY to paint the row over the children, and dispatchTouchEvent
 * reads the same fields to turn a tap inside that painted area into an item click.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section rows (item view types the PinnedSectionListAdapter marks as pinned)
 * stay pinned at the top while their section scrolls under them; the next section's row pushes
 * the pinned one up. A tap on the pinned row counts as a click on that row. Optionally a shadow is
 * drawn under the pinned row.
 */
public class PinnedSectionListView extends ListView {

    /** An adapter whose section rows are pinned. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        /**
         * Only called with non-negative view types, because isPinned filters out negative ones
         * first.
         */
        boolean isItemViewTypePinned(int viewType);
    }

    private View mPinnedView;
    /**
     * -1 means nothing is pinned; it is always reset together with mPinnedView.
     */
    private int mPinnedPosition = -1;
    /**
     * View type of the last pinned view built; updatePinned passes that view back to getView as
     * convertView only when the new section has the same type.
     */
    private int mPinnedViewType = -1;
    /**
     * Zero or negative: how many pixels the next section row pushes the pinned row up.
     */
    private int mTranslateY;
    private boolean mShadowVisible = true;
    private GradientDrawable mShadowDrawable;
    private final int mShadowHeight;
    /**
     * The caller's listener; setOnScrollListener stores it here so the internal listener stays
     * installed and calls it.
     */
    private OnScrollListener mDelegateOnScrollListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mTapCandidate;

    private final OnScrollListener mOnScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mDelegateOnScrollListener != null) {
                mDelegateOnScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mDelegateOnScrollListener != null) {
                mDelegateOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // Runs after the caller's listener, so the pinned row always follows the latest scroll
            // position.
            updatePinned(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super because this class's own setOnScrollListener only records a delegate.
        super.setOnScrollListener(mOnScrollListener);
        // The shadow is 8dp tall, converted to pixels once.
        mShadowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initShadow();
    }

    private void initShadow() {
        // A top-to-bottom fade; null when hidden, which dispatchDraw treats as no shadow and no
        // extra clip height.
        mShadowDrawable = mShadowVisible ? new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x33000000, 0x00000000}) : null;
    }

    public void setShadowVisible(boolean visible) {
        mShadowVisible = visible;
        initShadow();
        invalidate();
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mDelegateOnScrollListener = listener;
    }

    private PinnedSectionListAdapter pinnedAdapter() {
        ListAdapter adapter = getAdapter();
        // With headers or footers, ListView wraps the adapter, so it is unwrapped to find the
        // PinnedSectionListAdapter.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        PinnedSectionListAdapter pinned = pinnedAdapter();
        // A missing adapter or a position outside 0..count-1 counts as not pinned, so the scans in
        // updatePinned can run past either end harmlessly.
        if (pinned == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        int type = adapter.getItemViewType(position);
        // ListView uses negative view types for header, footer and ignored rows, so those rows are
        // never pinned.
        return type >= 0 && pinned.isItemViewTypePinned(type);
    }

    private void updatePinned(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleItemCount == 0 || pinnedAdapter() == null) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        int section = -1;
        // Walks back from the first visible row to the nearest section row. For example, with
        // first visible 7 and section rows at 3 and 9, section is 3.
        for (int i = firstVisibleItem; i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        View first = getChildAt(0);
        // Nothing is pinned when no section row lies above, or when the section row is itself the
        // first child and still sits fully below the top padding.
        if (section < 0 || (section == firstVisibleItem && first != null && first.getTop() >= getPaddingTop())) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        // The view is only rebuilt when the section changes; otherwise the cached view keeps its
        // measured size.
        if (section != mPinnedPosition || mPinnedView == null) {
            int type = adapter.getItemViewType(section);
            View recycled = type == mPinnedViewType ? mPinnedView : null;
            View view = adapter.getView(section, recycled, this);
            // Width is the list's content width; height is unspecified, so the row takes its
            // natural height.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            // Laid out at 0,0; dispatchDraw positions it by translating the canvas.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            mPinnedView = view;
            mPinnedPosition = section;
            mPinnedViewType = type;
        }
        // The next section row pushes the pinned one up.
        mTranslateY = 0;
        // Where the pinned row would end if nothing pushed it.
        int pinnedBottom = getPaddingTop() + mPinnedView.getHeight();
        // Starts at child 1, since child 0 is the section or a row above it, and stops at the
        // first section row found. For example, with pinnedBottom 100 and the next section row's
        // top at 60, mTranslateY becomes -40.
        for (int i = 1; i < visibleItemCount && i < getChildCount(); i++) {
            int pos = firstVisibleItem + i;
            if (isPinned(adapter, pos)) {
                int top = getChildAt(i).getTop();
                if (top < pinnedBottom) {
                    mTranslateY = top - pinnedBottom;
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Clearing the cache forces updatePinned to rebuild the view, so it reflects new data or
        // sizes after layout.
        mPinnedView = null;
        mPinnedPosition = -1;
        // The child count stands in for the visible item count.
        updatePinned(getFirstVisiblePosition(), getChildCount());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the pinned row covers the row scrolling under it.
        super.dispatchDraw(canvas);
        if (mPinnedView != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + mTranslateY);
            // The clip covers the row plus the shadow band, when there is a shadow.
            canvas.clipRect(0, 0, mPinnedView.getWidth(), mPinnedView.getHeight() + (mShadowDrawable == null ? 0 : mShadowHeight));
            drawChild(canvas, mPinnedView, getDrawingTime());
            if (mShadowDrawable != null) {
                mShadowDrawable.setBounds(0, mPinnedView.getHeight(), mPinnedView.getWidth(), mPinnedView.getHeight() + mShadowHeight);
                mShadowDrawable.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A gesture stays a tap until it moves beyond the touch slop on either axis.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mTapCandidate = true;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE
                && (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop)) {
            mTapCandidate = false;
        }
        if (mPinnedView != null && mTapCandidate && ev.getAction() == MotionEvent.ACTION_UP) {
            // Converts to the pinned row's own coordinates, including the push-up. For example,
            // with padding 0, mTranslateY -40 and height 100, a touch at y 50 gives 90, which is
            // inside.
            float y = ev.getY() - getPaddingTop() - mTranslateY;
            if (y >= 0 && y <= mPinnedView.getHeight()) {
                ListAdapter adapter = getAdapter();
                if (adapter != null && mPinnedPosition >= 0) {
                    performItemClick(mPinnedView, mPinnedPosition, adapter.getItemId(mPinnedPosition));
                    // The UP is consumed, so the list is sent a CANCEL instead to clear any press
                    // state it began on the row under the pinned one.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
