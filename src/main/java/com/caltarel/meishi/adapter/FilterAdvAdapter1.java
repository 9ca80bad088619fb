/*
 * Shows ad entries as a looping pager, mapping each of up to Integer.MAX_VALUE positions onto the
 * caller's views and entries by the remainder of the entry count. instantiateItem binds the
 * entry's photo through the given DownImage and records in view_position which position last
 * attached each view. destroyItem reads that map so that a shared view is detached only by the
 * position that holds it.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.NewADEntry;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterAdvAdapter1 extends PagerAdapter implements PagerAdapterNum {
	Activity mContext;
	public List<NewADEntry> list;
	public DownImage imageLoader;
	public List<View> pager_views;
	ArrayList<View> itemView_cache = new ArrayList<View>();
	ArrayList<View> imageView_cache = new ArrayList<View>();
	HashMap<View, Integer> view_position = new HashMap<View, Integer>();
	String pre_title;
	public boolean isTwo = false;
	ViewPager mViewPager;

	/**
	 * Keeps the caller's lists themselves rather than copies, so later changes to them show up in
	 * getCount and in the remainders.
	 */
	public FilterAdvAdapter1(Activity context, List<View> list2,
			List<NewADEntry> list, boolean isTwo, DownImage imageLoader) {
		this.imageLoader = imageLoader;
		this.mContext = context;
		this.list = list;
		this.isTwo = isTwo;
		this.pager_views = list2;
	}

	@Override
	public int getCount() {
		return list.size() == 0 ? 0 : list.size() == 1 ? 1
				: Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View item_view = pager_views.get(position % list.size());
		NewADEntry adinfo = list.get(position % list.size());
		if (adinfo.click_type != 10) {
			ImageView img = (ImageView) item_view.findViewById(R.id.img);
			imageLoader.displayImage(adinfo.photo, img);
		}
		// A view has only one parent, so it is taken out of this container before being added
		// again.
		if (item_view.getParent() != null && item_view.getParent() == container) {
			((ViewGroup) item_view.getParent()).removeView(item_view);
		}
		container.addView(item_view);
		view_position.put(item_view, position);
		return item_view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view mapped to this position only while no later position with the same
		// remainder has re-added it.
		View view = pager_views.get(position % list.size());
		// With 2 entries, positions 4 and 6 both use view 0; after 6 attaches it, destroying 4
		// finds owner 6 and leaves the view in place.
		Integer owner = view_position.get(view);
		if (owner == null || owner.intValue() == position) {
			container.removeView(view);
			view_position.remove(view);
		}
	}

	@Override
	public boolean isTwo() {
		return isTwo;
	}

	@Override
	public int getListSize() {
		return list.size();
	}
}
