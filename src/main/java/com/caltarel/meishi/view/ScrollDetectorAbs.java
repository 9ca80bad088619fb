package com.caltarel.meishi.view;

import android.view.View;
import android.widget.AbsListView;

/**
 * A list scroll listener that tells which way the list moves: onScrollUp when the content moves
 * up (the user scrolls down the list) and onScrollDown when it moves back, once the first visible
 * row has moved more than the scroll threshold (pixels).
 */
public abstract class ScrollDetectorAbs implements AbsListView.OnScrollListener, ScrollDirectionListener {

    private int mLastScrollY;
    private int mPreviousFirstVisibleItem;
    private AbsListView mListView;
    private int mScrollThreshold;

    @Override
    public abstract void onScrollUp();

    @Override
    public abstract void onScrollDown();

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With an empty list nothing is tracked and the saved state is left as it was.
        if (totalItemCount == 0) {
            return;
        }
        // Within the same first row, direction comes from the top child's top offset. A smaller
        // top means the content moved up.
        if (isSameRow(firstVisibleItem)) {
            int newScrollY = getTopItemScrollY();
            // The comparison is strict, and the threshold defaults to 0, so any 1px move counts
            // until a threshold is set.
            boolean isSignificantDelta = Math.abs(mLastScrollY - newScrollY) > mScrollThreshold;
            if (isSignificantDelta) {
                if (mLastScrollY > newScrollY) {
                    onScrollUp();
                } else {
                    onScrollDown();
                }
            }
            // The offset is saved even when the move was too small, so a drag in steps no larger
            // than the threshold never fires.
            mLastScrollY = newScrollY;
        } else {
            // A change of first row fires at once, with no threshold.
            if (firstVisibleItem > mPreviousFirstVisibleItem) {
                onScrollUp();
            } else {
                onScrollDown();
            }
            mLastScrollY = getTopItemScrollY();
            mPreviousFirstVisibleItem = firstVisibleItem;
        }
    }

    public void setScrollThreshold(int scrollThreshold) {
        mScrollThreshold = scrollThreshold;
    }

    public void setListView(AbsListView listView) {
        mListView = listView;
    }

    private boolean isSameRow(int firstVisibleItem) {
        return firstVisibleItem == mPreviousFirstVisibleItem;
    }

    private int getTopItemScrollY() {
        // Without a list view or a first child this is always 0, so moves within one row never
        // fire.
        if (mListView == null || mListView.getChildAt(0) == null) {
            return 0;
        }
        View topChild = mListView.getChildAt(0);
        return topChild.getTop();
    }
}
