/*
 * Shows a shop's header and a two-column paged grid of its goods, fed by two presenters that run
 * side by side. Both are injected, bound to this screen and started in onCreated. The shop answer
 * arrives in onGetShopDetail, and goods pages arrive in onGet and onMore. Pull-to-refresh restarts
 * both presenters, load more asks only for goods, and the single mGoodsSearch object is reused for
 * every goods request, so any paging state it keeps is shared by the first load, refresh and more.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.Shop;
import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.ShopDetailPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.store.IShopDetailView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.GoodsListAdapter;
import com.caltarel.meishi.utils.eventlogs.refererlog.RefererConstant;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 店铺详情
 * <p>
 * A shop ("shop_id"): its picture, logo, name and description (shop/store_detail) over its goods,
 * paged from goods/goods_list1 by store id, two to a row.
 */
public class StoreShopDetailActivity extends ParentActivity implements IShopDetailView, ILoadingPageListView<Goods> {

    @Inject
    ShopDetailPresenterImpl mShopPresenter;

    @Inject
    GoodsListPresenterImpl mGoodsPresenter;

    /**
     * Read once from the "shop_id" extra and reused for the shop request, the goods filter and the
     * adapter.
     */
    private String mShopId;
    private GoodsSearch mGoodsSearch;

    private TextView mTextTitle;
    private WebImageView mImagePic;
    private WebImageView mImageLogo;
    private TextView mTextName;
    private TextView mTextDesc;
    private PlusRecyclerView mRecyclerView;
    private GoodsListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_shop_detail);

        mShopId = getIntent().getStringExtra("shop_id");
        mGoodsSearch = new GoodsSearch(null, mShopId, null, null, null);

        findViewById(R.id.store_shop_detail_back).setOnClickListener(v -> finish());
        mTextTitle = (TextView) findViewById(R.id.store_shop_detail_title);
        mImagePic = (WebImageView) findViewById(R.id.store_shop_detail_pic);
        mImageLogo = (WebImageView) findViewById(R.id.store_shop_detail_logo);
        mTextName = (TextView) findViewById(R.id.store_shop_detail_name);
        mTextDesc = (TextView) findViewById(R.id.store_shop_detail_desc);

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.initDefault();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Refresh reloads the header as well as the goods, so changed shop data shows without
        // reopening the screen.
        mRecyclerView.setOnPlusRefreshListener(() -> {
            mShopPresenter.initialize(mShopId);
            mGoodsPresenter.initialize((GoodsSearch) mGoodsSearch.refresh());
        });
        // Load more only fetches the next goods page; the header stays as it is.
        mRecyclerView.setOnPlusLoadMoreListener(() -> mGoodsPresenter.initialize((GoodsSearch) mGoodsSearch.more()));
        mRecyclerView.setAdapter(mAdapter = new GoodsListAdapter(getContext(), GoodsListAdapter.DisplayType.Grid,
                RefererConstant.PAGE_NAME_STORE_DETAIL, "goods", mShopId));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mShopPresenter.setView(this);
        // Only the shop presenter has its loading display turned off; the goods presenter keeps
        // its default.
        mShopPresenter.setCanShowLoading(false);
        mGoodsPresenter.setView(this);
        mGoodsPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));

        // The two requests start together with no order between them, so header and goods may
        // arrive in either order.
        mShopPresenter.initialize(mShopId);
        mGoodsPresenter.initialize((GoodsSearch) mGoodsSearch.get());
    }

    @Override
    protected void onDestroy() {
        if (mShopPresenter != null) {
            mShopPresenter.destroy();
        }
        if (mGoodsPresenter != null) {
            mGoodsPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGetShopDetail(Shop shop) {
        // A null shop is ignored and the previous header stays.
        if (shop == null) {
            return;
        }
        // The title falls back to the name when empty; for example, no title and name "A" shows
        // "A" in both the title and name views.
        mTextTitle.setText(TextUtils.isEmpty(shop.getTitle()) ? shop.getName() : shop.getTitle());
        mTextName.setText(shop.getName());
        mTextDesc.setText(shop.getDesc());
        mImageLogo.setImageUrl(shop.getLogo());
        // Without an image model, the big picture is left as it was.
        if (shop.getImageModel() != null) {
            mImagePic.setImageUrl(shop.getImageModel().getBigUrl());
        }
    }

    @Override
    public void onGet(List<Goods> items, Object... extra) {
        // A first page or refresh replaces every item; onMore below appends instead.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
    }

    @Override
    public void onMore(List<Goods> items) {
        mAdapter.insertRange(items, false);
    }
}
