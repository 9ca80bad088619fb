/*
 * Slides the row by scrolling this whole layout. A negative scrollX brings the left menu, laid out
 * beyond the left edge, into view; a positive scrollX shows the right menu beyond the right edge.
 * Touches pass through two stages: onInterceptTouchEvent claims a mostly horizontal move past the
 * touch slop, then onTouchEvent drags and picks open or close on release. Animated moves run on
 * the OverScroller and are advanced frame by frame in computeScroll. The view ids must be set
 * before onFinishInflate runs, since that is the only place they are resolved to views.
 */
package com.caltarel.meishi.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A row with a content view and optional left and right menu views (found by the ids given to
 * setContentMenuId / setLeftMenuId / setRightMenuId). The menus sit beside the content, out of
 * sight; a horizontal drag on the row (when swiping is enabled) slides the content aside to
 * reveal one of them. Letting go past half of the menu's width opens it, else it closes. The
 * OnSwipeMenuChangedListener hears opening and closing.
 */
public class SwipeMenuLayout extends FrameLayout implements SwipeSwitch {

    /**
     * Animation length in milliseconds, as OverScroller.startScroll takes it.
     */
    public static final int DEFAULT_SCROLLER_DURATION = 200;

    /**
     * An id of 0 means that view is absent, and onFinishInflate skips its lookup.
     */
    private int mLeftViewId = 0;
    private int mContentViewId = 0;
    private int mRightViewId = 0;

    private View mLeftView;
    private View mContentView;
    private View mRightView;

