/*
 * Renders ranked HotInfo entries as rows of item_zuireshicai_hot_list, showing a rank badge, a
 * title and up to three images taken from each entry's icons list. Entries are copied in at
 * construction, and appendData adds more and notifies the view. getView inflates a row once and
 * caches its views in a ViewHolder tag. On every call it resets the badge style and each image
 * slot's visibility, so a recycled row matches its new entry.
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
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.List;

public class HotShicaiLanmuListAdapter extends BaseAdapter{
	List<HotInfo>list =new ArrayList<HotInfo>();
	Context mContext;
	
	private DownImage imageLoader  = new DownImage(R.drawable.loading_common_img);
	public HotShicaiLanmuListAdapter(Context context,List<HotInfo> list){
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
	 * New entries go after the existing ones, so positions 0 to 2 keep the top three badge styles.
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
			convertView = View.inflate(mContext, R.layout.item_zuireshicai_hot_list, null);
			holder.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.iv_icon_01 = (ImageView) convertView.findViewById(R.id.iv_icon_01);
			holder.iv_icon_02 = (ImageView) convertView.findViewById(R.id.iv_icon_02);
			holder.iv_icon_03 = (ImageView) convertView.findViewById(R.id.iv_icon_03);
			convertView.setTag(holder);//绑定ViewHolder对象	
		}else{
			holder = (ViewHolder) convertView.getTag();//获取
		}
		
		//数据获取 
		HotInfo hotInfo = list.get(position);
		holder.tv_order.setText(hotInfo.order);
		holder.tv_title.setText(hotInfo.title);
		// Positions 0 to 2 get phb_one to phb_three with white text, and later positions get
		// phb_other with gray; the style depends on position, not on the order text.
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
		// Each slot loads only when the item has that many icons; with fewer, the unused slots are
		// hidden. A null icons list throws here.
		if(hotInfo.icons.size()>0){
			holder.iv_icon_01.setVisibility(View.VISIBLE);
			imageLoader.displayImage(hotInfo.icons.get(0),holder.iv_icon_01);
		}else{
			// INVISIBLE rather than GONE keeps the slot's space, so the other images stay where
			// they are.
			holder.iv_icon_01.setVisibility(View.INVISIBLE);
		}
		
		if(hotInfo.icons.size()>1){
			holder.iv_icon_02.setVisibility(View.VISIBLE);
			imageLoader.displayImage(hotInfo.icons.get(1),holder.iv_icon_02);
		}else{
			holder.iv_icon_02.setVisibility(View.INVISIBLE);
		}
		
		// With two icons, the first two slots load icons 0 and 1 and this third slot is hidden.
		if(hotInfo.icons.size()>2){
			holder.iv_icon_03.setVisibility(View.VISIBLE);
			imageLoader.displayImage(hotInfo.icons.get(2),holder.iv_icon_03);
		}else{
			holder.iv_icon_03.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	
	class ViewHolder{
		TextView tv_order;//排名
		TextView tv_title;
		ImageView iv_icon_01;
		ImageView iv_icon_02;
		ImageView iv_icon_03;
	}

}
