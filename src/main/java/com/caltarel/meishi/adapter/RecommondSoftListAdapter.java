/*
 * Feeds a PinnedSectionListView with a flat list of recommended apps, in which entries of type 1
 * are section headers that the list pins while scrolling and entries of type 0 are app rows
 * showing icon, name and description. The constructor copies the given entries, and appendData
 * adds more and rebinds. Each entry's type picks both the layout and the holder that getView uses.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.RecommendSoftInfo;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class RecommondSoftListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
	/**
	 * The adapter's own copy of the entries; each type must be 0 or 1, the only view types
	 * declared below.
	 */
	ArrayList<RecommendSoftInfo> list=new ArrayList<RecommendSoftInfo>();
	Executor executor;
	BaseActivity mContext;
	@Override
	public int getCount() {
		return list.size();
	}
	
	public RecommondSoftListAdapter(BaseActivity context,List<RecommendSoftInfo> list){
		executor=executor;
		mContext=context;
		this.list.addAll(list);
	}
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Section header rows are the ones the list keeps pinned.
	 */
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return viewType == 1;
	}
	
	@Override
	public int getItemViewType(int position) {
		// The entry's own type serves as the view type, so recycled views stay matched to their
		// layout.
		return list.get(position).type;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	/**
	 * New entries go after the current ones, followed by a rebind.
	 */
	public void appendData(List<RecommendSoftInfo> list){
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder item_holder = null;
		SectionHolder section_holder = null;
		int type = getItemViewType(position);

		// A recycled view always comes from a row of the same type, so its tag holds the matching
		// holder class.
		if (convertView == null) {
			switch (type) {
			case 0:
				item_holder = new ItemHolder();
				convertView = View.inflate(mContext, R.layout.item_common_item_recommend_soft, null);
				item_holder.iv_soft_icon = (ImageView) convertView.findViewById(R.id.iv_soft_icon);
				item_holder.tv_soft_name = (TextView) convertView.findViewById(R.id.tv_soft_name);
				item_holder.tv_soft_desc = (TextView) convertView.findViewById(R.id.tv_soft_desc);
				item_holder.iv_download = (ImageView) convertView.findViewById(R.id.iv_download);
				convertView.setTag(item_holder);
				break;
			case 1:
				section_holder = new SectionHolder();
				 convertView = View.inflate(mContext, R.layout.item_section_item_recommend_soft, null);
				 section_holder.tv_section_title=(TextView) convertView.findViewById(R.id.tv_section_title);
				 convertView.setTag(section_holder);
				break;

			}
		} else {
			switch (type) {
			case 0:
				item_holder = (ItemHolder) convertView.getTag();
				break;
			case 1:
				section_holder = (SectionHolder) convertView.getTag();
				break;

			}
		}

		switch (type) {
		case 0:
				item_holder.tv_soft_name.setText(list.get(position).name);
				item_holder.tv_soft_desc.setText(list.get(position).desc);
				// Icons load through the hosting activity's image loader.
				mContext.imageLoader.displayImage(list.get(position).icon, item_holder.iv_soft_icon);
			break;
		case 1:
			section_holder.tv_section_title.setText(list.get(position).name);
			break;

		}
		return convertView;
	}

	class ItemHolder {
		ImageView iv_soft_icon,iv_download;
		TextView tv_soft_name, tv_soft_desc;
	}

	class SectionHolder {
		TextView tv_section_title;
	}

}
