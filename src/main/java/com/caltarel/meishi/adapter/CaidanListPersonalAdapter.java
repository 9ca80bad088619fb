/*
 * Shows a user's menus, each with a strip of up to four photos plus author avatar, recipe count,
 * title and optional description. Photos fill the slots in order and empty slots get a
 * placeholder. Each row keeps an inner holder as its view tag, so lookups run only at inflation.
 * changeData replaces the list and appendData adds to it, and both redraw.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.mode.CaidanInfo;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CaidanListPersonalAdapter extends BaseAdapter {
	DownImage imageLoader;
	Context mContext;
	public ArrayList<CaidanInfo> list = new ArrayList<CaidanInfo>();
	int itemHeight;

	public CaidanListPersonalAdapter(DownImage imageLoader, Context mContext,
			List<CaidanInfo> list, int screenWidth) {
		this.imageLoader = imageLoader;
		this.mContext = mContext;
		// list must not be null here, unlike changeData, which accepts null.
		this.list.addAll(list);
		this.itemHeight = screenWidth;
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
		// list must not be null here; adding to the end keeps existing rows in place.
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	public void changeData(List<CaidanInfo> list) {
		this.list.clear();
		if(list!=null){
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
					R.layout.item_pager_home_caidan, null);
			holder.iv_11 = (ImageView) convertView.findViewById(R.id.iv_11);
			holder.iv_12 = (ImageView) convertView.findViewById(R.id.iv_12);
			holder.iv_13 = (ImageView) convertView.findViewById(R.id.iv_13);
			holder.iv_14 = (ImageView) convertView.findViewById(R.id.iv_14);
			holder.iv_author = (CircleRecyclingImageView) convertView
					.findViewById(R.id.iv_my_author);
			holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
			holder.tv_dish_name = (TextView) convertView
					.findViewById(R.id.tv_dish_name);
			holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
			View ll_ivs = convertView.findViewById(R.id.ll_ivs);
			// The photo strip's height is set to the passed width once, at inflation, so recycled
			// rows keep it.
			ll_ivs.getLayoutParams().height = itemHeight;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// front is looked up on every bind rather than cached in the holder.
		View front = convertView.findViewById(R.id.front);
		front.setBackgroundColor(Color.WHITE);
		final CaidanInfo info = list.get(position);

		// Slot k (0 to 3) shows photos.get(k) when the list has more than k entries, otherwise the
		// cd_nocp placeholder. Example: two photos load iv_11 and iv_12 and put the placeholder in
		// iv_13 and iv_14.
		if (info.photos != null) {
			if (info.photos.size() > 0) {
				holder.iv_11.setVisibility(View.VISIBLE);
				imageLoader.displayImage(info.photos.get(0), holder.iv_11);
			} else {
				holder.iv_11.setImageResource(R.drawable.cd_nocp);
			}
			if (info.photos.size() > 1) {
				holder.iv_12.setVisibility(View.VISIBLE);
				imageLoader.displayImage(info.photos.get(1), holder.iv_12);
			} else {
				holder.iv_12.setImageResource(R.drawable.cd_nocp);
			}

			if (info.photos.size() > 2) {
				holder.iv_13.setVisibility(View.VISIBLE);
				imageLoader.displayImage(info.photos.get(2), holder.iv_13);
			} else {
				holder.iv_13.setImageResource(R.drawable.cd_nocp);
			}

			if (info.photos.size() > 3) {
				holder.iv_14.setVisibility(View.VISIBLE);
				imageLoader.displayImage(info.photos.get(3), holder.iv_14);
			} else {
				holder.iv_14.setImageResource(R.drawable.cd_nocp);
			}
		} else {
			// A null photo list puts the placeholder in all four slots.
			holder.iv_11.setImageResource(R.drawable.cd_nocp);
			holder.iv_12.setImageResource(R.drawable.cd_nocp);
			holder.iv_13.setImageResource(R.drawable.cd_nocp);
			holder.iv_14.setImageResource(R.drawable.cd_nocp);
		}

		// The avatar needs both user_info and its p field; otherwise it is hidden with INVISIBLE,
		// which keeps its space.
		if (info.user_info != null && info.user_info.p != null) {
			holder.iv_author.setVisibility(View.VISIBLE);
			imageLoader.displayImage(info.user_info.p, holder.iv_author);
			BitmapHelper.setShowV(holder.iv_author, info.user_info);
		} else {
			holder.iv_author.setVisibility(View.INVISIBLE);

		}

		holder.tv_num.setText(StringUtil.getString(info.recipe_num) + "篇菜谱");
		holder.tv_dish_name.setText(info.title);
		// A null or empty description removes the view from the layout with GONE, so the row
		// closes up.
		if (info.descr != null && !"".equals(info.descr)) {
			holder.tv_desc.setVisibility(View.VISIBLE);
			holder.tv_desc.setText(info.descr);
		} else {
			holder.tv_desc.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Holds the views found once at inflation so later binds reuse them.
	 */
	class ViewHolder {
		ImageView iv_11;
		ImageView iv_12;
		ImageView iv_13;
		ImageView iv_14;
		CircleRecyclingImageView iv_author;
		TextView tv_num, tv_dish_name, tv_desc;

		RelativeLayout rl_caidan_title;
		TextView tv_caidan_title;
		View ll_fav_num;

	}
}
