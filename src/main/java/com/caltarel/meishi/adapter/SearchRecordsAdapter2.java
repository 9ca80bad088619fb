/*
 * Feeds a search-suggestion list in one of two modes, keyword records or associated goods entries,
 * each kept in its own list. The isGoods flag picks which list getCount and getView read, and the
 * goods-mode constructor always sets it. getView reuses one row layout and keeps its holder in the
 * view tag.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.AssociateInfo;
import com.caltarel.meishi.mode.SearchKeywordInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordsAdapter2 extends BaseAdapter {

	/**
	 * Both lists start empty and take copies of the constructor's elements, so a null argument
	 * just leaves a list empty.
	 */
	public ArrayList<SearchKeywordInfo> records = new ArrayList<SearchKeywordInfo>();
	public ArrayList<AssociateInfo> obj = new ArrayList<AssociateInfo>();
	Context mContext;
	boolean isGoods;

	public SearchRecordsAdapter2(Context context, List<SearchKeywordInfo> records) {
		this.mContext = context;
		if(records != null) {
			this.records.addAll(records);
		}
	}
	
	public SearchRecordsAdapter2(Context context, List<AssociateInfo> obj, boolean isGoods) {
		this.mContext = context;
		if(obj != null) {
			this.obj.addAll(obj);
		}
		this.isGoods = true;
	}

	@Override
	public int getCount() {
		// Only the active mode's list is counted, so getView never indexes the other list.
		return isGoods ? obj.size() : records.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the row index itself, not the record at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_search_records, null);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.v_line = convertView.findViewById(R.id.v_line);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (isGoods) {
			holder.name.setText(obj.get(position).title);
		} else {
			holder.name.setText(records.get(position).t);
			// Keyword rows hide the divider line.
			holder.v_line.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		public TextView name;
		public View v_line;
	}

}
