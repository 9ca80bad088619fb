// Stand-in for the forked canrefresh library's CanToTopRefreshLayout (com.canyinghao.canrefresh), which no registry
// serves: a small working pull-to-refresh frame. Its children are found by id: the header (R.id.can_refresh_header,
// or the protected mHeaderView), the scrolling content (R.id.can_content_view) and the footer
// (R.id.can_refresh_footer, or mFooterView); any other child (overlays) just fills the frame. Pulling down at the
// top of the content shows the header; released past half of it the frame refreshes (OnRefreshListener) until
// refreshComplete(); released past the whole header it reports OnBackTopListener.onBackTops() instead, when one is
// set. Pulling up at the bottom with a footer and an OnLoadMoreListener loads more. Header and footer views that
// implement CanRefresh are told every step.
package com.canyinghao.canrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class CanToTopRefreshLayout extends FrameLayout {

    /** Header/footer styles for setStyle: moves with the content, slides over it, stays behind it, half way. */
    public static final int CLASSIC = 0;
    public static final int UPPER = 1;
    public static final int LOWER = 2;
    public static final int MID = 3;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnBackTopListener {
        void onBackTops();
    }

    private static final float DRAG_RATE = 0.5f;
    /** Fraction of the header (or footer) height that, when released, starts a refresh (or load). */
    private static final float TRIGGER_RATIO = 0.5f;
    /** How far past its own height the header can be pulled. */
    private static final float MAX_PULL_RATIO = 1.3f;
    private static final long ANIMATION_TIME = 250;
    private static final long COMPLETE_DELAY = 300;

    protected View mHeaderView;
    protected View mFooterView;

    private int mHeaderStyle = CLASSIC;
    private int mFooterStyle = CLASSIC;
    private boolean mRefreshEnabled = true;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnBackTopListener mOnBackTopListener;

    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private boolean mDragDown;
    /** Pulled distance: above 0 the header shows, below 0 the footer. */
    private float mOffset;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private ValueAnimator mAnimator;

    public CanToTopRefreshLayout(Context context) {
        this(context, null);
    }

    public CanToTopRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanToTopRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The AttributeSet only reaches FrameLayout, so the layout attributes the canrefresh
        // library's layout reads from XML (its styles, durations and enabled flags) have no effect
        // in this stub; only setStyle and the setters change behaviour.
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View header = findChild(com.caltarel.meishi.R.id.can_refresh_header);
        if (header != null) {
            mHeaderView = header;
        }
        View footer = findChild(com.caltarel.meishi.R.id.can_refresh_footer);
        if (footer != null) {
            mFooterView = footer;
        }
        applyOffset();
    }

    public void setStyle(int headerStyle, int footerStyle) {
        mHeaderStyle = headerStyle;
        mFooterStyle = footerStyle;
        requestLayout();
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setOnBackTopListener(OnBackTopListener listener) {
        mOnBackTopListener = listener;
    }

    /** Ends a running refresh or load-more: the header/footer shows its end state, then goes back. */
    public void refreshComplete() {
        if (!mRefreshing && !mLoadingMore) {
            return;
        }
        final View view = mRefreshing ? mHeaderView : mFooterView;
        if (view instanceof CanRefresh) {
            ((CanRefresh) view).onComplete();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTo(0, new Runnable() {
                    @Override
                    public void run() {
                        mRefreshing = false;
                        mLoadingMore = false;
                        if (view instanceof CanRefresh) {
                            ((CanRefresh) view).onReset();
                        }
                    }
                });
            }
        }, COMPLETE_DELAY);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        if (isChild(mHeaderView)) {
            int h = mHeaderView.getMeasuredHeight();
            int t = mHeaderStyle == LOWER ? 0 : -h;
            mHeaderView.layout(mHeaderView.getLeft(), t, mHeaderView.getRight(), t + h);
        }
        if (isChild(mFooterView)) {
            int h = mFooterView.getMeasuredHeight();
            int t = mFooterStyle == LOWER ? height - h : height;
            mFooterView.layout(mFooterView.getLeft(), t, mFooterView.getRight(), t + h);
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dy) > mTouchSlop && (dy > 0 ? canPullDown() : canPullUp())) {
                        startDrag(dy > 0 ? mHeaderView : mFooterView, dy > 0, ev.getY());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dy) > mTouchSlop && (dy > 0 ? canPullDown() : canPullUp())) {
                        startDrag(dy > 0 ? mHeaderView : mFooterView, dy > 0, ev.getY());
                    }
                    return true;
                }
                float offset = mOffset + (ev.getY() - mLastY) * DRAG_RATE;
                mLastY = ev.getY();
                if (mDragDown) {
                    offset = Math.max(0, Math.min(offset, height(mHeaderView) * MAX_PULL_RATIO));
                } else {
                    offset = Math.min(0, Math.max(offset, -height(mFooterView)));
                }
                setOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return mDragging;
        }
    }

    private void startDrag(View view, boolean header, float y) {
        mDragging = true;
        mDragDown = header;
        mLastY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (view instanceof CanRefresh) {
            ((CanRefresh) view).setIsHeaderOrFooter(header);
            ((CanRefresh) view).onPrepare();
        }
    }

    private void release() {
        if (mOffset > 0) {
            int h = height(mHeaderView);
            float percent = mOffset / h;
            if (percent > 1 && mOnBackTopListener != null) {
                animateTo(0, new Runnable() {
                    @Override
                    public void run() {
                        resetView(mHeaderView);
                    }
                });
                mOnBackTopListener.onBackTops();
            } else if (percent >= TRIGGER_RATIO) {
                mRefreshing = true;
                animateTo(h * TRIGGER_RATIO, null);
                if (mHeaderView instanceof CanRefresh) {
                    ((CanRefresh) mHeaderView).onRelease();
                }
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh();
                }
            } else {
                animateTo(0, new Runnable() {
                    @Override
                    public void run() {
                        resetView(mHeaderView);
                    }
                });
            }
        } else if (mOffset < 0) {
            int h = height(mFooterView);
            if (-mOffset >= h * TRIGGER_RATIO) {
                mLoadingMore = true;
                animateTo(-h, null);
                if (mFooterView instanceof CanRefresh) {
                    ((CanRefresh) mFooterView).onRelease();
                }
                mOnLoadMoreListener.onLoadMore();
            } else {
                animateTo(0, new Runnable() {
                    @Override
                    public void run() {
                        resetView(mFooterView);
                    }
                });
            }
        }
    }

    private boolean canPullDown() {
        View content = getContentView();
        return mRefreshEnabled && isChild(mHeaderView) && !mRefreshing && !mLoadingMore
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContentView();
        return isChild(mFooterView) && mOnLoadMoreListener != null && !mRefreshing && !mLoadingMore
                && content != null && !content.canScrollVertically(1);
    }

    private void animateTo(float target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIMATION_TIME);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!mCanceled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        applyOffset();
        if (offset > 0 && mHeaderView instanceof CanRefresh) {
            ((CanRefresh) mHeaderView).onPositionChange(offset / height(mHeaderView));
        } else if (offset < 0 && mFooterView instanceof CanRefresh) {
            ((CanRefresh) mFooterView).onPositionChange(-offset / height(mFooterView));
        }
    }

    private void applyOffset() {
        float down = Math.max(mOffset, 0);
        float up = Math.min(mOffset, 0);
        if (isChild(mHeaderView)) {
            mHeaderView.setVisibility(down > 0 ? VISIBLE : INVISIBLE);
            mHeaderView.setTranslationY(mHeaderStyle == LOWER ? 0 : mHeaderStyle == MID ? down / 2 : down);
        }
        if (isChild(mFooterView)) {
            mFooterView.setVisibility(up < 0 ? VISIBLE : INVISIBLE);
            mFooterView.setTranslationY(mFooterStyle == LOWER ? 0 : mFooterStyle == MID ? up / 2 : up);
        }
        View content = getContentView();
        if (content != null) {
            int style = mOffset >= 0 ? mHeaderStyle : mFooterStyle;
            content.setTranslationY(style == UPPER ? 0 : mOffset);
        }
    }

    private void resetView(View view) {
        if (view instanceof CanRefresh) {
            ((CanRefresh) view).onReset();
        }
    }

    private View getContentView() {
        View content = findChild(com.caltarel.meishi.R.id.can_content_view);
        if (content != null) {
            return content;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    private View findChild(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean isChild(View view) {
        return view != null && view.getParent() == this;
    }

    private int height(View view) {
        int h = view != null ? view.getHeight() : 0;
        if (h <= 0 && view != null) {
            h = view.getMeasuredHeight();
        }
        return Math.max(h, 1);
    }
}
