/*
 * Shows HomeTopImgInfo banners in a pager that loops when there are two or more entries, reusing
 * four pre-inflated page views picked by position % 4. Each page's image loads the photo of entry
 * position % size and gets a ClassClickListener with that entry's jump target and tracking URL.
 * instantiateItem and destroyItem coordinate through is_child_removed. When a view being
 * instantiated still has a parent, instantiateItem detaches it there and sets the flag, and the
 * next destroyItem then skips its own removal and clears the flag.
 */
package com.caltarel.meishi.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.imageloader.view.RoundedCornerRecyclingImageView;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.HomeTopImgInfo;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeTopImgPagerAdapter extends PagerAdapter {
	BaseActivity mContext;
	public ArrayList<HomeTopImgInfo> pager_datas = new ArrayList<HomeTopImgInfo>();
	ArrayList<View> pager_views = new ArrayList<View>();
	boolean is_child_removed;
	String UmengId;

	public HomeTopImgPagerAdapter(BaseActivity context, String UmengId, List<HomeTopImgInfo> datas) {
		mContext = context;
		pager_datas.addAll(datas);
		this.UmengId = UmengId;

		pager_views.add(View.inflate(context, R.layout.item_pager_home_topimg, null));
		pager_views.add(View.inflate(context, R.layout.item_pager_home_topimg, null));
		pager_views.add(View.inflate(context, R.layout.item_pager_home_topimg, null));
		pager_views.add(View.inflate(context, R.layout.item_pager_home_topimg, null));
	}

	@Override
	public int getCount() {
		// No entries give no pages, one entry gives a single fixed page, and two or more give
		// Integer.MAX_VALUE so the banners loop.
		if (pager_datas.size() == 0)
			return 0;
		else if (pager_datas.size() == 1)
			return 1;
		else
			return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (!is_child_removed) {
			// Destroys the pooled view at position % 4; position 9 maps to view 1.
			container.removeView(pager_views.get(position % 4));
		} else
			is_child_removed = false;

	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		View view = pager_views.get(position % 4);
		// 视图往往被缓存到队列里，用完了不回收也没有设置为空，这样当再添加该view时就会抛出该异常
		if (view.getParent() != null) {
			container.removeView(view);
			is_child_removed = true;
		}

		RoundedCornerRecyclingImageView img = (RoundedCornerRecyclingImageView) view.findViewById(R.id.img);
		// Corner radius and scale type are set again on each bind because the four views are
		// reused.
		img.setDrawableRadius(0);
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);

		try {
			Integer.parseInt(pager_datas.get(position % pager_datas.size()).click_type);
		} catch (NumberFormatException e) {
		}
		// The entry is picked by position % size; with 3 entries, position 5 shows entry 2 in
		// pooled view 1.
		final HomeTopImgInfo topImgInfo = pager_datas.get(position % pager_datas.size());
		// The event label ends with the entry index, not the raw position, so a banner reports the
		// same label on every loop.
		img.setOnClickListener(new ClassClickListener(mContext, "饮食新闻", topImgInfo.jump, UmengId,
				"healthPage_clickTopImage_" + position % pager_datas.size(), topImgInfo.click_trackingURL, null));
		mContext.imageLoader.displayImage(pager_datas.get(position % pager_datas.size()).photo, img);

		container.addView(view);

		return view;
	}

}
