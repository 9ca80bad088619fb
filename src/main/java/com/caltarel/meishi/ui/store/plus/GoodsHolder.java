/*
 * Binds one Goods object into a row view and routes taps on that row. The constructor finds the
 * child views and then installs a default click listener. onBinding fills only the views that
 * exist in the inflated layout. A tap hands the currently bound item to the listener, then logs
 * two analytics events.
 */
package com.caltarel.meishi.ui.store.plus;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.lib_taobao_store.AliStoreManager;
import com.example.lib_taobao_store.DemoTradeCallback;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class GoodsHolder extends ViewHolderPlus<Goods> {

    protected WebImageView mImageCover;
    protected TextView mTextTitle;
    protected TextView mTextSubTitle;
    protected TextView mTextStyle;
    protected TextView mTextPrice;
    protected TextView mTextCount;

    public GoodsHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * Passing null removes the row's click handler. Otherwise the handler reads getItemObject()
     * when the click happens, not when the listener is set. The second event passes a format
     * pattern together with the goods id.
     */
    public void setOnGoodsItemClickListener(final OnGoodsItemClickListener listener) {
        if(listener == null) {
            itemView.setOnClickListener(null);
        }else {
            itemView.setOnClickListener(view -> {
                listener.onGoodsItemClick(getItemObject());
                EventManager.getInstance().onEvent(getContext(),"goods_item");
                EventManager.getInstance().onEvent(getContext(),"goods_item_%s",getItemObject().getId());
            });
        }
    }

    private int mPosition;
    @Override
    public void onBinding(int position, Goods goods) {
        this.mPosition = position;
        if(mImageCover != null) {
            mImageCover.setImageUrl(goods.getCoverImageUrl());
        }
        if(mTextTitle != null) {
            mTextTitle.setText(goods.getTitle());
        }
        if(mTextSubTitle != null) {
            mTextSubTitle.setText(goods.getSubTitle());
        }
        if(mTextCount != null) {
            mTextCount.setText(String.format("x%s",goods.getCount()));
        }
        if(mTextStyle != null) {
            mTextStyle.setText(goods.getSku());
        }
        if(mTextPrice != null) {
            mTextPrice.setText(FieldFormatUtils.formatPriceUnit(goods.getPrice()));
        }
    }

    /**
     * This runs from the constructor, so a click listener is in place before any binding. A
     * subclass override of setOnGoodsItemClickListener is the version called here, which lets it
     * wrap this default routing.
     */
    private void initView(View rootView) {
        this.mImageCover = (WebImageView) rootView.findViewById(R.id.li_store_goods_icon);
        this.mTextTitle = (TextView) rootView.findViewById(R.id.li_store_goods_name);
        this.mTextSubTitle = (TextView) rootView.findViewById(R.id.li_store_goods_desc);
        this.mTextStyle = (TextView) rootView.findViewById(R.id.li_store_goods_style);
        this.mTextPrice = (TextView) rootView.findViewById(R.id.li_store_goods_price);
        this.mTextCount = (TextView) rootView.findViewById(R.id.li_store_goods_count);

        // Goods with a type other than "1" are opened through the Ali store SDK
        setOnGoodsItemClickListener(goods -> {
            // An empty or null type is treated like "1" and opens the in-app detail page by id.
            if(TextUtils.isEmpty(getItemObject().getType())|| "1".equals(getItemObject().getType())) {
                StoreHelper.jumpGoodsDetail(getContext(),getItemObject().getId());
            }else{
                // The affiliate ids must be set on the manager before showDetail, which casts the
                // context to ParentActivity.
                AliStoreManager.getInstance().setTaokeParams(getItemObject().getPid(),getItemObject().getUnionId(),getItemObject().getSubPid());
                AliStoreManager.getInstance().showDetail((ParentActivity)getContext(),getItemObject().getId(),new DemoTradeCallback());
            }
        });
    }
}
