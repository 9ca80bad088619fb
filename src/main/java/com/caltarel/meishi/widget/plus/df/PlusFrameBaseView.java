package com.caltarel.meishi.widget.plus.df;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefresh;
import com.canyinghao.canrefresh.CanToTopRefreshLayout;
import com.jelkjh.meishi.R;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.widget.custom.CustomRecyclerEmptyView;
import com.caltarel.meishi.widget.plus.IPlusFrame;
import com.caltarel.meishi.widget.plus.LoadingState;
import com.caltarel.meishi.widget.plus.LoadingType;
import com.caltarel.meishi.widget.plus.OnEmptyClickListener;
import com.caltarel.meishi.widget.plus.OnErrorClickListener;

/**
 * Pull-to-refresh frame of the "df" (default) Plus views: a refresh header and a load-more footer
 * of its own, and loading, empty and error overlays toggled from a LoadingState; each overlay is
 * added as a MATCH_PARENT child and only its visibility changes afterwards.
 */
public class PlusFrameBaseView extends CanToTopRefreshLayout implements IPlusFrame {

    protected static final int ID_VIEW_HEADER = R.id.can_refresh_header;
    protected static final int ID_VIEW_CONTENT = R.id.can_content_view;
    protected static final int ID_VIEW_FOOTER = R.id.can_refresh_footer;

    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;

    private LoadingType mLoadingType = LoadingType.Get;
    private LoadingState mLoadingState = LoadingState.None;

    private OnEmptyClickListener mEmptyClickListener;
    private com.caltarel.meishi.widget.plus.OnRefreshListener mRefreshListener;
    private com.caltarel.meishi.widget.plus.OnLoadMoreListener mLoadMoreListener;
    private com.caltarel.meishi.widget.plus.OnBackTopListener mBackTopListener;
    private OnErrorClickListener mErrorClickListener;

    private boolean mRefreshEnable = true;
    private boolean mLoadMoreEnable = true;

    public PlusFrameBaseView(Context context) {
        this(context, null);
    }

