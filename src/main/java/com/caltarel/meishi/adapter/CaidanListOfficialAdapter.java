/*
 * Shows official menu entries, each with one large photo, title, description, favourite count and
 * author avatar and name. Each row keeps an inner holder as its view tag, so findViewById runs
 * only when a row is first inflated. appendData adds entries to the end and redraws.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.CaidanInfo;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.List;

public class CaidanListOfficialAdapter extends BaseAdapter {
	DownImage imageLoader;
	Context mContext;
	/**
	 * Public, and only grows through the constructor and appendData.
	 */
	public ArrayList<CaidanInfo> list = new ArrayList<CaidanInfo>();
	/**
	 * Stored and returned by setType and getType; getView does not read it.
	 */
	int type = 0;
	int itemHeight;

	public CaidanListOfficialAdapter(DownImage imageLoader, Context mContext,
			List<CaidanInfo> list, int screenWidth) {
		this.imageLoader = imageLoader;
		this.mContext = mContext;
		if (list != null && list.size() > 0)
			this.list.addAll(list);
		// The passed screen width becomes the photo height, e.g. passing 1080 makes iv_11 1080 px
		// tall.
		this.itemHeight = screenWidth;
	}


	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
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

	public void appendData(List<CaidanInfo> list) {
		if (list != null && list.size() > 0) {
			this.list.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = View.inflate(mContext,
					R.layout.item_caidan_list_topic_menu_nodelete, null);
			holder.topline =  convertView.findViewById(R.id.topline);

			holder.ll_ivs =  convertView.findViewById(R.id.ll_ivs);
			holder.iv_11 = (ImageView) convertView.findViewById(R.id.iv_11);

			holder.ll_desc_one_line = convertView
					.findViewById(R.id.ll_fav_num);
			holder.tv_fav_num= (TextView) holder.ll_desc_one_line
					.findViewById(R.id.tv_fav_num);
			holder.tv_title = (TextView) convertView
					.findViewById(R.id.tv_title);
			holder.tv_descr = (TextView) convertView.findViewById(R.id.tv_descr);
			holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
			holder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);

			// Set once at inflation; recycled rows keep this height.
			holder.iv_11.getLayoutParams().height =  itemHeight;

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

			holder.ll_ivs.setBackgroundColor(Color.WHITE);

		final CaidanInfo info = list.get(position);
		if(position==0){//第一个Item隐藏顶部分割线
			holder.topline.setVisibility(View.GONE);
			
		}else{
			holder.topline.setVisibility(View.VISIBLE);
		}

		// INVISIBLE rather than GONE keeps the photo's space, so rows with and without a photo
		// stay the same height.
		if (info.photo != null) {
			holder.iv_11.setVisibility(View.VISIBLE);
			imageLoader.displayImage(info.photo, holder.iv_11);
		}
		else{
			holder.iv_11.setVisibility(View.INVISIBLE);
		}

		// Prepending "" turns fav_num into a string before setText.
		holder.tv_fav_num.setText(""+ info.fav_num);

		holder.tv_title.setText(info.title);
		holder.tv_descr.setText(info.descr);
		if (info.user_info != null) {
			holder.tv_name.setText(info.user_info.n);
			imageLoader.displayImage(info.user_info.avatar, holder.iv_head);
			BitmapHelper.setShowV(holder.iv_head, info.user_info);
		}

		return convertView;
	}

	/**
	 * Caches the child views found at inflation so later binds skip findViewById.
	 */
	class ViewHolder {
		TextView tv_first, tv_first2, tv_second2, tv_second;

		View topline;
		View ll_ivs;
		ImageView iv_11;
		
		View  ll_desc_two_line, ll_desc_three_line;
		View ll_desc_one_line;
		String id;

		TextView tv_title, tv_descr, tv_name;
		ImageView iv_head;
		TextView tv_caidan_title,tv_fav_num;
		TextView tv_caidan_title2;

	}
}
