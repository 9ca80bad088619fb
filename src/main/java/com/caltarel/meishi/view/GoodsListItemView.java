/*
 * Shows one goods entry as a list row. The constructors inflate a shared layout, move its image
 * and info block into this RelativeLayout, and keep references to the text views. setData then
 * fills those views from a ListGoodsInfo1 and loads the picture through the given DownImage, so it
 * must run after construction.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.ListGoodsInfo1;
import com.caltarel.meishi.tools.DownImage;

public class GoodsListItemView extends RelativeLayout {
	private ImageView iv_goods_image;
	private TextView tv_goods_name;
	private TextView tv_goods_price;
	private TextView tv_goods_guige;
	private TextView tv_market_price;
	private TextView tv_goods_sales_count;

	public GoodsListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	public GoodsListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public GoodsListItemView(Context context) {
		super(context);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);

		// Inflated without a parent, so the result only supplies child views and is never attached
		// itself.
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.common_goods_view, null);

		iv_goods_image = (ImageView) view.findViewById(R.id.iv_goods_image);
		View rl_goods_info = view.findViewById(R.id.rl_goods_info);
		tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
		tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
		tv_goods_guige = (TextView) view.findViewById(R.id.tv_goods_guige);
		tv_market_price = (TextView) view.findViewById(R.id.tv_market_price);
		// setFlags replaces the paint's whole flag set, so anti-aliasing has to be listed again
		// next to the strike-through that crosses out the market price.
		tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		tv_goods_sales_count = (TextView) view.findViewById(R.id.tv_goods_sales_count);

		// The two children still belong to the inflated container, and addView throws for a view
		// that already has a parent, so they must be detached first.
		view.removeAllViews();
		addView(iv_goods_image);
		addView(rl_goods_info);
	}

	public void setData(DownImage imageLoader, ListGoodsInfo1 goods_info) {
		// With a null item nothing is written, so the row keeps whatever it showed before.
		if (goods_info != null) {
			imageLoader.displayImage(goods_info.image, iv_goods_image);

			tv_goods_name.setText(goods_info.title);
			tv_goods_price.setText("￥" + goods_info.price);

			if (!TextUtils.isEmpty(goods_info.guige)) {
				tv_goods_guige.setText("/" + goods_info.guige);
			} else {
				// Cleared explicitly so a reused row does not keep the spec suffix of an earlier
				// item.
				tv_goods_guige.setText("");
			}

			tv_market_price.setText("￥" + goods_info.market_price);
			tv_goods_sales_count.setText(String.valueOf(goods_info.sale_num));
		}
	}
}
