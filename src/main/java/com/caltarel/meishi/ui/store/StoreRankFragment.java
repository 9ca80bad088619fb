/*
 * Shows a refreshable vertical list of goods rankings. Each row features the ranking's top goods
 * in a large card and lists the rest of that ranking in a horizontal strip. onViewCreated builds
 * the list and its adapter, then injects the presenter and hands it this view and a page list
 * wrapping the recycler. Results come back through onGet, which replaces the adapter contents.
 * Tapping the card or a strip item opens the goods' jump target if it has one, or else its detail
 * page, and logs the click under a position key.
 */
package com.caltarel.meishi.ui.store;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarel.meishi.internal.dagger.components.DaggerStoreFragmentComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.GoodsRank;
import com.caltarel.meishi.presentation.presenter.store.StoreRankPresenterImpl;
import com.caltarel.meishi.presentation.view.store.IGoodsRankView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.utils.eventlogs.refererlog.ApiRefererManager;
import com.caltarel.meishi.utils.eventlogs.refererlog.RefererConstant;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.widget.recyclerview.decoration.LinearItemDecoration;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.List;

import javax.inject.Inject;

public class StoreRankFragment extends ParentFragment implements IGoodsRankView {
    public static StoreRankFragment newInstance() {
        return new StoreRankFragment();
    }

    /**
     * Outer adapter. It is assigned in onViewCreated before the presenter's initialize is called.
     */
    private StoreRankAdapter mAdapter;

