/*
 * Attaches the goods holder's four views by layout id after the base binding attaches its own, and
 * clears them on unbind after the base unbinds.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendGoodsViewHolder_ViewBinding<T extends RecommendGoodsViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
    @UiThread
    public RecommendGoodsViewHolder_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup throws IllegalStateException naming the field if the id is missing or of
        // another type.
        target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.recommend_goods_title, "field 'mGoodsTitle'", TextView.class);
        target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.recommend_goods_image, "field 'mGoodsImage'", WebImageView.class);
        target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.recommend_goods_price, "field 'mGoodsPrice'", TextView.class);
        target.mSaleNum = Utils.findRequiredViewAsType(source, R.id.recommend_goods_sale_num, "field 'mSaleNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taken into a local before super.unbind() so the fields can still be cleared afterwards.
        T target = this.target;

        super.unbind();

        target.mGoodsTitle = null;
        target.mGoodsImage = null;
        target.mGoodsPrice = null;
        target.mSaleNum = null;
    }
}
