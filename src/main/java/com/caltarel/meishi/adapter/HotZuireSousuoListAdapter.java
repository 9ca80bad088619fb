/*
 * Renders ranked HotInfo entries as text-only rows of item_zuiresousuo_hot_list: rank badge, title
 * and right_w. Entries are copied at construction, and appendData adds more and calls
 * notifyDataSetChanged. getView inflates each row once and then refills it from the ViewHolder
 * stored in its tag.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.HotInfo;

import java.util.ArrayList;
import java.util.List;

public class HotZuireSousuoListAdapter extends BaseAdapter{
	List<HotInfo>list =new ArrayList<HotInfo>();
	Context mContext;
	
	public HotZuireSousuoListAdapter(Context context,List<HotInfo> list){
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
	
	/**
	 * Existing rows keep their positions and the new entries start at the end; after the notify
	 * call the view redraws with the larger count.
	 */
	public void appendData(List<HotInfo> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView==null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_zuiresousuo_hot_list,null);
			holder.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.iv_right =  (ImageView) convertView.findViewById(R.id.iv_right);
			holder.tv_right_w =  (TextView) convertView.findViewById(R.id.tv_right_w);
			convertView.setTag(holder);//绑定ViewHolder对象	
		}else{
			holder = (ViewHolder) convertView.getTag();//获取
		}
		//数据获取 
		HotInfo hotInfo = list.get(position);
		holder.tv_order.setText(hotInfo.order);
		holder.tv_title.setText(hotInfo.title);
		holder.tv_right_w.setText(hotInfo.right_w);
		// Positions 0 to 2 get phb_one, phb_two and phb_three with white text, and any later
		// position gets phb_other with gray. Each branch sets both background and color, so a
		// recycled row always gets its new style.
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
		return convertView;
	}
	
	class ViewHolder{
		TextView tv_order;//排名
		TextView tv_title;
		ImageView iv_right;
		TextView  tv_right_w;
	}

}