    /**
     * Filled by the injection in onViewCreated and null until then, which is why onDestroy checks
     * it.
     */
    @Inject
    StoreRankPresenterImpl mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_rank, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlusRecyclerView mRecyclerView = (PlusRecyclerView) view.findViewById(R.id.recycler_view);
        // Load-more paging is off, and each result replaces the whole list in onGet.
        mRecyclerView.setLoadMoreEnable(false);
        // Pull-to-refresh reruns the same initial load that onViewCreated starts.
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.getRecycler().addItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.size_10)));
        mRecyclerView.setAdapter(mAdapter = new StoreRankAdapter(getContext()));

        // Injection must come before the presenter calls below; without it they would dereference
        // a null mPresenter.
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
        // Guards the case where the view was never created, so injection never ran.
        if(mPresenter!= null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void onGet(List<GoodsRank> items, Object... page) {
        mAdapter.clear();
        mAdapter.insertRange(items,false);
    }

    class StoreRankAdapter extends HeaderAdapter<GoodsRank> {

        StoreRankAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<GoodsRank> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_fragment_store_rank, parent,false));
        }

        /**
         * One ranking per row. The featured card binds getTopGoods, and the nested strip binds
         * getGoodsItems.
         */
        class ItemViewHolder extends ViewHolderPlus<GoodsRank> {

            TextView mTvTitle;
            WebImageView mIvRankImg;
            TextView mTvName;
            TextView mTvDesc;
            TextView mTvSaleNum;
            TextView mTvPrice;
            TextView mTvPriceNum;
            RelativeLayout mLlRankFirst;
            RecyclerView mRecyclerView;

            private SaleItemAdapter mItemAdapter;

            ItemViewHolder(View rootView) {
                super(rootView);
                mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                mIvRankImg = (WebImageView) rootView.findViewById(R.id.iv_rank_img);
                mTvName = (TextView) rootView.findViewById(R.id.tv_name);
                mTvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
                mTvSaleNum = (TextView) rootView.findViewById(R.id.tv_sale_num);
                mTvPrice = (TextView) rootView.findViewById(R.id.tv_price);
                mTvPriceNum = (TextView) rootView.findViewById(R.id.tv_price_num);
                mLlRankFirst = (RelativeLayout) rootView.findViewById(R.id.ll_rank_first);
                mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            }

            @Override
            public void onBinding(int position, GoodsRank goodsRank) {
                mTvTitle.setText(getContext().getString(R.string.store_rank_title,goodsRank.getTopTitle()));
                Goods goodsItems = goodsRank.getTopGoods();
                mIvRankImg.setImageUrl(goodsItems.getCoverImage().getBigUrl());
                mTvName.setText(goodsItems.getTitle());
                mTvDesc.setText(goodsItems.getSubTitle());
                // The price label and the raw price number go into separate views, unlike the
                // strip, which formats the price with its unit in one view.
                mTvPrice.setText(getString(R.string.store_goods_rank_buying_price,goodsItems.getPriceName()));
                mTvPriceNum.setText(String.valueOf(goodsItems.getPrice()));


                // The text is reset first because a recycled holder would otherwise keep appending
                // to the previous row's sale text. Only the sale number itself is colored red,
                // between the two fixed label strings.
                mTvSaleNum.setText("");
                mTvSaleNum.append(getContext().getString(R.string.store_goods_rank_sale_num0));
                SpannableString spanText = new SpannableString(goodsItems.getSaleNum());
                spanText.setSpan(new ForegroundColorSpan(Color.RED), 0,
                        spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvSaleNum.append(spanText);
                mTvSaleNum.append(getContext().getString(R.string.store_goods_rank_sale_num1));


                // A non-null jump target takes priority over the detail page. The referer key is
                // the 1-based row, so row position 0 logs "1".
                mLlRankFirst.setOnClickListener(v -> {
                    if(goodsItems.getJump() != null){
                        NewVersionProxy.getInstance().startUniversalJump(getContext(),goodsItems.getJump());
                    }else{
                        StoreHelper.jumpGoodsDetail(getContext(),goodsItems.getId());
                    }
                    ApiRefererManager.addLog(RefererConstant.PAGE_NAME_RANK, position + 1 + "", goodsItems.getId());
                    onEvent("item_click",goodsItems.getId());
                });
                // A new layout manager and adapter are created on every bind, so the strip holds
                // only this ranking's goods. parentPosition is set before the items are inserted.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
                mRecyclerView.setAdapter(mItemAdapter = new SaleItemAdapter(getContext()));
                mItemAdapter.setParentPosition(position);
                mItemAdapter.insertRange(goodsRank.getGoodsItems());
            }
        }
    }

    /**
     * Horizontal strip adapter for the remaining goods of one ranking. It knows its outer row only
     * through parentPosition.
     */
    class SaleItemAdapter extends HeaderAdapter<Goods> {

        /**
         * 0-based position of the outer row, used only to build the click log key.
         */
        private int parentPosition;

        void setParentPosition(int parentPosition) {
            this.parentPosition = parentPosition;
        }


        SaleItemAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Goods> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_fragment_store_rank_goods, parent,false));
        }

        class ItemViewHolder extends ViewHolderPlus<Goods> {

            /**
             * Kept so the whole item view acts as the click target.
             */
            private View rootView;
            TextView mTvRank;
            WebImageView mIvImg;
            TextView mTvDesc;
            TextView mTvPrice;

            ItemViewHolder(View rootView) {
                super(rootView);
                this.rootView = rootView;
                mTvRank = (TextView) rootView.findViewById(R.id.tv_rank);
                mIvImg = (WebImageView) rootView.findViewById(R.id.iv_img);
                mTvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
                mTvPrice = (TextView) rootView.findViewById(R.id.tv_price);
            }

            @Override
            public void onBinding(int position, Goods goodsInfo) {
                // the first-ranked goods is shown separately, so this list starts at rank 2
                mTvRank.setText("" + (position + 2));
                // Binds the goods' image, title and unit-formatted price.
                mIvImg.setImageUrl(goodsInfo.getCoverImage().getBigUrl());
                mTvDesc.setText(goodsInfo.getTitle());
                mTvPrice.setText(FieldFormatUtils.formatPriceUnit(goodsInfo.getPrice()));

                // Follows the same jump rule as the featured card. The log key joins the 1-based
                // row and item, so row 0, item 0 logs "1-1", while that item displays rank 2.
                rootView.setOnClickListener(v -> {
                    if(goodsInfo.getJump() != null){
                        NewVersionProxy.getInstance().startUniversalJump(getContext(),goodsInfo.getJump());
                    }else{
                        StoreHelper.jumpGoodsDetail(getContext(),goodsInfo.getId());
                    }
                    onEvent("item_click", goodsInfo.getId());
                    ApiRefererManager.addLog(RefererConstant.PAGE_NAME_RANK, parentPosition + 1 + "-" + (position + 1), goodsInfo.getId());
                });
            }
        }
    }
}
