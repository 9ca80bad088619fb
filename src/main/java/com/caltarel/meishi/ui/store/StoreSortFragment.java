/*
 * Shows the store's category list in a pull-to-refresh list with paging turned off. onViewCreated
 * builds the recycler view and adapter. It then injects the presenter through a Dagger fragment
 * component, hands it this view and a page list wrapping the recycler view, and starts the first
 * load. A pull calls initialize again, and every result arrives through onGet, which replaces the
 * whole adapter content.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.internal.dagger.components.DaggerStoreFragmentComponent;
import com.caltarel.meishi.presentation.model.store.GoodsSort;
import com.caltarel.meishi.presentation.presenter.store.StoreSortPresenterImpl;
import com.caltarel.meishi.presentation.view.store.IGoodsSortView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.StoreSortAdapter;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 商城分类
 * <p>
 * A store tab: the category tree (goods_class/get_class), each first-level category with its
 * second-level ones as tags; a tap opens the goods list of that category.
 */
public class StoreSortFragment extends ParentFragment implements IGoodsSortView {

    @Inject
    StoreSortPresenterImpl mPresenter;

    private StoreSortAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_sort, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlusRecyclerView mRecyclerView = (PlusRecyclerView) view.findViewById(R.id.recycler_view);
        // Only pull-to-refresh reloads here. onGet replaces everything, and this class handles no
        // appended page.
        mRecyclerView.setLoadMoreEnable(false);
        // The lambda reads mPresenter when the pull happens, so it still works even though
        // injection comes a few lines later.
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new StoreSortAdapter(getContext()));
        mAdapter.setEventId("shop_category");

        // Injection must come before setView, setPageList and initialize, because all three
        // dereference mPresenter. The recycler view must already exist, since the page list wraps
        // it.
        DaggerStoreFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPresenter.initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is still null if the fragment is destroyed before onViewCreated ran. The
        // check avoids a NullPointerException in that case.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void onGet(List<GoodsSort> items, Object... extra) {
        // Clear, then insert: each result replaces the list instead of appending, so a refresh
        // never duplicates categories.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
    }
}