    private boolean mSwipeEnable = true;
    /**
     * Distance in pixels a finger must travel before a move counts as a drag.
     */
    private final int mScaledTouchSlop;
    private final OverScroller mScroller;
    /**
     * mDownX and mDownY mark where the gesture started. mLastX is the x already applied to the
     * scroll, so each move adds only the change since the previous event.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Shared between the intercept and touch handlers: set by whichever first sees a drag, and
     * cleared on DOWN in intercept and on release in onTouchEvent.
     */
    private boolean mDragging;
    /**
     * Set when an open or close animation starts, not when it ends.
     */
    private boolean mOpen;
    private OnSwipeMenuChangedListener mListener;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new OverScroller(context);
    }

    public void setLeftMenuId(int id) {
        mLeftViewId = id;
    }

    public void setContentMenuId(int id) {
        mContentViewId = id;
    }

    public void setRightMenuId(int id) {
        mRightViewId = id;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mLeftViewId != 0) {
            mLeftView = findViewById(mLeftViewId);
        }
        if (mContentViewId != 0) {
            mContentView = findViewById(mContentViewId);
        }
        if (mRightViewId != 0) {
            mRightView = findViewById(mRightViewId);
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    public void setOnSwipeMenuChangedListener(OnSwipeMenuChangedListener listener) {
        mListener = listener;
    }

    /**
     * Measured widths are 0 before the first measure pass, which turns the open methods into
     * no-ops until then.
     */
    private int leftWidth() {
        return mLeftView == null ? 0 : mLeftView.getMeasuredWidth();
    }

    private int rightWidth() {
        return mRightView == null ? 0 : mRightView.getMeasuredWidth();
    }

    public boolean isMenuOpen() {
        return mOpen;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (mContentView != null) {
            // The content fills the row at x 0 to width; the layout's own scroll shifts it.
            mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
        }
        if (mLeftView != null) {
            // The left menu ends at x 0, so it is only in view while scrollX is negative.
            mLeftView.layout(-mLeftView.getMeasuredWidth(), 0, 0, height);
        }
        if (mRightView != null) {
            // The right menu begins at the row's right edge, so it is only in view while scrollX
            // is positive.
            mRightView.layout(width, 0, width + mRightView.getMeasuredWidth(), height);
        }
        // Children that are neither content nor menu are placed at the top-left at their measured
        // size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mContentView && child != mLeftView && child != mRightView) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure measures every child, menus included, under the parent's specs. The
        // menus are then measured again so they match the row's final height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // The menus take the row's height.
        for (View menu : new View[]{mLeftView, mRightView}) {
            if (menu != null) {
                // An UNSPECIFIED width lets each menu take its natural width, which is what
                // leftWidth and rightWidth later report.
                menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, the row behaves as a plain FrameLayout.
        if (!mSwipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A touch during an animation stops it where it is, so a new drag starts from the
                // current offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // With a slop of 8, a move of dx 20 and dy 5 is taken over as a drag. A move of dx
                // 20 and dy 30 is left alone, so a vertically scrolling parent keeps the gesture.
                if (Math.abs(dx) > mScaledTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    if (getParent() != null) {
                        // Stops ancestors, such as a scrolling list, from intercepting the rest of
                        // this gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Returning true routes the remaining events of the gesture to onTouchEvent.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the menu.
                if (mOpen && mContentView != null && ev.getX() < getWidth() - getScrollX() && ev.getX() > -getScrollX()) {
                    // In this view's coordinates the content spans -scrollX to width - scrollX.
                    // With the right menu open at scrollX 120 and width 400, only x between -120
                    // and 280 hits it. Returning true keeps the tap from reaching the content's
                    // children.
                    smoothCloseMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A DOWN only gets here when no child took it; returning true keeps the rest of
                // the gesture coming to this view.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Unlike the intercept check, this one ignores vertical movement.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mScaledTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving right lowers scrollX and pulls the content toward the left
                    // menu. From scrollX 0, moving from x 100 to 130 gives x = -30.
                    int x = (int) (getScrollX() - (ev.getX() - mLastX));
                    // Clamps to between -leftWidth and rightWidth, so a side without a menu cannot
                    // be dragged open.
                    scrollTo(Math.max(-leftWidth(), Math.min(rightWidth(), x)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    int x = getScrollX();
                    // Integer halves decide the outcome. With a 200-pixel left menu, release at
                    // scrollX -120 opens it since 120 > 100, while release at -80 closes.
                    if (x < 0 && -x > leftWidth() / 2) {
                        smoothOpenLeftMenu();
                    } else if (x > 0 && x > rightWidth() / 2) {
                        smoothOpenRightMenu();
                    } else {
                        smoothCloseMenu();
                    }
                    mDragging = false;
                    return true;
                }
                // An UP or CANCEL without a drag falls through to FrameLayout's handling.
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int x, int duration) {
        // Animates from the current offset by the remaining distance. invalidate forces a redraw,
        // which calls computeScroll.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation has finished. Until then each frame
        // applies the new offset and schedules the next one.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * The listener fires only on a real change, so repeated closes report one onClose.
     */
    private void setOpen(boolean open) {
        if (mOpen != open) {
            mOpen = open;
            if (mListener != null) {
                if (open) {
                    mListener.onOpen();
                } else {
                    mListener.onClose();
                }
            }
        }
    }

    @Override
    public void smoothOpenLeftMenu() {
        // Without a measured left menu nothing moves and mOpen is left as it was.
        if (mLeftView == null || leftWidth() == 0) {
            return;
        }
        smoothScrollTo(-leftWidth(), DEFAULT_SCROLLER_DURATION);
        setOpen(true);
    }

    @Override
    public void smoothOpenRightMenu() {
        if (mRightView == null || rightWidth() == 0) {
            return;
        }
        smoothScrollTo(rightWidth(), DEFAULT_SCROLLER_DURATION);
        setOpen(true);
    }

    @Override
    public void smoothCloseMenu() {
        smoothCloseMenu(DEFAULT_SCROLLER_DURATION);
    }

    @Override
    public void smoothCloseMenu(int duration) {
        // Scrolls back to 0 even when nothing is open; setOpen keeps that from notifying twice.
        smoothScrollTo(0, duration);
        setOpen(false);
    }

    @Override
    public void smoothCloseLeftMenu() {
        // Closes only when the left side is the one showing; the close itself resets either side.
        if (getScrollX() < 0) {
            smoothCloseMenu();
        }
    }

    @Override
    public void smoothCloseRightMenu() {
        if (getScrollX() > 0) {
            smoothCloseMenu();
        }
    }

    /** Opening and closing of the row's menu. */
    public interface OnSwipeMenuChangedListener {
        void onOpen();

        void onClose();
    }
}
