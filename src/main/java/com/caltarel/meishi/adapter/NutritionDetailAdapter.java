/*
 * Shows nutrition elements as rows of three texts: the element's title, its value and its daily
 * need. Views are cached in a ViewHolder stored as the row's tag. A null list at construction
 * gives an empty adapter.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.NutritionElementInfo;

import java.util.ArrayList;
import java.util.List;

public class NutritionDetailAdapter extends BaseAdapter {

	List<NutritionElementInfo> list = new ArrayList<NutritionElementInfo>();
	Context mContext;

	public NutritionDetailAdapter(Context context, List<NutritionElementInfo> li) {
		mContext = context;
		// A null list is skipped, leaving the adapter empty.
		if (li != null)
			list.addAll(li);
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
		// New rows inflate item_nutritiondetail and store their holder as the tag that recycled
		// rows read back.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = View.inflate(mContext, R.layout.item_nutritiondetail, null);
			holder.tv_element_name = (TextView) convertView.findViewById(R.id.tv_element_name);
			holder.tv_element_content = (TextView) convertView.findViewById(R.id.tv_element_content);
			holder.tv_element_required_daily = (TextView) convertView.findViewById(R.id.tv_element_required_daily);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_element_name.setText(list.get(position).title);
		holder.tv_element_content.setText(list.get(position).val);
		holder.tv_element_required_daily.setText(list.get(position).day_need);

		return convertView;
	}

	/**
	 * Caches the three text views so recycled rows skip findViewById.
	 */
	class ViewHolder {
		public TextView tv_element_name;
		public TextView tv_element_content;
		public TextView tv_element_required_daily;
	}
}
