/*
 * Feeds a list view with a user's track items, keeping its own copy of the items it is given. The
 * constructor and notifyDataSetChanged(List, boolean) fill that copy. getItemViewType parses each
 * item's t field into a zero-based view type. getView then builds a TrackItemView for that type,
 * or reuses the recycled one, and binds the item with the shared image loader.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caltarel.meishi.R;
import com.caltarel.meishi.netresponse.UserTrackResult;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.view.SHListItemView;
import com.caltarel.meishi.view.TrackItemView;

import java.util.ArrayList;
import java.util.List;

public class UserTrackAdapter extends BaseAdapter {

	private List<UserTrackResult.ListItem> mDataArray;
	private Context context;
	private DownImage imageLoader;

	private SHListItemView.SHListItemListener mSHItemListener;

	public UserTrackAdapter(Context context, List<UserTrackResult.ListItem> array,
			SHListItemView.SHListItemListener listener) {
		super();
		mDataArray = new ArrayList<UserTrackResult.ListItem>();
		mSHItemListener = listener;
		this.context = context;
		// Reuses the activity's image loader when the context is a BaseActivity that has one;
		// otherwise a new DownImage is made with the loading placeholder.
		if (context instanceof BaseActivity) {
			imageLoader = ((BaseActivity) context).imageLoader;
		}
		if (imageLoader == null) {
			imageLoader = new DownImage(R.drawable.loading_common_img);
		}
		if (array != null) {
			mDataArray.addAll(array);
		}
	}

	/**
	 * With isClear false the new items are appended after the current ones; with true they replace
	 * them. A null array either just clears or just refreshes.
	 */
	public void notifyDataSetChanged(List<UserTrackResult.ListItem> array, boolean isClear) {

		if (isClear) {
			mDataArray.clear();
		}

		if (array != null) {
			mDataArray.addAll(array);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDataArray.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public static final int TYPE_DISH = 1;
	public static final int TYPE_SHICAI = 2;
	public static final int TYPE_GOODS = 3;
	public static final int TYPE_SHIHUA = 4;
	public static final int TYPE_WORKS = 5;
	public static final int TYPE_ARTICLE = 6;
	public static final int TYPE_ZT = 7; // 专题
	public static final int TYPE_OTHER = 8;
	public static final int TYPE_VIDEO = 9;

	@Override
	public int getItemViewType(int position) {
		UserTrackResult.ListItem listItem = mDataArray.get(position);
		int itemType = 0;
		try {
			itemType = Integer.parseInt(listItem.t);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Types 1 to 9 map to indexes 0 to 8, within getViewTypeCount, so a t of "3" gives 2. A t
		// that fails to parse stays 0 and, like any other out-of-range value, gives 7, so getView
		// builds a TrackItemView of type 8 for it.
		if (itemType >= 1 && itemType <= 9) {
			return itemType - 1;
		} else {
			return TYPE_ZT;
		}

	}

	@Override
	public int getViewTypeCount() {
		return 9;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		TrackItemView trackItemView;
		if (convertView == null) {
			// Adding one back hands TrackItemView the one-based type; the listener is set only on
			// newly built views, since recycled ones already carry it.
			trackItemView = new TrackItemView(context, type + 1);
			trackItemView.setSHListItemListener(mSHItemListener);
		} else {
			trackItemView = (TrackItemView) convertView;
		}
		UserTrackResult.ListItem listItem = mDataArray.get(position);
		trackItemView.setData(imageLoader, listItem, position);
		return trackItemView;
	}
}
