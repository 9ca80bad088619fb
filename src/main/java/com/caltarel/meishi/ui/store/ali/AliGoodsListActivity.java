/*
 * Pages a Taobao goods list into a two-column grid. onCreate builds the views and click handlers.
 * onCreated then injects the presenter, binds it to this view and to a page list over the recycler
 * view, and loads the first page. One GoodsSearch object carries the query for every load: get,
 * refresh and more are called on it and the cast result goes to the presenter. Results return as
 * onGet, which replaces the list, or onMore, which appends to it. The cart and order buttons check
 * the Taobao session first.
 */
package com.caltarel.meishi.ui.store.ali;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.GoodsListAdapter;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.example.lib_taobao_store.AliStoreManager;
import com.example.lib_taobao_store.DemoTradeCallback;
import com.example.lib_taobao_store.OrderStates;

import java.util.List;

import javax.inject.Inject;

/**
 * 淘宝商品
 * <p>
 * The Taobao goods list (v7/ali_shop_list.php), paged, two to a row. A Taobao goods opens its
 * Baichuan detail page (GoodsHolder); the bar opens the Taobao cart and orders, after the Taobao
 * sign-in when the user has not signed in.
 */
public class AliGoodsListActivity extends ParentActivity implements ILoadingPageListView<Goods> {

    @Inject
    GoodsListPresenterImpl mPresenter;

    private PlusRecyclerView mRecyclerView;
    private GoodsListAdapter mAdapter;
    /**
     * This one query object serves the first load, pull-to-refresh and load-more, so all three
     * paths share its state.
     */
    private GoodsSearch mGoodsSearch = new GoodsSearch(GoodsSearch.ServiceType.AliGoodsList);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_goods_list);

        findViewById(R.id.ali_goods_list_back).setOnClickListener(v -> finish());
        // The event is logged on every tap, whether the cart opened or the sign-in screen was
        // shown instead.
        findViewById(R.id.ali_goods_list_cart).setOnClickListener(v -> {
            if (checkTaobaoLogin()) {
                AliStoreManager.getInstance().showCart(this, new DemoTradeCallback());
            }
            onEvent("taobao_cart");
        });
        findViewById(R.id.ali_goods_list_order).setOnClickListener(v -> {
            if (checkTaobaoLogin()) {
                AliStoreManager.getInstance().showOrder(this, OrderStates.All, new DemoTradeCallback());
            }
            onEvent("taobao_order");
        });

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.initDefault();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // These lambdas read mPresenter only when triggered, by which time onCreated has injected
        // it.
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((GoodsSearch) mGoodsSearch.refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((GoodsSearch) mGoodsSearch.more()));
        mRecyclerView.setAdapter(mAdapter = new GoodsListAdapter(getContext(), GoodsListAdapter.DisplayType.Grid));
    }

    /**
     * Returns true only when a Taobao session exists. Otherwise it opens the sign-in screen and
     * returns false, so callers skip opening the cart or the orders.
     */
    private boolean checkTaobaoLogin() {
        if (AliStoreManager.getInstance().isLogin()) {
            return true;
        }
        StoreHelper.jumpTaobaoLogin(getContext());
        return false;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // mRecyclerView must already be assigned by onCreate at this point, because setPageList
        // wraps it.
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // The first load uses get(), while the listeners use refresh() and more().
        mPresenter.initialize((GoodsSearch) mGoodsSearch.get());
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy. The null check covers an activity
        // finished before onCreated injected it.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGet(List<Goods> items, Object... extra) {
        // A first page or refresh result replaces all rows.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
    }

    @Override
    public void onMore(List<Goods> items) {
        // A load-more result is appended after the existing rows.
        mAdapter.insertRange(items, false);
    }
}
