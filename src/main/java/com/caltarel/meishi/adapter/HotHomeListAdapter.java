/*
 * Renders HotHomeListInfo entries as rows of item_hot_home_list, each showing the title, the text
 * from d and an image loaded from ip. The caller passes in the image loader, so it can be shared
 * with other code. Entries are copied into the adapter's own list once at construction, and there
 * is no method to add more later.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.HotHomeListInfo;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class HotHomeListAdapter extends BaseAdapter{

	DownImage imageLoader;
	Executor executor;
	public ArrayList<HotHomeListInfo>list =new ArrayList<HotHomeListInfo>();
	Context mContext;
	public HotHomeListAdapter(DownImage imageLoader,Context context,List<HotHomeListInfo> list){
		this.mContext = context;
		this.list.addAll(list);
		this.imageLoader = imageLoader;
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
		ViewHolder holder = null;
		// A row is inflated and its three child views are looked up only once; recycled rows reuse
		// the ViewHolder kept in the tag.
		if(convertView==null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_hot_home_list, null);
			holder.iv_hot = (ImageView) convertView.findViewById(R.id.iv_hot);
			holder.tv_hot_title = (TextView) convertView.findViewById(R.id.tv_hot_title);
			holder.tv_hot_desc = (TextView) convertView.findViewById(R.id.tv_hot_desc);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		//数据获取 
		//set data
		holder.tv_hot_title.setText(list.get(position).title);
		holder.tv_hot_desc.setText(list.get(position).d);
		imageLoader.displayImage(list.get(position).ip,holder.iv_hot);
		return convertView;
	}
	
	class ViewHolder{
		ImageView iv_hot;
		TextView  tv_hot_title;
		TextView  tv_hot_desc;
	}

}
