/*
 * Pages NewHomeSancanInfo entries through a pager, three entries per page, and keeps one
 * HomeSancanView2 per page in sancanViewList. The constructor and notifyDataSetChangedWithClear
 * both copy in the data and then add views until there is one per page. This class never removes
 * views from that list, so views created for earlier, larger data stay available. instantiateItem
 * binds the page's view with the full lists and the page index, and destroyItem only detaches it.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.SancanTitleInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.view.HomeSancanView2;

import java.util.ArrayList;
import java.util.List;

public class HomeSancanPagerAdapter extends PagerAdapter {
	private Context mContext;

	public List<NewHomeSancanInfo> mSancan = new ArrayList<NewHomeSancanInfo>();
	public List<HomeSancanView2> sancanViewList = new ArrayList<HomeSancanView2>();
	public List<SancanTitleInfo> mSancanTitles = new ArrayList<SancanTitleInfo>();

	private DownImage imageLoader;

	public HomeSancanPagerAdapter(Context context, DownImage imageLoader, List<NewHomeSancanInfo> sancan,
			List<SancanTitleInfo> san_can_titles) {
		mContext = context;
		this.imageLoader = imageLoader;

		if (sancan != null)
			mSancan.addAll(sancan);

		if (san_can_titles != null)
			mSancanTitles.addAll(san_can_titles);

		// size is the number of pages still lacking a view; when enough views already exist it is
		// zero or negative and the loop adds none.
		int size = getCount() - sancanViewList.size();
		for (int i = 0; i < size; i++) {
			sancanViewList.add(new HomeSancanView2(mContext));
		}

	}

	/**
	 * Replaces both lists and adds views for any new pages; it does not itself call
	 * notifyDataSetChanged.
	 */
	public void notifyDataSetChangedWithClear(List<NewHomeSancanInfo> sancan, List<SancanTitleInfo> san_can_titles) {
		mSancan.clear();
		mSancanTitles.clear();
		if (sancan != null)
			mSancan.addAll(sancan);

		if (san_can_titles != null)
			mSancanTitles.addAll(san_can_titles);

		int size = getCount() - sancanViewList.size();
		for (int i = 0; i < size; i++) {
			sancanViewList.add(new HomeSancanView2(mContext));
		}
	}

	/**
	 * For example, 7 entries give (7 + 2) / 3 = 3 pages, 6 give 2, and 0 give no pages.
	 */
	@Override
	public int getCount() {
		// three entries per page, rounded up
		return (mSancan.size() + 2)/3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object instanceof HomeSancanView2) {
			container.removeView((HomeSancanView2) object);
		}

	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same view object serves a page index each time, so the page is detached in
		// destroyItem before it is added again here.
		HomeSancanView2 sancanView = sancanViewList.get(position);
		sancanView.setData(imageLoader, mSancan, mSancanTitles, position);
		container.addView(sancanView);
		return sancanView;
	}

}
