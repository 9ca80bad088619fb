/*
 * Shows one large picture per item, with its title and description, as pages of a ViewPager. Pages
 * are recycled through a pool: destroyItem puts a removed page view back, and instantiateItem
 * reuses one from the pool, inflating a new one only when the pool is empty, then rebinds it to
 * the item at that position. Every page gets the same click listener supplied by the caller.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-三餐 大图
 *
 */
public class SancanBigadapter extends PagerAdapter {
	List<NewHomeSancanInfo> data = new ArrayList<NewHomeSancanInfo>();
	DownImage imageLoader;
	/**
	 * Pool of detached page views waiting to be reused.
	 */
	List<View> view_pager = new ArrayList<View>();
	Activity mContext;
	View.OnClickListener onclick;

	public SancanBigadapter(Activity context, List<NewHomeSancanInfo> data,
			DownImage imageLoader, View.OnClickListener onclick) {
		// A null list leaves the pager empty.
		if (data != null)
			this.data.addAll(data);
		this.imageLoader = imageLoader;
		mContext = context;
		this.onclick = onclick;
	}

	/**
	 * Replaces all items; a null list empties the pager.
	 */
	public void change(List<NewHomeSancanInfo> data) {
		this.data.clear();
		if (data != null)
			this.data.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key object that instantiateItem returns.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view;
		// Inflates only when the pool is empty; either way the page is then taken from the pool.
		if (view_pager.size() == 0) {
			view = createView();
			view_pager.add(view);
		}
		view = view_pager.remove(0);
		ViewHolder viewHolder = (ViewHolder) view.getTag();
		setViewData(viewHolder, data.get(position));
		view.setOnClickListener(onclick);
		container.addView(view);
		return view;
	}

	private View createView() {
		View view = View.inflate(mContext, R.layout.item_home_sancan_big, null);
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.iv_sancan_big = (ImageView) view
				.findViewById(R.id.iv_sancan_big);

		viewHolder.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
		viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
		view.setTag(viewHolder);
		return view;
	}

	private void setViewData(ViewHolder viewHolder, NewHomeSancanInfo info) {
		// Keeps the bound item on the holder, which is the view's tag, so code holding the page
		// view can read which item it shows.
		viewHolder.info = info;
		imageLoader.displayImage(info.titlepic, viewHolder.iv_sancan_big);
		viewHolder.tv_name.setText(StringUtil.getString(info.title));
		viewHolder.tv_desc.setText(StringUtil.getString(info.descr));
	}

	public static class ViewHolder {
		public NewHomeSancanInfo info;
		ImageView iv_sancan_big;
		TextView tv_name, tv_desc;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = ((View) object);
		container.removeView(view); // 删除页卡
		// Returned to the pool for the next instantiateItem call.
		view_pager.add(view);
	}
}
