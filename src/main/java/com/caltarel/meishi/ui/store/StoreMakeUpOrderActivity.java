/*
 * Builds a screen for one shop with an offer header above a paged goods list. onCreate reads the
 * shop id and wires the views and the refresh and load-more listeners. onCreated injects two
 * presenters, gives the list presenter a page list built around the recycler view, and starts two
 * requests that both carry the shop id: one for the list and one for the offer info. The list
 * presenter answers through onGet for the first page and onMore for later pages, and the info
 * presenter answers through onGetInfo. mSearch is shared by the first load and by the refresh and
 * load-more listeners.
 */
package com.caltarel.meishi.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.PrivilegeInfoPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.store.IStoreMakeUpInfoView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.GoodsHolder;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * 凑单
 * <p>
 * Opened from the cart ("去凑单") with the shop's id under "shop_id": the shop's offer
 * (store_privilegeinfo) above a paged list of goods that count towards it (store_togetherlist).
 */
public class StoreMakeUpOrderActivity extends ParentActivity implements ILoadingPageListView<Goods>, IStoreMakeUpInfoView {

    @Inject
    GoodsListPresenterImpl mGoodsListPresenter;
    @Inject
    PrivilegeInfoPresenterImpl mPrivilegeInfoPresenter;

    private String mShopId;
    /**
     * The paging query for the list. It is created in onCreated, so it is null before then, and
     * the refresh and load-more listeners rely on that method having run.
     */
    private GoodsSearch mSearch;
    private PlusRecyclerView mRecyclerView;
    private GoodsAdapter mAdapter;
    private TextView mTextInfo;
    private TextView mTextPhone;
    private TextView mTextTip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_make_up_order);
        // This can be null when the extra is missing; it is passed on unchanged to both requests.
        mShopId = getIntent().getStringExtra("shop_id");
        findViewById(R.id.store_make_up_back).setOnClickListener(v -> finish());
        // Opens the cart and closes this screen, so going back from the cart does not return here.
        findViewById(R.id.store_make_up_cart).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), StoreCartListActivity.class));
            finish();
        });
        mTextInfo = (TextView) findViewById(R.id.store_make_up_info);
        mTextPhone = (TextView) findViewById(R.id.store_make_up_phone);
        mTextTip = (TextView) findViewById(R.id.store_make_up_tip);
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.store_make_up_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new GoodsAdapter());
        // Refresh and load-more both send a new list request through the one mSearch object, using
        // refresh() and more().
        mRecyclerView.setOnPlusRefreshListener(() -> mGoodsListPresenter.initialize(mSearch.refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> mGoodsListPresenter.initialize(mSearch.more()));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mGoodsListPresenter.setView(this);
        // Gives the list presenter a page list built on the same recycler view whose listeners
        // were set in onCreate.
        mGoodsListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPrivilegeInfoPresenter.setView(this);

        // Two separate GoodsSearch objects with different service types share the shop id: this
        // one pages the goods list, and the second is used once for the offer info.
        mSearch = new GoodsSearch(GoodsSearch.ServiceType.MakeUpOrder);
        mSearch.setStoreId(mShopId);
        mGoodsListPresenter.initialize(mSearch.get());
        GoodsSearch info = new GoodsSearch(GoodsSearch.ServiceType.MakeUpOrder_Privilege_Info);
        info.setStoreId(mShopId);
        mPrivilegeInfoPresenter.initialize(info);
    }

    @Override
    protected void onDestroy() {
        // injectMembers sets both presenters together, so checking one covers both; it is null
        // only when the screen is destroyed before onCreated ran.
        if (mGoodsListPresenter != null) {
            mGoodsListPresenter.destroy();
            mPrivilegeInfoPresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * The first page; extra carries the offer text and notice of the shop.
     */
    @Override
    public void onGet(List<Goods> items, Object... extra) {
        // The first page replaces whatever the list showed before.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
        // Only extra[1] is read. With extra {a, "tip"} the tip view shows "tip"; with fewer than
        // two values or a null second value, the previous tip text stays.
        if (extra != null && extra.length > 1 && extra[1] != null) {
            mTextTip.setText(String.valueOf(extra[1]));
        }
    }

    @Override
    public void onMore(List<Goods> items) {
        // A later page is appended, unlike in onGet, which clears the list first.
        mAdapter.insertRange(items);
    }

    @Override
    public void onGetInfo(String description, String phone) {
        // Each line is hidden when its text is null or empty (a null phone, for example, hides the
        // phone view), and the text is set either way.
        mTextInfo.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        mTextInfo.setText(description);
        mTextPhone.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        mTextPhone.setText(phone);
    }

    /**
     * An inner class, so it can pass the enclosing activity to HeaderAdapter; every row is a
     * GoodsHolder built from item_store_goods.
     */
    class GoodsAdapter extends HeaderAdapter<Goods> {

        GoodsAdapter() {
            super(StoreMakeUpOrderActivity.this);
        }

        @Override
        public ViewHolderPlus<Goods> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new GoodsHolder(inflater.inflate(R.layout.item_store_goods, parent, false));
        }
    }
}
