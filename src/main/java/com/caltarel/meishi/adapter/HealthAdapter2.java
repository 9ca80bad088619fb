/*
 * Shows DishInfo entries as article rows with an icon, a title and a short text, kept in the
 * adapter's own copy of the data that appendData extends before refreshing the list. A row layout
 * is inflated only when no recycled row is passed in, and its child views are cached in an
 * ArticleHolder on the row tag. Images load through the hosting activity's imageLoader.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HealthAdapter2 extends BaseAdapter {
	private ArrayList<DishInfo> list = new ArrayList<DishInfo>();
	private BaseActivity mContext;

	/**
	 * The entries are copied into a new list; a null list makes addAll throw a
	 * NullPointerException.
	 */
	public HealthAdapter2(BaseActivity context, List<DishInfo> list) {
		super();
		this.list.addAll(list);
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	/**
	 * New entries go after the existing ones; notifyDataSetChanged then redraws the visible rows.
	 */
	public void appendData(List<DishInfo> list) {
		this.list.addAll(list);
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleHolder article_holder = null;
		if (convertView == null) {
			article_holder = new ArticleHolder();
			convertView = View.inflate(mContext, R.layout.item_article_health, null);
			article_holder.article_icon = (ImageView) convertView.findViewById(R.id.article_icon_item_search_result);
			article_holder.tv_article_name = (TextView) convertView.findViewById(R.id.article_name_item_search_result);
			article_holder.tv_article_desc = (TextView) convertView.findViewById(R.id.article_desc_item_search_result);
			article_holder.ll_item = convertView.findViewById(R.id.ll_item);
			convertView.setTag(article_holder);
		} else {
			article_holder = (ArticleHolder) convertView.getTag();
		}
		// All three fields are set again on every bind, so a recycled row shows only the current
		// entry.
		mContext.imageLoader.displayImage(list.get(position).titlepic, article_holder.article_icon);
		article_holder.tv_article_name.setText(list.get(position).title);
		article_holder.tv_article_desc.setText(list.get(position).smalltext);
		return convertView;
	}

	class ArticleHolder {
		ImageView article_icon;
		TextView tv_article_name;
		TextView tv_article_desc;
		public View v_bottom_divider;
		public View ll_item;
	}

}
