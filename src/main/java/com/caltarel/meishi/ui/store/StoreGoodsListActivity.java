/*
 * Lists the goods for one category or keyword in a two-column grid. One GoodsSearch object
 * supplies the query: get() for the first load in onCreated, refresh() on pull-to-refresh and
 * more() on load-more. The presenter answers with onGet, which replaces the list and shows an
 * optional notice, or onMore, which appends the next page.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.GoodsListAdapter;
import com.caltarel.meishi.utils.eventlogs.refererlog.RefererConstant;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品列表
 * <p>
 * The goods of one category ("goods_sort_id") or of a keyword ("keyword", also the title), paged
 * from goods/goods_list1, two to a row; a goods opens its detail.
 */
public class StoreGoodsListActivity extends ParentActivity implements ILoadingPageListView<Goods> {

    @Inject
    GoodsListPresenterImpl mPresenter;

    private PlusRecyclerView mRecyclerView;
    private TextView mTextNotice;
    private GoodsListAdapter mAdapter;
    private GoodsSearch mGoodsSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_goods_list);

        String sortId = getIntent().getStringExtra("goods_sort_id");
        String keyword = getIntent().getStringExtra("keyword");
        // Only the keyword and the category id are filled; both may be null when the extras are
        // missing.
        mGoodsSearch = new GoodsSearch(keyword, null, sortId, null, null);

        findViewById(R.id.store_goods_list_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.store_goods_list_title)).setText(TextUtils.isEmpty(keyword) ? "商品列表" : keyword);
        mTextNotice = (TextView) findViewById(R.id.store_goods_list_notice);

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.initDefault();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // refresh() and more() are cast back to GoodsSearch because the presenter takes that type.
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((GoodsSearch) mGoodsSearch.refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((GoodsSearch) mGoodsSearch.more()));
        mRecyclerView.setAdapter(mAdapter = new GoodsListAdapter(getContext(), GoodsListAdapter.DisplayType.Grid,
                RefererConstant.PAGE_NAME_GOODS_LIST, "goods", sortId));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        // The presenter is given the recycler view, wrapped by PlusRecyclerPageList, for its
        // paging.
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // The first load uses get(), the search in its starting state.
        mPresenter.initialize((GoodsSearch) mGoodsSearch.get());
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGet(List<Goods> items, Object... extra) {
        // onGet replaces the whole list. The notice is the second extra: extras of "a" and "sold
        // out soon" show "sold out soon", while a single extra or a null second one hides the
        // notice.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
        String notice = extra != null && extra.length > 1 && extra[1] != null ? extra[1].toString() : null;
        mTextNotice.setText(notice);
        mTextNotice.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMore(List<Goods> items) {
        // onMore appends the next page after the current items without clearing.
        mAdapter.insertRange(items, false);
    }
}
