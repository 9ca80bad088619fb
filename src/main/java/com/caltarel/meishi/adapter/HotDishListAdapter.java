/*
 * Renders ranked HotInfo dish entries as rows of item_dish_list_checkable. The constructor copies
 * the given entries into the adapter's own list, and appendData adds more and calls
 * notifyDataSetChanged so the view asks for the count and rows again. getView inflates a row only
 * when no recycled view is offered and caches its child views in a ViewHolder tag. It then fills
 * the rank badge, image, title, rating, video marker, craft text and cooked count, plus a trend
 * marker that depends on the entry's t value.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.HotInfo;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.List;

public class HotDishListAdapter extends BaseAdapter{
	public List<HotInfo>list =new ArrayList<HotInfo>();
	Context mContext;
	
	private DownImage imageLoader  = new DownImage(R.drawable.loading_common_img);
	/**
	 * Entries are copied with addAll, so later changes to the caller's list do not reach the
	 * adapter; a null list throws.
	 */
	public HotDishListAdapter(Context context,List<HotInfo> list){
		this.mContext = context;
		this.list.addAll(list);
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
	
	public void appendData(List<HotInfo> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Child views are looked up once per inflated row; a recycled row reuses the holder kept
		// in its tag, avoiding findViewById while scrolling.
		if(convertView==null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_dish_list_checkable, null);
			holder.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
			holder.iv_dish_icon = (ImageView) convertView.findViewById(R.id.dish_icon_item);
			holder.iv_has_video= (ImageView) convertView.findViewById(R.id.iv_has_video);
			holder.tv_title = (TextView) convertView.findViewById(R.id.dish_name_item);
			holder.tv_kouwei_and_gongyi = (TextView) convertView.findViewById(R.id.tv_kouwei_and_gongyi);
			holder.iv_right =  (ImageView) convertView.findViewById(R.id.iv_right);
			holder.tv_right_w =  (TextView) convertView.findViewById(R.id.tv_right_w);
			holder.rb_rate = (RatingBar) convertView.findViewById(R.id.dish_rate);
			holder.tv_cooked = (TextView) convertView.findViewById(R.id.tv_cooked);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		//数据获取 
		HotInfo mode = list.get(position);
		holder.tv_order.setVisibility(View.VISIBLE);
		holder.tv_order.setText(mode.order);
			// The badge style follows the adapter position, not the order text: positions 0, 1 and
			// 2 get phb_one, phb_two and phb_three with white text, and later rows get phb_other
			// with gray. Each branch sets both background and color, so a recycled row never keeps
			// its old style.
			if(position == 0){
				holder.tv_order.setBackgroundResource(R.drawable.phb_one);
				holder.tv_order.setTextColor(mContext.getResources().getColor(R.color.white));
			}else if(position==1){
				holder.tv_order.setBackgroundResource(R.drawable.phb_two);
				holder.tv_order.setTextColor(mContext.getResources().getColor(R.color.white));
			}else if(position==2){
				holder.tv_order.setBackgroundResource(R.drawable.phb_three);
				holder.tv_order.setTextColor(mContext.getResources().getColor(R.color.white));
			}else{
				holder.tv_order.setBackgroundResource(R.drawable.phb_other);
				holder.tv_order.setTextColor(mContext.getResources().getColor(R.color.gray));
			}
		
		imageLoader.displayImage(mode.icon,holder.iv_dish_icon);
		holder.tv_title.setText(mode.title);
		// Adding 0.5 before the int cast rounds a non-negative rate to the nearest whole star: 3.5
		// becomes 4.0 and casts to 4, while 3.4 becomes 3.9 and casts to 3.
		holder.rb_rate.setRating((int)(mode.rate+0.5f));
		if(mode.is_video==1){
			holder.iv_has_video.setVisibility(View.VISIBLE);
		}else{
			holder.iv_has_video.setVisibility(View.GONE);
		}
		holder.tv_kouwei_and_gongyi.setText(mContext.getResources().getString(R.string.dish_craft, mode.gongyi));
		holder.tv_cooked.setText(mode.did_num);
		// list type decides how the trend marker on the right is shown
		switch (mode.t) {
		// The leading sign of right_w picks the icon and is stripped from the text: "+12" shows
		// up_46 with "12", "-3" shows down_46 with "3", and "5" shows ping_46 with "5". A null
		// right_w leaves the row's icon and text as they were.
		case 1:
			if(mode.right_w!=null){
				if(mode.right_w.startsWith("+")){
					holder.iv_right.setImageResource(R.drawable.up_46);
					holder.tv_right_w.setText(mode.right_w.substring(1));
				}else if(mode.right_w.startsWith("-")){
					holder.iv_right.setImageResource(R.drawable.down_46);
					holder.tv_right_w.setText(mode.right_w.substring(1));
				}else{
					holder.iv_right.setImageResource(R.drawable.ping_46);
					holder.tv_right_w.setText(mode.right_w);
				}
			}
			break;
		// For t of 7 both marker views are hidden; any value other than 1 or 7 changes neither
		// marker view.
		case 7:
			holder.iv_right.setVisibility(View.INVISIBLE);
			holder.tv_right_w.setVisibility(View.INVISIBLE);
			break;
		}
		return convertView;
	}
	
	class ViewHolder{
		TextView tv_order;//排名
		public ImageView iv_has_video;
		ImageView iv_dish_icon;
		TextView  tv_title;
		public RatingBar rb_rate;
		ImageView iv_right;
		TextView  tv_right_w;
		TextView  tv_kouwei_and_gongyi;
		TextView  tv_cooked; 
	}

}
