/*
 * Pages a prebuilt set of views across NewHomeTop3Info entries as an endless carousel. With two or
 * more entries it reports Integer.MAX_VALUE pages, and page p maps to entry and view p % size.
 * Because one view serves many pages, instantiateItem detaches the view from any old parent before
 * adding it and records in viewPositions the page that now owns it. destroyItem removes a view
 * only while that page still owns it. Entries whose click_type parses to 10 get no image load and
 * no click listener.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltarel.meishi.ADMsg;
import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.NewHomeTop3Info;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrentHotPagerAdapter extends PagerAdapter {

	public ArrayList<NewHomeTop3Info> list = new ArrayList<NewHomeTop3Info>();
	/**
	 * Must line up index by index with list; page p uses pager_views.get(p % list.size()).
	 */
	public ArrayList<View> pager_views = new ArrayList<View>();

	ArrayList<View> itemView_cache = new ArrayList<View>();
	ArrayList<View> imageView_cache = new ArrayList<View>();
	Activity mContext;
	boolean is_child_removed;
	ViewPager mViewPager;
	private boolean isDownImage;
	DownImage imageLoader;
	private Map<View, Integer> viewPositions = new HashMap<View, Integer>();

	public CurrentHotPagerAdapter(DownImage imageLoader,Activity context, ArrayList<View> views,
			List<NewHomeTop3Info> nav_imgs, ViewPager mViewPager,boolean isDownImage) {
		mContext = context;
		this.list.addAll(nav_imgs);
		this.mViewPager = mViewPager;
		this.isDownImage = isDownImage;
		this.pager_views.clear();
		this.pager_views.addAll(views);
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		// 0 entries give 0 pages, 1 entry gives 1 page (no looping), and more give
		// Integer.MAX_VALUE.
		return (list.size()==0?0:(list.size()==1?1:Integer.MAX_VALUE));
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = pager_views.get(position % list.size());
		Integer owner = viewPositions.get(view);
		// With 3 entries, pages 2 and 5 share view 2. If page 5 was instantiated after page 2,
		// destroying page 2 leaves the view in place for page 5.
		if (owner == null || owner == position) {
			container.removeView(view);
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		final View view = pager_views.get(position % list.size());
		NewHomeTop3Info info = list.get(position % list.size());
		int ntype = -1;
		try {
			// A null or non-numeric click_type leaves ntype at -1, which still takes the
			// image-and-listener branch.
			ntype = Integer.parseInt(info.click_type);
		} catch (Exception e) {
		}
		if (ntype != 10) {
			final ImageView imageView = (ImageView) view.findViewById(R.id.img);
			// When isDownImage is false the image is not loaded, but the click listener is still
			// attached.
			if (isDownImage && imageView != null) {
				imageLoader.displayImage(info.photo, imageView);
			}

			imageView.setOnClickListener(ADMsg.getADMsg(mContext)
					.new ADOnclickListener(mContext, ntype, info.click_obj,
					info.recipe_type, "home_nav", info.click_trackingURL, "返回"));
		}
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		viewPositions.put(view, position);
		container.addView(view);
		return view;

	}

}
