package com.caltarel.meishi.widget.plus.backToTop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.caltarel.meishi.widget.plus.LoadingState;
import com.caltarel.meishi.widget.recyclerview.RecyclerViewHelper;

/**
 * Back-to-top Plus frame around a RecyclerView: pull down to refresh (further to go back to the
 * top), and the next page is asked for when the list is scrolled to its end; an empty adapter
 * shows the empty view.
 */
public class PlusRecyclerToTopBaseView extends PlusToTopFrameView {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    /**
     * Set when the end of the list asked for more, cleared by the next notify; keeps one request
     * at a time.
     */
    private boolean mLoadingMore;

    /**
     * Inserts, removes and full changes recheck emptiness, so the empty view follows the item
     * count. Range changes and moves keep the count and are not watched.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    private final RecyclerView.OnScrollListener mLoadMoreScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only scrolling toward the end (positive dy or dx) can ask for more; scrolling back
            // never does.
            if (dy > 0 || dx > 0) {
                tryLoadMore();
            }
        }
    };

    public PlusRecyclerToTopBaseView(Context context) {
        this(context, null);
    }

    public PlusRecyclerToTopBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusRecyclerToTopBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Makes recycler the scrolling content: it gets the scroll listener that loads more at the
     * end of the list, and the adapter already set, if any.
     */
    public void setRecycler(RecyclerView recycler) {
        // Takes the listener off the previous recycler, so an old list can no longer trigger
        // load-more.
        if (mRecyclerView != null && mRecyclerView != recycler) {
            mRecyclerView.removeOnScrollListener(mLoadMoreScroll);
        }
        mRecyclerView = recycler;
        if (recycler != null) {
            // Removing first keeps the listener from being added twice when the same recycler is
            // set again.
            recycler.removeOnScrollListener(mLoadMoreScroll);
            recycler.addOnScrollListener(mLoadMoreScroll);
            // An adapter set before any recycler existed is handed over here.
            if (mAdapter != null && recycler.getAdapter() != mAdapter) {
                recycler.setAdapter(mAdapter);
            }
        }
    }

    public RecyclerView getRecycler() {
        return mRecyclerView;
    }

    /**
     * Needs setRecycler to have run first, since mRecyclerView is used without a check. The same
     * holds for the other pass-through methods below.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            // Unregistering an observer that is not registered throws IllegalStateException.
            // Ignoring it lets setAdapter run in any state.
            try {
                mAdapter.unregisterAdapterDataObserver(mDataObserver);
            } catch (IllegalStateException ignored) {
            }
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        // The empty view is not rechecked here; it follows the adapter's next data notification.
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    /**
     * An adapter that turns empty shows the empty view; one with items hides it.
     */
    private void checkEmpty() {
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    /**
     * Asks the load-more listener for the next page once the last item is on screen, unless
     * loading more is off, a request is running or the list has ended.
     */
    protected void tryLoadMore() {
        if (!canLoadMore() || mLoadingMore || getLoadMoreListener() == null || mAdapter == null) {
            return;
        }
        LoadingState state = getLoadingState();
        // No request is made while the loading state is NoMore, Empty or Error.
        if (state == LoadingState.NoMore || state == LoadingState.Empty || state == LoadingState.Error) {
            return;
        }
        int count = mAdapter.getItemCount();
        // count - 1 is the last adapter position. For example, with 20 items more is asked for
        // once position 19 is visible. NO_POSITION (-1) never passes this test.
        if (count > 0 && RecyclerViewHelper.findLastVisibleItemPosition(mRecyclerView) >= count - 1) {
            // The flag is set before the call, so a listener that notifies synchronously clears it
            // again. Setting it afterwards would leave it stuck at true.
            mLoadingMore = true;
            getLoadMoreListener().onLoadMore();
        }
    }

    /**
     * Every notify ends the running request, so the next scroll to the end may ask again.
     */
    @Override
    public void notifySuccess() {
        mLoadingMore = false;
        super.notifySuccess();
    }

    @Override
    public void notifyFinish() {
        mLoadingMore = false;
        super.notifyFinish();
    }

    @Override
    public void notifyError() {
        mLoadingMore = false;
        super.notifyError();
    }

    @Override
    public void notifyEmpty() {
        mLoadingMore = false;
        super.notifyEmpty();
    }
}

