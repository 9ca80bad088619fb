/*
 * Renders ranked HotInfo entries as rows of item_zuiredaren_hot_list with a rank badge, an image
 * from icon, a title and the right_w text. Entries are copied at construction, appendData adds
 * more and notifies the view, and getView reuses inflated rows through a ViewHolder tag.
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

public class HotZuireDarenListAdapter extends BaseAdapter{
	List<HotInfo>list =new ArrayList<HotInfo>();
	Context mContext;
	
	private DownImage imageLoader  = new DownImage(R.drawable.loading_common_img);
	/**
	 * Copies the entries, so the caller's list can change afterwards without affecting the rows; a
	 * null list throws on addAll.
	 */
	public HotZuireDarenListAdapter(Context context,List<HotInfo> list){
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
		// Inflation and view lookup happen once per row; later calls with that view read the
		// holder back from the tag.
		if(convertView==null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_zuiredaren_hot_list, null);
			holder.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
			holder.iv_daren_icon = (ImageView) convertView.findViewById(R.id.iv_daren_icon);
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
		//设置图标icon
		imageLoader.displayImage(hotInfo.icon,holder.iv_daren_icon);
		holder.tv_title.setText(hotInfo.title);
		// right_w is shown exactly as given, without the sign handling the dish list applies.
		holder.tv_right_w.setText(hotInfo.right_w);
		// The badge style depends on position: 0, 1 and 2 get phb_one, phb_two and phb_three with
		// white text, and others get phb_other with gray. Both values are set in every branch, so
		// recycled rows are restyled.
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
		ImageView iv_daren_icon;
		TextView  tv_title;
		ImageView iv_right;
		TextView  tv_right_w;
	}

}
