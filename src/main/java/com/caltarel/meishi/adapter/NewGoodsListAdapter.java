/*
 * Shows goods items page by page, each drawn by a GoodsListItemView2. Every row gets the shared
 * image loader, its item, and the sourceContent and umengEvent strings given to the constructor.
 * addNextPage appends a page and refreshes the list.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.ListGoodsInfo1;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.view.GoodsListItemView2;

import java.util.ArrayList;
import java.util.List;

public class NewGoodsListAdapter extends BaseAdapter {

	private Context mContext;
	private List<ListGoodsInfo1> mDataArray;

	private String mUmengEvent;

	private String mSourceContent;

	public NewGoodsListAdapter(Context ctx, List<ListGoodsInfo1> dataArray, String sourceContent, String umengEvent) {
		mContext = ctx;
		mSourceContent = sourceContent;
		mUmengEvent = umengEvent;
		mDataArray = new ArrayList<ListGoodsInfo1>();
		// A null or empty initial list leaves the adapter empty.
		if (dataArray != null && dataArray.size() > 0) {
			mDataArray.addAll(dataArray);
		}
	}

	public void addNextPage(List<ListGoodsInfo1> dataArray) {
		// Null or empty pages are ignored without a refresh.
		if (dataArray != null && dataArray.size() > 0) {
			mDataArray.addAll(dataArray);
			notifyDataSetChanged();
		}
	}

	/**
	 * One loader shared by every row, showing loading_common_img as its placeholder.
	 */
	private DownImage mImageLoader = new DownImage(R.drawable.loading_common_img);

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

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		GoodsListItemView2 itemView;
		// There is only one view type, so any recycled view is a GoodsListItemView2 and the cast
		// holds.
		if (convertView == null) {
			itemView = new GoodsListItemView2(mContext);
			convertView = itemView;
		} else {
			itemView = (GoodsListItemView2) convertView;
		}
		itemView.setData(mImageLoader, mDataArray.get(index), mSourceContent, mUmengEvent);

		return convertView;
	}

}
