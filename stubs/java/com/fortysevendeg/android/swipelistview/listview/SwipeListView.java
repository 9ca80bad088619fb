// Stand-in for a fork of SwipeListView (com.fortysevendeg.android.swipelistview.listview.SwipeListView) that no
// registry serves; like the fork it extends the app's pull-to-refresh XListView. A small working swipe-to-reveal:
// each row has a front view (id swipelist_frontview, else the row's last child) over a back view (id
// swipelist_backview, else its first child). Dragging a row's front to the left (swipe mode LEFT or BOTH, left
// action REVEAL) past setCanOpenSwipeDistance (default: half way) and letting go slides it open: the open front
// sits (row width - setOffsetLeft) pixels to the left, showing the back view; a drag to the right or closeAnimate
// closes it. Taps on the front and back views, opening, closing and moving are reported to the
// SwipeListViewListener, whose onChangeSwipeMode may switch swiping off per row. Only the REVEAL action moves rows
// (CHOICE and DISMISS do nothing here).
package com.fortysevendeg.android.swipelistview.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.caltarel.meishi.view.XListView;

public class SwipeListView extends XListView {

    public static final int SWIPE_MODE_DEFAULT = -1;
    public static final int SWIPE_MODE_NONE = 0;
    public static final int SWIPE_MODE_BOTH = 1;
    public static final int SWIPE_MODE_RIGHT = 2;
    public static final int SWIPE_MODE_LEFT = 3;

    public static final int SWIPE_ACTION_REVEAL = 0;
    public static final int SWIPE_ACTION_DISMISS = 1;
    public static final int SWIPE_ACTION_CHOICE = 2;
    public static final int SWIPE_ACTION_NONE = 3;

    public static final String SWIPE_DEFAULT_FRONT_VIEW = "swipelist_frontview";
    public static final String SWIPE_DEFAULT_BACK_VIEW = "swipelist_backview";

    private int mSwipeMode = SWIPE_MODE_BOTH;
    private int mSwipeActionLeft = SWIPE_ACTION_REVEAL;
    private float mOffsetLeft;
    private long mAnimationTime = 200;
    private boolean mSwipeOpenOnLongPress = true;
    private boolean mCloseAllItemsWhenMoveList = true;
    private int mCanOpenSwipeDistance;
    private SwipeListViewListener mListener;

    private final int mTouchSlop;
    private int mFrontViewId;
    private int mBackViewId;
    private final SparseBooleanArray mOpened = new SparseBooleanArray();

