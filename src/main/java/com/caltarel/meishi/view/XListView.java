/*
 * Adds two drag-driven actions to a ListView, each tracked by a flag: refreshing, shown by a
 * header whose inner row height follows the drag, and loading more, shown by a footer whose text,
 * spinner and padding follow a small integer state. onTouchEvent measures vertical drag in raw
 * screen pixels. It feeds pulls at the top into the header height and pulls at the bottom into an
 * accumulated distance, and on release decides whether to start either action. The list registers
 * itself as its own scroll listener, relays events to any caller listener, and uses the idle state
 * to trigger load-more. Callers end each action with stopRefresh or stopLoadMore.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Pull-to-refresh ListView with a load-more footer. The header (hint, last refresh time, spinner) is
 * the list's first header view and opens as the user drags the top of the list down; letting go past
 * its full height starts a refresh (IXListViewListener.onRefresh) until stopRefresh(). The footer is
 * added with the first adapter; with pull-load enabled a tap on it, a drag up at the end of the list
 * or a fling that stops on it starts loading more (onLoadMore) until stopLoadMore(). The footer also
 * shows the end of the list, "no content" and "no network" states. Header and footer are built in code.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Drag is divided by 1.8 before it moves the header, so the header opens more slowly than the
     * finger moves; a 90px drag opens it 50px.
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * The damped upward drag at the end of the list must exceed this on release to start loading,
     * which means more than 90px of finger travel.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    /**
     * Of these states, only FOOTER_NORMAL lets a tap, a release or an idle scroll start loading;
     * FOOTER_HIDDEN collapses the hint and the padding.
     */
    private static final int FOOTER_HIDDEN = 0;
    private static final int FOOTER_NORMAL = 1;
    private static final int FOOTER_LOADING = 2;
    private static final int FOOTER_END = 3;
    private static final int FOOTER_NONE_CON = 4;
    private static final int FOOTER_NONE_NETWORK = 5;

    /**
     * The caller's scroll listener; the list itself stays registered with the superclass and
     * relays events to this one.
     */
    private OnScrollListener mScrollListener;
    private IXListViewListener mListViewListener;
    private IXListViewListenerExtend mListViewListenerExtend;

    private LinearLayout mHeaderView;
    private LinearLayout mHeaderContent;
    private TextView mHeaderHintView;
    private TextView mHeaderTimeView;
    private ProgressBar mHeaderProgressBar;
    /**
     * Height in pixels of the fully open header (60dp); dragging beyond it arms a refresh on
     * release.
     */
    private int mHeaderViewHeight;

    /** The load-more footer (callers may hide it or its top line). */
    public XListViewFooter mFooterView;
    private TextView mFooterHintView;
    private ProgressBar mFooterProgressBar;
    /**
     * Ensures the footer is added only once, on the first setAdapter call.
     */
    private boolean mIsFooterReady = false;

    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    private boolean mEndFooterInvalid = false;
    /**
     * When false, setNoneCon hides the footer instead of showing the no-content hint.
     */
    private boolean mIsShowNoconState = true;
    private int mFooterState = FOOTER_HIDDEN;

    /**
     * Raw Y of the previous touch event, or -1 when no gesture is being tracked.
     */
    private float mLastY = -1;
    /**
     * Damped upward drag accumulated while the last row is visible; reset on each down and each
     * release.
     */
    private float mPullUpDistance = 0;
    /**
     * Makes onStartRefresh fire once per pull; cleared when the header closes without refreshing
     * and when stopRefresh runs.
     */
    private boolean mStartRefreshNotified = false;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void initWithContext(Context context) {
        // Calls the superclass directly, because this class's own setOnScrollListener only stores
        // the caller's listener.
        super.setOnScrollListener(this);
        mHeaderViewHeight = dp(60);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.HORIZONTAL);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderProgressBar = new ProgressBar(context);
        mHeaderProgressBar.setVisibility(View.GONE);
        mHeaderContent.addView(mHeaderProgressBar, new LinearLayout.LayoutParams(dp(24), dp(24)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        mHeaderHintView = new TextView(context);
        mHeaderHintView.setText("下拉刷新");
        mHeaderHintView.setGravity(Gravity.CENTER);
        mHeaderTimeView = new TextView(context);
        mHeaderTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHeaderTimeView.setGravity(Gravity.CENTER);
        texts.addView(mHeaderHintView);
        texts.addView(mHeaderTimeView);
        mHeaderContent.addView(texts);
        // The header row starts at height 0, so the header takes no space until a drag or
        // autoRefresh gives it height; the row's layout height is the visible header height.
        mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Added as a non-selectable header at position 0, so getFirstVisiblePosition() == 0 means
        // the top of the list is showing.
        addHeaderView(mHeaderView, null, false);

        mFooterView = new XListViewFooter(context);
        LinearLayout footerRow = new LinearLayout(context);
        footerRow.setOrientation(LinearLayout.HORIZONTAL);
        footerRow.setGravity(Gravity.CENTER);
        mFooterProgressBar = new ProgressBar(context);
        mFooterProgressBar.setVisibility(View.GONE);
        footerRow.addView(mFooterProgressBar, new LinearLayout.LayoutParams(dp(20), dp(20)));
        mFooterHintView = new TextView(context);
        mFooterHintView.setGravity(Gravity.CENTER);
        footerRow.addView(mFooterHintView);
        mFooterView.addView(footerRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Kept so setFooterState can change the row's padding without touching the line above it.
        mFooterView.mContent = footerRow;
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while loading, at the end of the list, or in the no-content or
                // no-network states.
                if (mFooterState == FOOTER_NORMAL) {
                    startLoadMore();
                }
            }
        });
        // The footer starts collapsed until the caller enables pull-load or sets another state.
        setFooterState(FOOTER_HIDDEN);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            // The footer is added before super.setAdapter, so the ListView wraps the adapter with
            // the footer from the start.
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    // ---- header (pull to refresh) ----

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // INVISIBLE hides the header's content but keeps its layout; when disabled, the header is
        // also closed so it cannot stay open.
        mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        if (!enable) {
            setHeaderVisibleHeight(0);
        }
    }

    public void setRefreshTime(String time) {
        // A null time clears the label; otherwise the time follows the last-updated caption.
        mHeaderTimeView.setText(time == null ? "" : "最后更新：" + time);
    }

    public void autoRefresh() {
        // Ignored while a refresh is running, so onRefresh is not called twice.
        if (mPullRefreshing) {
            return;
        }
        notifyStartRefresh();
        setHeaderVisibleHeight(mHeaderViewHeight);
        // Scrolls to the top so the opened header is on screen.
        setSelection(0);
        startRefresh();
    }

    /**
     * Also works when no refresh is running: it still closes the header, resets the hint and
     * clears the notification flag.
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        mStartRefreshNotified = false;
        mHeaderProgressBar.setVisibility(View.GONE);
        mHeaderHintView.setText("下拉刷新");
        setHeaderVisibleHeight(0);
    }

    private void startRefresh() {
        mPullRefreshing = true;
        mHeaderProgressBar.setVisibility(View.VISIBLE);
        mHeaderHintView.setText("正在刷新...");
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void notifyStartRefresh() {
        if (!mStartRefreshNotified) {
            mStartRefreshNotified = true;
            if (mListViewListenerExtend != null) {
                mListViewListenerExtend.onStartRefresh();
            }
        }
    }

    private int getHeaderVisibleHeight() {
        // The visible height is the inner row's layout height, not the outer header's measured
        // height.
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams lp = mHeaderContent.getLayoutParams();
        // Skips setLayoutParams when the height is unchanged, so repeated move events at height 0
        // do not each request a layout.
        if (lp.height != height) {
            lp.height = height;
            mHeaderContent.setLayoutParams(lp);
        }
    }

    private void updateHeaderHeight(float delta) {
        // The damped delta is truncated before it is added; a header at 40px with a delta of 12.7
        // becomes 52px, and negative results clamp to 0.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            // The release hint appears once the header is taller than its full height, for example
            // 61px against 60px.
            mHeaderHintView.setText(getHeaderVisibleHeight() > mHeaderViewHeight ? "松开刷新" : "下拉刷新");
        }
    }

    private void resetHeaderHeight() {
        if (mPullRefreshing) {
            // While refreshing, the header stays fully open; otherwise it closes and the next pull
            // may notify onStartRefresh again.
            setHeaderVisibleHeight(mHeaderViewHeight);
        } else {
            setHeaderVisibleHeight(0);
            mStartRefreshNotified = false;
        }
    }

    // ---- footer (load more) ----

    public void setPullLoadEnable(boolean enable) {
        setPullLoadEnable(enable, false);
    }

    /**
     * @param showEnd when loading is switched off, whether the footer says the list has no more items
     */
    public void setPullLoadEnable(boolean enable, boolean showEnd) {
        mEnablePullLoad = enable;
        if (enable) {
            // Both branches clear the loading flag, so a later startLoadMore is accepted.
            mPullLoading = false;
            setFooterState(FOOTER_NORMAL);
        } else {
            mPullLoading = false;
            // The end hint appears only when it is requested and not turned off through
            // setEndFooterInvalid; otherwise the footer collapses.
            setFooterState(showEnd && !mEndFooterInvalid ? FOOTER_END : FOOTER_HIDDEN);
        }
    }

    /** When true the footer never shows the end-of-list state. */
    public void setEndFooterInvalid(boolean invalid) {
        mEndFooterInvalid = invalid;
        // Also hides an end hint that is already on screen.
        if (invalid && mFooterState == FOOTER_END) {
            setFooterState(FOOTER_HIDDEN);
        }
    }

    public void setIsShowNoconState(boolean show) {
        mIsShowNoconState = show;
    }

    /** The footer says there is no content. */
    public void setNoneCon() {
        // Turns load-more off, so neither taps nor drags start a load until
        // setPullLoadEnable(true).
        mEnablePullLoad = false;
        mPullLoading = false;
        setFooterState(mIsShowNoconState ? FOOTER_NONE_CON : FOOTER_HIDDEN);
    }

    /** The footer says the network is unavailable. */
    public void setNoneNetwork() {
        mEnablePullLoad = false;
        mPullLoading = false;
        setFooterState(FOOTER_NONE_NETWORK);
    }

    public void startLoadMore() {
        // Allows one load at a time: onLoadMore is not called again until stopLoadMore or a state
        // setter clears the flag.
        if (mPullLoading) {
            return;
        }
        mPullLoading = true;
        setFooterState(FOOTER_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            // Returns to the tappable state if loading is still enabled; otherwise the footer
            // collapses.
            setFooterState(mEnablePullLoad ? FOOTER_NORMAL : FOOTER_HIDDEN);
        } else if (mFooterState == FOOTER_LOADING) {
            setFooterState(mEnablePullLoad ? FOOTER_NORMAL : FOOTER_HIDDEN);
        }
    }

    private void setFooterState(int state) {
        mFooterState = state;
        // The spinner shows only in the loading state.
        mFooterProgressBar.setVisibility(state == FOOTER_LOADING ? View.VISIBLE : View.GONE);
        switch (state) {
            case FOOTER_NORMAL:
                mFooterHintView.setText("查看更多");
                break;
            case FOOTER_LOADING:
                mFooterHintView.setText("正在加载...");
                break;
            case FOOTER_END:
                mFooterHintView.setText("没有更多了");
                break;
            case FOOTER_NONE_CON:
                mFooterHintView.setText("暂无内容");
                break;
            case FOOTER_NONE_NETWORK:
                mFooterHintView.setText("网络不给力，请稍后再试");
                break;
            default:
                mFooterHintView.setText("");
                break;
        }
        // The hidden state removes the hint and the padding, but the footer's 1px line still shows
        // unless setFooterLineGone was called.
        int visibility = state == FOOTER_HIDDEN ? View.GONE : View.VISIBLE;
        mFooterHintView.setVisibility(visibility);
        // 12dp of padding above and below the row when shown, none when hidden.
        mFooterView.mContent.setPadding(0, state == FOOTER_HIDDEN ? 0 : dp(12), 0, state == FOOTER_HIDDEN ? 0 : dp(12));
    }

    // ---- touch and scroll ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If no down event was seen, the first event of the gesture sets the reference point, so
        // its delta is zero.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullUpDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved down since the previous event.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header changes only at the top of the list, and only when it is already
                // partly open or the finger moves down; once it is open, upward moves shrink it.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    notifyStartRefresh();
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
                    mPullUpDistance -= deltaY / OFFSET_RADIO;
                }
                break;
            default:
                // Any action other than down or move, such as up or cancel, ends the gesture.
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // A header dragged to 75px snaps back to 60px and starts a refresh; at 55px it
                    // simply closes in resetHeaderHeight.
                    if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > mHeaderViewHeight) {
                        setHeaderVisibleHeight(mHeaderViewHeight);
                        startRefresh();
                    }
                    // After startRefresh this keeps the header at full height; with no refresh it
                    // closes the header.
                    resetHeaderHeight();
                }
                // The last row must still be in view at release, so pulling up and then scrolling
                // away starts nothing.
                if (mEnablePullLoad && !mPullLoading && mFooterState == FOOTER_NORMAL
                        && mPullUpDistance > PULL_LOAD_MORE_DELTA && getLastVisiblePosition() == getCount() - 1) {
                    startLoadMore();
                }
                mPullUpDistance = 0;
                break;
        }
        // The superclass still receives every event, so normal scrolling and clicks carry on while
        // the header opens.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Does not call super: the list must remain the superclass's listener to see idle events,
        // and it relays them to l.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads when scrolling settles with the last row (the footer) in view and at least one
        // data row besides the header and footer; a count of 3 with one header and one footer
        // qualifies, a count of 2 does not.
        if (scrollState == SCROLL_STATE_IDLE && mEnablePullLoad && !mPullLoading && mFooterState == FOOTER_NORMAL
                && getAdapter() != null && getLastVisiblePosition() == getCount() - 1
                && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    public void setIXListViewListenerExtend(IXListViewListenerExtend l) {
        mListViewListenerExtend = l;
    }

    /** The footer: a thin line on top of the hint row. */
    public static class XListViewFooter extends LinearLayout {
        private final View mLine;
        /**
         * The hint row, set by XListView after construction and null until then.
         */
        View mContent;

        public XListViewFooter(Context context) {
            super(context);
            setOrientation(VERTICAL);
            mLine = new View(context);
            mLine.setBackgroundColor(0xffeeeeee);
            // A 1px divider above the hint row.
            addView(mLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        public void setFooterLineGone() {
            mLine.setVisibility(GONE);
        }
    }

    /** Refresh and load-more callbacks. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Called when a refresh begins (the header starts to open), before onRefresh. */
    public interface IXListViewListenerExtend {
        void onStartRefresh();
    }
}
