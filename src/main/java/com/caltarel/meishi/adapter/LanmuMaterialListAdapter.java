/*
 * Shows names as square text cells of side h, coloring names found in a fixed set of nine words
 * light red and all others gray.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.R;

import java.util.ArrayList;
import java.util.List;

public class LanmuMaterialListAdapter extends BaseAdapter {

	public ArrayList<String> list = new ArrayList<String>();
	Context mContext;
	int h;
	ArrayList<String> words_red = new ArrayList<String>();

	public LanmuMaterialListAdapter(Context context, List<String> list, int h) {
		mContext = context;
		// The caller's names are copied into this adapter's own list, so later changes to the
		// caller's list don't show up here.
		this.list.addAll(list);
		this.h = h;
		words_red.add("樱桃");
		words_red.add("芦柑");
		words_red.add("菠萝");
		words_red.add("荔枝");
		words_red.add("椰子");
		words_red.add("枇杷");
		words_red.add("香瓜");
		words_red.add("哈密瓜");
		words_red.add("油桃");
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext,
					R.layout.item_difficulty_navigation, null);

			holder.name = (TextView) convertView.findViewById(R.id.tv_name);

			// The cell is forced to h by h only when the inflated view has layout params;
			// otherwise the layout's own size stays.
			if(holder.name.getLayoutParams() != null){
				holder.name.getLayoutParams().width = h;
				holder.name.getLayoutParams().height = h;
			}

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(list.get(position));
		
		// Exact string match against words_red; both branches set a color because a recycled row
		// keeps the color of the name it showed before.
		if (words_red.contains(list.get(position)))
			holder.name.setTextColor(mContext.getResources().getColor(
					R.color.light_red));
		else
			holder.name
					.setTextColor(mContext.getResources().getColor(R.color.words_gray));

		return convertView;
	}

	class ViewHolder {
		public TextView name;
	}
}
