/*
 * Shows one image per activity entry and opens a detail screen when the image is tapped. The click
 * listener is created once per inflated view and reads the position from the holder. getView
 * rewrites that position on every bind, so a recycled view opens the entry it currently shows.
 * Type "1" starts TopicDetailActivity with gid and tid, type "2" goes through
 * HuodongDetailActivity.jumpHuodongDetail, and any other type does nothing.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.TopicInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.ui.HuodongDetailActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;

import java.util.List;

public class CurrentHotAdapter extends BaseAdapter{
	private Context mContext;
	/**
	 * Held by reference, so changes the caller makes to this list appear here once the list view
	 * is refreshed.
	 */
	private List<TopicInfo.ActivitieInfo>mList;
	private DownImage imageLoader = new DownImage(R.drawable.loading_common_img);
	public CurrentHotAdapter(Context context,List<TopicInfo.ActivitieInfo> list){
		this.mContext = context;
		this.mList = list;
	}
	@Override
	public int getCount() {
		return mList.size();
	}
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final HolderView holderView;
		if(convertView == null){
			holderView = new HolderView();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_current_hot, parent,false);
			holderView.imageView = (ImageView)convertView.findViewById(R.id.iv_current_hot);
			holderView.imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					// Reports the click to the GrowingIO agent before the adapter handles it.
					VdsAgent.onClick(this, v);
					// the holder tracks the position currently bound to this recycled view
					TopicInfo.ActivitieInfo activitieInfo = mList.get(holderView.position);
					if(activitieInfo!=null){
						if("1".equals(activitieInfo.type)){
							Intent intent_topic = new Intent(mContext, TopicDetailActivity.class);
							intent_topic.putExtra("gid", activitieInfo.gid);
							intent_topic.putExtra("tid", activitieInfo.tid);
							intent_topic.putExtra("pre_title", "食话");
							mContext.startActivity(intent_topic);
						}else if("2".equals(activitieInfo.type)){
							HuodongDetailActivity.jumpHuodongDetail(mContext, activitieInfo.huodong_type,activitieInfo.hid, "食话");
						}
					}
				}
			});
			convertView.setTag(holderView);
		}else {
			holderView = (HolderView)convertView.getTag();
		}
		// Set on every bind, including recycled views, so the click listener above always resolves
		// the entry now on screen.
		holderView.position = position;
		
		imageLoader.displayImage(mList.get(position).img, holderView.imageView);
		return convertView;
	}
	class HolderView{
		ImageView imageView;
		int position;
	}

}
