/*
 * Lists a user's published topics, mixing time-separator rows (type 1) with topic rows. The two
 * row kinds use different layouts and holders. getItemViewType and getViewTypeCount keep recycled
 * views of one kind from being handed to the other. Separator rows are disabled so they cannot be
 * selected. The list is shared with the caller, not copied.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.TopicData;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.view.SHListPicGroupView;

import java.util.ArrayList;

public class PublishedTopicAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<TopicData> list;
	private DownImage imageLoader;

	public PublishedTopicAdapter(Context context, ArrayList<TopicData> list,
			DownImage imageLoader) {
		// The caller's list is kept by reference, so changes made through it or through
		// addMoreData act on the same data.
		this.list = list;
		this.mContext = context;
		this.imageLoader = imageLoader;
	}

	/**
	 * Appends without notifyDataSetChanged, so the caller must trigger the redraw after adding a
	 * page.
	 */
	public void addMoreData(ArrayList<TopicData> list) {
		this.list.addAll(list);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Separator rows (type 1) report disabled, so they ignore taps; all other rows use the
	 * default.
	 */
	@Override
	public boolean isEnabled(int position) {
		if (list.get(position).type == 1) {
			return false;
		} else {
			return super.isEnabled(position);
		}
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public int getViewTypeCount() {
		// Exactly two layouts exist. Type 1 maps to view type 0 and every other type to 1, which
		// ensures a convertView passed to getView always carries the matching holder in its tag.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		TopicData data = list.get(position);
		if (data.type == 1) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicData data = list.get(position);
		// A separator row shows only its create_time.
		if (data.type == 1) {
			SeparaterHolder separaterHolder;
			if (convertView == null) {
				separaterHolder = new SeparaterHolder();
				convertView = View.inflate(mContext,
						R.layout.list_time_separater, null);
				separaterHolder.tv_time = (TextView) convertView
						.findViewById(R.id.tv_time);
				convertView.setTag(separaterHolder);
			} else {
				separaterHolder = (SeparaterHolder) convertView.getTag();
			}
			separaterHolder.tv_time.setText(data.create_time);
		} else {
			TopicHolder topicHolder;
			if (convertView == null) {
				topicHolder = new TopicHolder();
				convertView = View.inflate(mContext,
						R.layout.item_published_topic, null);
				topicHolder.tv_content = (TextView) convertView
						.findViewById(R.id.tv_content);
				topicHolder.tv_zan = (TextView) convertView
						.findViewById(R.id.tv_zan_count);
				topicHolder.picGroupView = (SHListPicGroupView) convertView
						.findViewById(R.id.picGroupView);
				topicHolder.tv_from = (TextView) convertView
						.findViewById(R.id.tv_from);
				topicHolder.iv_from = (ImageView) convertView
						.findViewById(R.id.iv_type);
				topicHolder.tv_follow = (TextView) convertView
						.findViewById(R.id.tv_follow);
				// Picture previews on tap are turned off once, when the row is created.
				topicHolder.picGroupView.setClickPreview(false, null);
				convertView.setTag(topicHolder);
			} else {
				topicHolder = (TopicHolder) convertView.getTag();
			}
			topicHolder.tv_content.setText(data.summary);
			// ding_num is displayed as it is, while comment_num gets "回复" appended.
			topicHolder.tv_zan.setText(data.ding_num);
			topicHolder.tv_follow.setText(data.comment_num + "回复");
			// When from is null, the icon and name are cleared so a recycled view shows none.
			if (data.from != null) {
				imageLoader.displayImage(data.from.img, topicHolder.iv_from);
				topicHolder.tv_from.setText(data.from.name);
			} else {
				topicHolder.iv_from.setImageDrawable(null);
				topicHolder.tv_from.setText("");
			}
			// The picture group is reset on every bind with this topic's imgs, replacing the
			// images of a recycled row.
			topicHolder.picGroupView.setPicUrls(imageLoader, data.imgs, false);
		}
		return convertView;
	}

	private class TopicHolder {
		public TextView tv_content;
		public SHListPicGroupView picGroupView;
		public ImageView iv_from;
		public TextView tv_from;
		public TextView tv_zan;
		public TextView tv_follow;
	}

	private class SeparaterHolder {
		public TextView tv_time;
	}

}