    private ListAdapter mObservedAdapter;
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mOpened.clear();
            if (mListener != null) {
                mListener.onListChanged();
            }
        }
    };

    private int mDownPosition = INVALID_POSITION;
    private View mDownFront;
    private float mDownX;
    private float mDownY;
    private boolean mDownOpened;
    private boolean mSwiping;

    public SwipeListView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        // The AttributeSet only reaches XListView: the swipe attributes the library's
        // SwipeListView reads from XML (swipe mode, actions, offsets, animation time) are ignored
        // by this stub, so they take effect only through the setters.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init(context);
    }

    private void init(Context context) {
        // When these ids are missing from the app, this stub still runs and findFront/findBack
        // fall back to the row's last and first children, whereas the library's SwipeListView
        // throws a RuntimeException at construction when neither the attributes nor these default
        // ids give a front and a back view.
        mFrontViewId = context.getResources().getIdentifier(SWIPE_DEFAULT_FRONT_VIEW, "id", context.getPackageName());
        mBackViewId = context.getResources().getIdentifier(SWIPE_DEFAULT_BACK_VIEW, "id", context.getPackageName());
    }

    public void setSwipeListViewListener(SwipeListViewListener listener) {
        mListener = listener;
    }

    public void setSwipeMode(int swipeMode) {
        mSwipeMode = swipeMode;
    }

    public void setSwipeActionLeft(int swipeActionLeft) {
        mSwipeActionLeft = swipeActionLeft;
    }

    /** How much of the row the open front still covers: an open front moves left by (row width - offsetLeft). */
    public void setOffsetLeft(float offsetLeft) {
        mOffsetLeft = offsetLeft;
    }

    public void setAnimationTime(long animationTime) {
        mAnimationTime = animationTime > 0 ? animationTime : 200;
    }

    /** Kept; a long press never opens a row here. */
    public void setSwipeOpenOnLongPress(boolean swipeOpenOnLongPress) {
        mSwipeOpenOnLongPress = swipeOpenOnLongPress;
    }

    /** Close the open rows as soon as the list scrolls. */
    public void setSwipeCloseAllItemsWhenMoveList(boolean closeAll) {
        mCloseAllItemsWhenMoveList = closeAll;
    }

    /** How far a row must be dragged before it opens (0: half of the open distance). */
    public void setCanOpenSwipeDistance(int distance) {
        mCanOpenSwipeDistance = distance;
    }

    public void closeAnimate(int position) {
        boolean wasOpened = mOpened.get(position);
        mOpened.delete(position);
        View row = getChildAt(position - getFirstVisiblePosition());
        View front = row != null ? findFront(row) : null;
        if (front != null) {
            animateFront(front, 0, position, false, wasOpened);
        } else if (wasOpened && mListener != null) {
            mListener.onClosed(position, false);
        }
    }

    public void closeOpenedItems() {
        for (int i = mOpened.size() - 1; i >= 0; i--) {
            if (mOpened.valueAt(i)) {
                closeAnimate(mOpened.keyAt(i));
            }
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mOpened.clear();
        super.setAdapter(adapter);
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataObserver);
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Rows are recycled: each visible row's front shows its position's open state.
        for (int i = 0; i < getChildCount(); i++) {
            int position = getFirstVisiblePosition() + i;
            View row = getChildAt(i);
            View front = findFront(row);
            if (front != null && !(mSwiping && front == mDownFront)) {
                front.setTranslationX(mOpened.get(position) ? -openDistance(row) : 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (action == MotionEvent.ACTION_MOVE && !mSwiping) {
            checkSwipeStart(ev);
        }
        if (mSwiping) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (action == MotionEvent.ACTION_MOVE && !mSwiping) {
            checkSwipeStart(ev);
        }
        if (!mSwiping) {
            return super.onTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            float open = openDistance(rowOf(mDownFront));
            float x = (mDownOpened ? -open : 0) + ev.getX() - mDownX;
            x = Math.max(-rowOf(mDownFront).getWidth(), Math.min(0, x));
            mDownFront.setTranslationX(x);
            if (mListener != null) {
                mListener.onMove(mDownPosition, x);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mSwiping = false;
            float open = openDistance(rowOf(mDownFront));
            float moved = -mDownFront.getTranslationX();
            boolean toOpen;
            if (action == MotionEvent.ACTION_CANCEL) {
                toOpen = mDownOpened;
            } else if (mDownOpened) {
                // Open or closed is chosen here by drag distance alone; the library's
                // SwipeListView also uses fling velocity, so a fast short swipe can open or close
                // a row there but not in this stub.
                toOpen = moved > open * 0.75f;
            } else {
                toOpen = moved >= (mCanOpenSwipeDistance > 0 ? Math.min(mCanOpenSwipeDistance, open) : open / 2);
            }
            if (toOpen) {
                mOpened.put(mDownPosition, true);
            } else {
                mOpened.delete(mDownPosition);
            }
            animateFront(mDownFront, toOpen ? -open : 0, mDownPosition, toOpen, mDownOpened != toOpen);
        }
        return true;
    }

    private void startTouch(MotionEvent ev) {
        mSwiping = false;
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDownPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        mDownFront = null;
        if (mDownPosition == INVALID_POSITION || mDownPosition < getHeaderViewsCount()
                || mDownPosition >= getCount() - getFooterViewsCount()) {
            return;
        }
        View row = getChildAt(mDownPosition - getFirstVisiblePosition());
        View front = row != null ? findFront(row) : null;
        if (front == null) {
            return;
        }
        mDownFront = front;
        mDownOpened = mOpened.get(mDownPosition);
        final int position = mDownPosition;
        front.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickFrontView(position);
                }
            }
        });
        View back = findBack(row);
        if (back != null) {
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickBackView(position);
                    }
                }
            });
        }
    }

    private void checkSwipeStart(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
            if (mCloseAllItemsWhenMoveList && mOpened.size() > 0) {
                closeOpenedItems();
            }
            mDownFront = null;
            return;
        }
        if (mDownFront == null || Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return;
        }
        int mode = mListener != null ? mListener.onChangeSwipeMode(mDownPosition) : SWIPE_MODE_DEFAULT;
        if (mode == SWIPE_MODE_DEFAULT) {
            mode = mSwipeMode;
        }
        // Only left swiping is supported: in SWIPE_MODE_RIGHT no row ever swipes, and in BOTH a
        // drag to the right can only close an open row, while the library's SwipeListView also
        // opens rows to the right with its own right-side action and offset.
        boolean leftAllowed = (mode == SWIPE_MODE_LEFT || mode == SWIPE_MODE_BOTH) && mSwipeActionLeft == SWIPE_ACTION_REVEAL;
        if (!leftAllowed || (mDownOpened ? dx < 0 : dx > 0)) {
            return;
        }
        mSwiping = true;
        mDownX = ev.getX();
        // The row and the list's own touch handling (pull to refresh, taps) let go of this gesture.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        if (mListener != null) {
            if (mDownOpened) {
                mListener.onStartClose(mDownPosition, false);
            } else {
                mListener.onStartOpen(mDownPosition, mSwipeActionLeft, false);
            }
        }
    }

    private void animateFront(View front, float x, final int position, final boolean opened, final boolean report) {
        front.animate().translationX(x).setDuration(mAnimationTime).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (report && mListener != null) {
                    if (opened) {
                        mListener.onOpened(position, false);
                    } else {
                        mListener.onClosed(position, false);
                    }
                }
            }
        }).start();
    }

    private float openDistance(View row) {
        return Math.max(0, row.getWidth() - mOffsetLeft);
    }

    private View rowOf(View front) {
        View view = front;
        while (view.getParent() instanceof View && view.getParent() != this) {
            view = (View) view.getParent();
        }
        return view;
    }

    private View findFront(View row) {
        View front = mFrontViewId != 0 ? row.findViewById(mFrontViewId) : null;
        if (front == null && row instanceof ViewGroup && ((ViewGroup) row).getChildCount() >= 2) {
            ViewGroup group = (ViewGroup) row;
            front = group.getChildAt(group.getChildCount() - 1);
        }
        return front;
    }

    private View findBack(View row) {
        View back = mBackViewId != 0 ? row.findViewById(mBackViewId) : null;
        if (back == null && row instanceof ViewGroup && ((ViewGroup) row).getChildCount() >= 2) {
            back = ((ViewGroup) row).getChildAt(0);
        }
        return back;
    }
}
