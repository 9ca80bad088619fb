/*
 * Holds page data for a pager that reports Integer.MAX_VALUE pages, together with per-type pools
 * of page views in pager_map, a map the caller passes in and shares. destroyItem detaches a page's
 * view and returns it to the pool of that page's type. getView takes a pooled view of a type or
 * inflates a new one. instantiateItem here returns null rather than a page.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.NewHomeTuijianTop2Info;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeShicaiPagerAdapter extends PagerAdapter {
	Activity mContext;
	ViewPager mViewPager;

	// recycled page views, keyed by page type
	public SparseArray<ArrayList<View>> pager_map;

	public ArrayList<NewHomeTuijianTop2Info> pager_datas = new ArrayList<NewHomeTuijianTop2Info>();
	public ArrayList<String> titles = new ArrayList<String>();

	public HashMap<Integer, View> view_index_map = new HashMap<Integer, View>();

	boolean is_child_removed;
	public DownImage imageLoader;
	private boolean isDownImage;

	public HomeShicaiPagerAdapter(DownImage imageLoader, Activity context, SparseArray<ArrayList<View>> pager_map,
			List<NewHomeTuijianTop2Info> datas, List<String> titles, ViewPager viewPager, boolean isDownImage) {
		mContext = context;
		pager_datas.addAll(datas);
		this.titles.addAll(titles);
		mViewPager = viewPager;
		this.isDownImage = isDownImage;
		this.pager_map = pager_map;
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		// The huge count lets the pager scroll almost without end; positions are folded back with
		// position % 3 when pages are destroyed.
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The position is folded to one of three pages, and each page's type is read from entries
		// 0, 3 and 6; position 7 gives i = 1 and reads pager_datas.get(3). Index 6 is read when i
		// is 2, so pager_datas needs at least seven entries.
		int i = position % 3;
		View del_view = (View) object;

		container.removeView(del_view);

		int page_type = pager_datas.get(i * 3).type;

		// keep the removed view for reuse by its page type
		ArrayList<View> views = pager_map.get(page_type);
		// A type with no pool in pager_map has its removed view dropped instead of kept.
		if (views != null) {
			views.add(del_view);
		}

	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return null;

	}

	// Returns a recycled view of the given type, or inflates a new one
	public View getView(int type) {
		// Returns null when the type has no pool list, or when the pool is empty and the type is
		// not 1, 2 or 3; all three types inflate the same layout.
		ArrayList<View> views = pager_map.get(type);
		View view = null;
		if (views != null) {
			if (views.size() > 0) {
				// Takes the oldest pooled view first, removing it so it cannot be handed out
				// twice.
				view = views.remove(0);
			} else {
				switch (type) {
				case 1:
					view = View.inflate(mContext, R.layout.item_pager_home_shicai, null);
					break;
				case 2:
					view = View.inflate(mContext, R.layout.item_pager_home_shicai, null);
					break;
				case 3:
					view = View.inflate(mContext, R.layout.item_pager_home_shicai, null);
					break;
				}

			}

		}
		return view;
	}

}
