/*
 * Base row holder for a shop-like item: it shows the shop name, a shop header that opens the shop
 * detail page, and a nested vertical list of the shop's goods. Views are looked up once in the
 * constructor. Each bind reuses one goods adapter per holder, clearing it and refilling it with
 * the new item's goods. Subclasses supply that adapter through onCreateGoodsAdapter, and callers
 * can replace the header and row click behaviour with the listener setters.
 */
package com.caltarel.meishi.ui.store.plus;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.store.IShop;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.widget.recyclerview.decoration.LinearItemDecoration;

public abstract class ShopHolder<T extends IShop> extends ViewHolderPlus<T> {

    TextView mTextName;
    View mLayoutShop;

    RecyclerView mRecyclerGoods;
    GoodsAdapter mGoodsAdapter;

    /**
     * Passing null removes the header's click handling entirely, including the default shop-detail
     * jump set in initView.
     */
    public void setOnShopTitleClickListener(OnShopTitleClickListener onShopTitleClickListener) {
        if (onShopTitleClickListener == null) {
            mLayoutShop.setOnClickListener(null);
        } else {
            mLayoutShop.setOnClickListener(view -> onShopTitleClickListener.onShopTitleClick(getItemObject()));
        }
    }

    /**
     * Replaces any click listener already on the row, including one a subclass constructor set;
     * passing null leaves the row with none.
     */
    public void setOnShopItemClickListener(OnShopItemClickListener onShopItemClickListener) {
        if (onShopItemClickListener == null) {
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(view -> {
                onShopItemClickListener.OnShopItemClick(getItemObject());
                EventManager.getInstance().onEvent(getContext(), "goods_item");
            });
        }
    }

    private OnGoodsItemClickListener onGoodsItemClickListener;
    /**
     * Only reaches the goods adapter when that adapter is created on the first bind, so it has to
     * be set before then.
     */
    protected void setOnGoodsItemClickListener(OnGoodsItemClickListener onGoodsItemClickListener) {
        this.onGoodsItemClickListener = onGoodsItemClickListener;
    }

    private int mPosition;

    public ShopHolder(View itemView) {
        super(itemView);
        initView(itemView);

    }

    private void initView(View rootView) {
        mTextName = (TextView) rootView.findViewById(R.id.store_shop_title_name);
        mLayoutShop = rootView.findViewById(R.id.li_store_shop_layout);
        if (mLayoutShop != null) {
            mLayoutShop.setOnClickListener(view -> {
                StoreHelper.jumpShopDetail(getContext(),getItemObject().getShopId());
                EventManager.getInstance().onEvent(getContext(), "shop");
            });
        }
        mRecyclerGoods = (RecyclerView) rootView.findViewById(R.id.store_goods_list);
        mRecyclerGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // Goods rows are stacked vertically, with a gap between rows taken from the size_15
        // dimension.
        mRecyclerGoods.addItemDecoration(new LinearItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.size_15)));
        mRecyclerGoods.setFocusable(false);
    }

    @Override
    public void onBinding(int position, T shop) {
        mPosition = position;
        mTextName.setText(shop.getShopName());
        if (mRecyclerGoods != null) {
            // The adapter is created on the first bind and then kept, so later binds of a recycled
            // holder reuse it.
            if (mGoodsAdapter == null) {
                mGoodsAdapter = onCreateGoodsAdapter();
                if (onGoodsItemClickListener != null) {
                    mGoodsAdapter.setOnGoodsItemClickListener(onGoodsItemClickListener);
                }
            }
            mRecyclerGoods.setAdapter(mGoodsAdapter);
            // Clearing before inserting stops goods of a previously bound shop from staying in the
            // list.
            mGoodsAdapter.clear();
            mGoodsAdapter.insertRange(shop.getGoodsList());
        }
    }

    @NonNull
    protected GoodsAdapter onCreateGoodsAdapter() {
        return mGoodsAdapter = new GoodsAdapter(getContext());
    }

}