    public PlusFrameBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusFrameBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Style is applied before initView so subclasses build their views on a configured layout.
        setStyle(CLASSIC, CLASSIC);
        setHeaderView(new DefaultHeaderView(context));
        setFooterView(new DefaultFooterView(context));
        initView();
        setRefreshEnable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after XML children exist, so subclasses can find and wrap inflated views here.
        initDefault();
    }

    protected void initView() {

    }


    public void initDefault() {

    }

    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        // The fixed id lets the parent layout find the header; any id set by the caller is
        // overwritten.
        mHeaderView.setId(ID_VIEW_HEADER);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Index 0 keeps the header as the first child, ahead of content and overlays added later.
        addView(mHeaderView, 0, layoutParams);
    }

    public void setFooterView(View footerView) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = footerView;
        mFooterView.setId(ID_VIEW_FOOTER);
        addView(mFooterView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setEmptyView(View view) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        // A null view removes the old overlay but leaves the field pointing at it, so later show
        // and hide calls still act on the detached view.
        if (view != null) {
            mEmptyView = view;
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (mEmptyView instanceof CustomRecyclerEmptyView) {
                ((CustomRecyclerEmptyView) mEmptyView.findViewById(R.id.plus_custom_recycler_empty_view)).setOnEmptyViewClickListener(() -> {
                    if (mEmptyClickListener != null) {
                        mEmptyClickListener.onEmptyClick();
                    }
                });
            }
        }
    }

    public void setErrorView(View view) {
        if (mErrorView != null) {
            removeView(mErrorView);
        }
        if (view != null) {
            mErrorView = view;
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mErrorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mErrorClickListener != null) {
                        mErrorClickListener.onErrorClick();
                    }
                }
            });
        }
    }

    public void setLoadingView(View view) {
        if (mLoadingView != null) {
            removeView(mLoadingView);
        }
        if (view != null) {
            mLoadingView = view;
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    public void setRefreshEnable(boolean refreshable) {
        mRefreshEnable = refreshable;
        // Kept in its own field as well so canRefresh can report it without asking the parent
        // layout.
        super.setRefreshEnabled(refreshable);
    }

    public boolean canRefresh() {
        return mRefreshEnable;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        // Only recorded here and reported by canLoadMore; the parent layout is not told.
        mLoadMoreEnable = loadMoreEnable;
    }

    public boolean canLoadMore() {
        return mLoadMoreEnable;
    }

    @Override
    @Deprecated
    public void setOnRefreshListener(@NonNull OnRefreshListener mOnRefreshListener) {
        super.setOnRefreshListener(mOnRefreshListener);
    }

    @Override
    @Deprecated
    public void setOnLoadMoreListener(@NonNull OnLoadMoreListener mOnLoadMoreListener) {
        super.setOnLoadMoreListener(mOnLoadMoreListener);
    }


    public void setOnPlusRefreshListener(com.caltarel.meishi.widget.plus.OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
        if (mRefreshListener != null) {
            // Registered only when non-null; passing null later keeps the previous wrapper, which
            // then calls onRefresh on a null field and throws.
            super.setOnRefreshListener(() -> mRefreshListener.onRefresh());
        }
    }

    public void setOnPlusLoadMoreListener(com.caltarel.meishi.widget.plus.OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
        if (mLoadMoreListener != null) {
            super.setOnLoadMoreListener(() -> mLoadMoreListener.onLoadMore());
        }
    }

    public void setOnPlusBackTopListener(com.caltarel.meishi.widget.plus.OnBackTopListener backTopListener) {
        mBackTopListener = backTopListener;
        if (mBackTopListener != null) {
            super.setOnBackTopListener(() -> mBackTopListener.onBackTop());
        }
    }

    public void setOnPlusErrorClickListener(OnErrorClickListener errorClickListener) {
        this.mErrorClickListener = errorClickListener;
        if (mErrorView != null) {
            // This replaces the click handler installed by setErrorView and captures the argument
            // directly, so passing null here makes a later tap throw instead of being ignored.
            mErrorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorClickListener.onErrorClick();
                }
            });
        }
    }

    public void setOnPlusEmptyClickListener(final OnEmptyClickListener emptyClickListener) {
        this.mEmptyClickListener = emptyClickListener;
        if (mEmptyView != null) {
            // The handler goes on the empty view itself, alongside the one setEmptyView puts on
            // its inner CustomRecyclerEmptyView; a null argument makes a tap on the outer view
            // throw.
            mEmptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    emptyClickListener.onEmptyClick();
                }
            });
        }
    }

    public void setLoadingState(LoadingState state) {
        this.mLoadingState = state;
        onLoadingStateChanged(state);
    }

    public LoadingState getLoadingState() {
        return mLoadingState;
    }

    public LoadingType getLoadingType() {
        return mLoadingType;
    }

    protected void onLoadingStateChanged(LoadingState newLoadingState) {
        switch (newLoadingState) {
            case None:
            case NoMore:
                hideLoadingView();
                hideEmptyView();
                hideErrorView();
                break;
            case Loading:
                hideLoadingView();
                hideEmptyView();
                hideErrorView();
                break;
            case Empty:
                hideLoadingView();
                showEmptyView();
                hideErrorView();
                break;
            case Error:
                hideLoadingView();
                hideEmptyView();
                showErrorView();
                break;
            default:
                break;
        }
    }

    @Override
    public void notifySuccess() {
        notifyDataSetChanged();
        // Success reports Loading rather than None; both hide all three overlays, so the visible
        // result is the same, but callers reading getLoadingState see Loading.
        setLoadingState(LoadingState.Loading);
    }

    @Override
    public void notifyFinish() {
        notifyDataSetChanged();
        setLoadingState(LoadingState.NoMore);
    }

    @Override
    public void notifyError() {
        notifyDataSetChanged();
        setLoadingState(LoadingState.Error);
    }

    @Override
    public void notifyEmpty() {
        notifyDataSetChanged();
        setLoadingState(LoadingState.Empty);
    }

    @Override
    public void notifyLoading(LoadingType loadingType) {
        this.mLoadingType = loadingType;
        // A More load keeps the state at Loading so the overlays stay hidden; Get and any other
        // type reset to None, and only Get then shows the full-screen loading view.
        setLoadingState(loadingType == LoadingType.More ? LoadingState.Loading : LoadingState.None);
        if (loadingType == LoadingType.Get) {
            showLoadingView();
        }
    }

    protected void notifyDataSetChanged() {
        // Ends any running pull-to-refresh and drops the loading overlay before each notify method
        // sets its final state, so no result leaves the spinner up.
        refreshComplete();
        hideLoadingView();
    }

    synchronized protected void showLoadingView() {
        // The visibility check keeps repeated state changes from re-setting visibility or logging
        // again.
        if (mLoadingView != null && mLoadingView.getVisibility() != View.VISIBLE) {
            mLoadingView.setVisibility(View.VISIBLE);
            Logger.d("showLoadingView");
        }
    }

    synchronized protected void hideLoadingView() {
        if (mLoadingView != null && mLoadingView.getVisibility() != View.GONE) {
            mLoadingView.setVisibility(View.GONE);
            Logger.d("hideLoadingView");
        }
    }

    synchronized protected void showErrorView() {
        if (mErrorView != null && mErrorView.getVisibility() != View.VISIBLE) {
            mErrorView.setVisibility(View.VISIBLE);
            Logger.d("showErrorView");
        }
    }

    synchronized protected void hideErrorView() {
        if (mErrorView != null && mErrorView.getVisibility() != View.GONE) {
            mErrorView.setVisibility(View.GONE);
            Logger.d("hideErrorView");
        }
    }

    synchronized public void showEmptyView() {
        if (mEmptyView != null && mEmptyView.getVisibility() != View.VISIBLE) {
            mEmptyView.setVisibility(View.VISIBLE);
            Logger.d("showEmptyView");
        }
    }

    synchronized protected void hideEmptyView() {
        if (mEmptyView != null && mEmptyView.getVisibility() != View.GONE) {
            mEmptyView.setVisibility(View.GONE);
            Logger.d("hideEmptyView");
        }
    }

    public com.caltarel.meishi.widget.plus.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    /**
     * Pull-down header: a hint line that follows the pull (pull, release, refreshing, done).
     */
    static class DefaultHeaderView extends LinearLayout implements CanRefresh {

        private final TextView mHint;
        private final String[] mHints;

        DefaultHeaderView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int height = getResources().getDimensionPixelOffset(R.dimen.size_50);
            setMinimumHeight(height);
            mHint = new TextView(context);
            mHints = getResources().getStringArray(R.array.ptr_recycler_refresh_hint);
            mHint.setText(mHints[0]);
            addView(mHint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        }

        @Override
        public void onReset() {
            mHint.setText(mHints[0]);
        }

        @Override
        public void onPrepare() {
            mHint.setText(mHints[0]);
        }

        @Override
        public void onRelease() {
            mHint.setText(mHints[2]);
        }

        @Override
        public void onComplete() {
            mHint.setText(mHints[3]);
        }

        @Override
        public void onPositionChange(float currentPercent) {
            mHint.setText(mHints[currentPercent >= 0.5f ? 1 : 0]);
        }

        @Override
        public void setIsHeaderOrFooter(boolean isHeader) {
        }
    }

    /**
     * Pull-up footer shown while more items load.
     */
    static class DefaultFooterView extends LinearLayout implements CanRefresh {

        private final TextView mHint;

        DefaultFooterView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int height = getResources().getDimensionPixelOffset(R.dimen.size_50);
            setMinimumHeight(height);
            mHint = new TextView(context);
            mHint.setText("上拉加载更多");
            addView(mHint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        }

        @Override
        public void onReset() {
            mHint.setText("上拉加载更多");
        }

        @Override
        public void onPrepare() {
        }

        @Override
        public void onRelease() {
            mHint.setText("加载中…");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onPositionChange(float currentPercent) {
        }

        @Override
        public void setIsHeaderOrFooter(boolean isHeader) {
        }
    }
}
