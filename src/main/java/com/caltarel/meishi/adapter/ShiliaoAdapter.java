/*
 * Adapts a copied list of ShiliaoTypesInfo for a list view with two row kinds, chosen by each
 * item's item_type. Kind 0 becomes a bare spacer View whose height comes from the activity's
 * density, and kind 1 inflates a titled row with an icon and a divider. getView builds or reuses a
 * view for the kind, then fills only kind 1 rows. Those rows take their icon from their position
 * and hide the divider when a spacer follows.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.ShiliaoTypesInfo;
import com.caltarel.meishi.ui.ShiliaoActivity;

import java.util.ArrayList;
import java.util.List;

public class ShiliaoAdapter extends BaseAdapter {
	ShiliaoActivity mContext;
	ArrayList<ShiliaoTypesInfo> list = new ArrayList<ShiliaoTypesInfo>();
	
	/**
	 * Icons are picked by list position, not by item; rows past the end of this array take its
	 * last icon.
	 */
	int[] icon = {
			R.drawable.cp_icon102,
			R.drawable.zybj_icon102,
			R.drawable.ysmf_icon102,		
			R.drawable.ysmf_icon102,
			R.drawable.sysc_icon102,
			R.drawable.jjsc_icon102,
			R.drawable.jjsc_icon102
	};
	
	/**
	 * Copies the given items, so later changes to the caller's list do not reach this adapter; a
	 * null list throws.
	 */
	public ShiliaoAdapter(ShiliaoActivity c,List<ShiliaoTypesInfo> l){
		mContext = c;
		list.addAll(l);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Must be 0 or 1, the range getViewTypeCount allows, because the list only hands back a
		// recycled view of the same type.
		return list.get(position).item_type;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		int item_type = list.get(position).item_type;
		if(convertView == null){
			switch(item_type){
			case 0:
				convertView = new View(mContext);
				// The height is 32 scaled by density/160; if density is 480 that gives (int)(32 *
				// 480 / 160) = 96 pixels.
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams
				(
						AbsListView.LayoutParams.MATCH_PARENT, 
						(int)(32 * mContext.density / 160.0F)
				);
				convertView.setLayoutParams(lp);
				break;
			case 1:
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.item_shiliao, null);
				holder.title = (TextView) convertView.findViewById(R.id.tv_title);
				holder.v_divider = convertView.findViewById(R.id.v_divider);
				holder.iv_shiliao_icon = (ImageView) convertView.findViewById(R.id.iv_shiliao_icon);

				convertView.setTag(holder);
				break;
			}
		}else{
			switch(item_type){
			case 1:
				holder = (ViewHolder) convertView.getTag();
				break;
			}
		}
		
		switch(item_type){
		case 1:
			holder.title.setText(list.get(position).t);
			// Two fixed titles get their own text colours; any other title keeps the colour the
			// view already had.
			if("适宜食材".equals(list.get(position).t)){
				holder.title.setTextColor(mContext.getResources().getColor(R.color.color_shiyishicai));
			}else if("禁忌食材".equals(list.get(position).t)){
				holder.title.setTextColor(mContext.getResources().getColor(R.color.tab_name_main_selected));
			}
			// Position 9 is clamped to index 6, the last icon.
			holder.iv_shiliao_icon.setImageResource(icon[Math.min(position, icon.length - 1)]);
		
			// A following spacer row hides this row's divider, and a following titled row shows
			// it.
			if(position + 1 < list.size()){
				if(list.get(position +1).item_type == 0){
					holder.v_divider.setVisibility(View.GONE);
				}else{
					holder.v_divider.setVisibility(View.VISIBLE);
				}
			}
			break;
		}
		return convertView;
	}
	
	class ViewHolder{
		public TextView title;
		public View v_divider;
		public ImageView iv_shiliao_icon;
	}
	
	
}
