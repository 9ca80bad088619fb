package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;

import java.util.List;

import rx.functions.Action1;

/**
 * A talent list screen: a back button over a paged PlusRecyclerView whose pages of T come from a
 * LoadingPageListPresenter and show as rows W.
 */
abstract class TalentListActivity<Q extends Listable, T, W> extends ParentActivity implements ILoadingPageListView<T> {

    private PlusRecyclerView mRecyclerView;
    private AdapterPlus<W> mAdapter;
    private LoadingPageListPresenter<Q, ?, T, ?, ?, ?, ILoadingPageListView<T>> mPresenter;

    /**
     * Must run before load(), which reads mRecyclerView. The layout has to contain
     * R.id.plus_recycler, or the cast on the next lines fails.
     */
    void setContent(int layout, int back, AdapterPlus<W> adapter) {
        setContentView(layout);
        findViewById(back).setOnClickListener(v -> finish());
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.plus_recycler);
        mRecyclerView.setAdapter(mAdapter = adapter);
    }

    /** Pages listable into the list; initialize is the presenter's (its array of the listable's own class). */
    void load(LoadingPageListPresenter<Q, ?, T, ?, ?, ?, ILoadingPageListView<T>> presenter, Q listable, Action1<Q> initialize) {
        mPresenter = presenter;
        presenter.setView(this);
        presenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // Pull-to-refresh and load-more pass what listable.refresh() and listable.more() return
        // through initialize. Only the first page uses listable itself.
        mRecyclerView.setOnPlusRefreshListener(() -> initialize.call(listable.<Q>refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> initialize.call(listable.<Q>more()));
        initialize.call(listable);
    }

    /** The rows that show items. */
    abstract List<W> rows(List<T> items);

    @Override
    public void onGet(List<T> items, Object... extra) {
        // A first page or a refresh replaces every row. onMore below only appends.
        mAdapter.clear();
        mAdapter.insertRange(rows(items), false);
    }

    @Override
    public void onMore(List<T> items) {
        mAdapter.insertRange(rows(items), false);
    }

    @Override
    protected void onDestroy() {
        // Null when load() was never called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
