/*
 * Pages ShopInfo banners and inflates a fresh view for each page. With two or more entries it
 * reports Integer.MAX_VALUE pages, and page p shows data.get(p % size). Through PagerAdapterNum,
 * getListSize gives the real entry count and isTwo returns the flag passed in. Each page loads its
 * photo and gets a ClassClickListener with the entry's jump target and a tracking name carrying
 * the entry index.
 */
package com.caltarel.meishi.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.ShopInfo;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.List;

public class DetailCenterAdapter extends PagerAdapter implements
		PagerAdapterNum {
	BaseActivity mContent;
	List<ShopInfo> data;
	boolean isTwo;
	String pre_title;
	private int imageHeight;

	public DetailCenterAdapter(BaseActivity mContent, List<ShopInfo> data,
			boolean isTwo, String _pre_title) {
		this.mContent = mContent;
		this.data = data;
		this.isTwo = isTwo;
		// Keeps the banner at 148/640 of the screen width with integer division; for example,
		// width 1080 gives 159840 / 640 = 249.
		imageHeight = mContent.displayWidth * 148 / 640;
		pre_title = _pre_title;
	}

	@Override
	public int getCount() {
		return (data.size() == 0 ? 0 : (data.size() == 1 ? 1
				: Integer.MAX_VALUE));
	}

	@Override
	public boolean isTwo() {
		return isTwo;
	}

	@Override
	public int getListSize() {
		return data.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		final ShopInfo _info = data.get(position % data.size());
		View view = View.inflate(mContent, R.layout.item_pager_adv_, null);
		final ImageView img = (ImageView) view.findViewById(R.id.img);
		img.getLayoutParams().height = imageHeight;

		mContent.imageLoader.displayImage(_info.photo, img);
		view.setOnClickListener(new ClassClickListener(mContent, pre_title,
				_info.jump, "CookDetail", "cook_center_ads_item_click_"
						+ (position % data.size()), _info.click_trackingURL,null));
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Each page has its own inflated view, so the object passed in can simply be removed.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
