/*
 * Binds a recommendation-feed item that carries goods: cover image, title, a price formatted
 * through the goods_price string, and the sale count, and opens the goods detail on tap.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendGoodsViewHolder extends RecommendBaseViewHolder {
    @BindView(R.id.recommend_goods_title)
    TextView mGoodsTitle;
    @BindView(R.id.recommend_goods_image)
    WebImageView mGoodsImage;
    @BindView(R.id.recommend_goods_price)
    TextView mGoodsPrice;
    @BindView(R.id.recommend_goods_sale_num)
    TextView mSaleNum;

    public RecommendGoodsViewHolder(View itemView) {
        super(itemView);
        // The inherited avatar and name views are made non-clickable, so taps on them are not
        // handled separately.
        mUserAvator.setClickable(false);
        mUserName.setClickable(false);
        // Set once for the holder's lifetime; the goods are fetched from getItemObject() at tap
        // time, so the listener follows each rebind.
        itemView.setOnClickListener(v -> {
            onItemClick();
            // The goods detail opens only when the bound item has goods.
            Goods goods = getItemObject().getGoods();
            if (null != goods) {
                StoreHelper.jumpGoodsDetail(getContext(), goods.getId());
            }
        });
    }

    @Override
    public void onBinding(int position, DRecommend recommend) {
        super.onBinding(position, recommend);
        Goods goods = recommend.getGoods();
        if (null != goods) {
            mGoodsImage.setImageUrl(goods.getCoverImageUrl());
            mGoodsTitle.setText(goods.getTitle());
            // goods_price is a format string that takes the price as its argument.
            mGoodsPrice.setText(getContext().getResources().getString(R.string.goods_price, goods.getPrice()));
            mSaleNum.setText(goods.getSaleNum());
        }
    }

    @Override
    public User getUser() {
        return null == getItemObject().getGoods() ? null : getItemObject().getGoods().getCustomerService();
    }
}
