/*
 * Lays out video albums three to a row: getCount reports one row per group of three albums.
 * getView fills slot one from the row's first album, and slots two and three only when further
 * albums exist. Each filled slot carries its VideoAlbumInfo as the view tag, which the shared
 * itemClick listener reads to open VideoAlbumActivity with the album id. append adds albums and
 * change replaces them, both refreshing the list; images load through the hosting BaseActivity's
 * imageLoader.
 */
package com.caltarel.meishi.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.VideoAlbumInfo;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.VideoAlbumActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食视频列表Adapter
 */
public class VideoAlbumListAdapter extends BaseAdapter {
	List<VideoAlbumInfo> list = new ArrayList<VideoAlbumInfo>();
	BaseActivity mContext;

	/**
	 * Side of each square album image in pixels, fixed at construction and applied only when a row
	 * view is first inflated.
	 */
	private int img_w;// 图片宽度

	/**
	 * The image side is a third of the screen width less 50dp in pixels; with a 1080 pixel wide
	 * screen and, say, 150 pixels for the 50dp, each image is 360 - 150 = 210 pixels.
	 */
	public VideoAlbumListAdapter(BaseActivity context, List<VideoAlbumInfo> temp) {
		this.mContext = context;
		if (temp != null) {
			list.addAll(temp);
		}
		// 每个Item有3个图片
		img_w = (context.displayWidth / 3) - UIUtil.dip2px(context, 5 * 10);
	}

	@Override
	public int getCount() {
		// Rounds up to whole rows: 7 albums give 7 / 3 = 2 full rows plus one partial row, so 3
		// rows; an empty list gives 0.
		return list.size() % 3 > 0 ? list.size() / 3 + 1 : list.size() / 3;
	}

	public void append(List<VideoAlbumInfo> tempList) {
		if (tempList != null) {
			list.addAll(tempList);
		}
		notifyDataSetChanged();
	}

	/**
	 * Clears first, then reuses append so the list is refreshed once.
	 */
	public void change(List<VideoAlbumInfo> tempList) {
		list.clear();
		append(tempList);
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_video_cate, null);
			convertView.setTag(holder);
			holder.layout_album_1 = (LinearLayout) convertView.findViewById(R.id.layout_album_1);
			holder.layout_album_2 = (LinearLayout) convertView.findViewById(R.id.layout_album_2);
			holder.layout_album_3 = (LinearLayout) convertView.findViewById(R.id.layout_album_3);
			holder.iv_album_img1 = (ImageView) convertView.findViewById(R.id.iv_album_img1);
			holder.iv_album_img2 = (ImageView) convertView.findViewById(R.id.iv_album_img2);
			holder.iv_album_img3 = (ImageView) convertView.findViewById(R.id.iv_album_img3);
			holder.tv_album_title1 = (TextView) convertView.findViewById(R.id.tv_album_title1);
			holder.tv_album_title2 = (TextView) convertView.findViewById(R.id.tv_album_title2);
			holder.tv_album_title3 = (TextView) convertView.findViewById(R.id.tv_album_title3);
			holder.tv_album_desc1 = (TextView) convertView.findViewById(R.id.tv_album_desc1);
			holder.tv_album_desc2 = (TextView) convertView.findViewById(R.id.tv_album_desc2);
			holder.tv_album_desc3 = (TextView) convertView.findViewById(R.id.tv_album_desc3);

			holder.iv_album_img1.getLayoutParams().height = img_w;
			holder.iv_album_img1.getLayoutParams().width = img_w;
			holder.iv_album_img2.getLayoutParams().height = img_w;
			holder.iv_album_img2.getLayoutParams().width = img_w;
			holder.iv_album_img3.getLayoutParams().height = img_w;
			holder.iv_album_img3.getLayoutParams().width = img_w;

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 显示位置
		int display_postion = 0;
		// Row n starts at album n * 3; with three albums or fewer there is only row 0, so both
		// branches give 0.
		if (list.size() > 3) {
			display_postion = position * 3;
		} else {
			display_postion = position;
		}

		// 第一个
		VideoAlbumInfo info = list.get(display_postion);
		mContext.imageLoader.displayImage(info.img_video, holder.iv_album_img1);
		holder.tv_album_title1.setText(info.name);
		holder.tv_album_desc1.setText(info.play_amount);
		// The tag is what itemClick reads back, so it is set on every bind, not only on inflation.
		holder.layout_album_1.setTag(info);
		holder.layout_album_1.setOnClickListener(itemClick);

		// 第二个
		if (display_postion + 1 < list.size()) {
			holder.layout_album_2.setVisibility(View.VISIBLE);
			VideoAlbumInfo info2 = list.get(display_postion + 1);
			mContext.imageLoader.displayImage(info2.img_video, holder.iv_album_img2);
			holder.tv_album_title2.setText(info2.name);
			holder.tv_album_desc2.setText(info2.play_amount);
			holder.layout_album_2.setTag(info2);
			holder.layout_album_2.setOnClickListener(itemClick);
		} else {
			holder.layout_album_2.setVisibility(View.INVISIBLE);
			holder.layout_album_2.setOnClickListener(null);
		}

		// 第三个
		if (display_postion + 2 < list.size()) {
			holder.layout_album_3.setVisibility(View.VISIBLE);
			VideoAlbumInfo info3 = list.get(display_postion + 2);
			mContext.imageLoader.displayImage(info3.img_video, holder.iv_album_img3);
			holder.tv_album_title3.setText(info3.name);
			holder.tv_album_desc3.setText(info3.play_amount);
			holder.layout_album_3.setTag(info3);
			holder.layout_album_3.setOnClickListener(itemClick);
		} else {
			holder.layout_album_3.setVisibility(View.INVISIBLE);
			holder.layout_album_3.setOnClickListener(null);
		}

		return convertView;
	}

	class ViewHolder {
		LinearLayout layout_album_1;
		LinearLayout layout_album_2;
		LinearLayout layout_album_3;
		ImageView iv_album_img1;
		ImageView iv_album_img2;
		ImageView iv_album_img3;
		TextView tv_album_title1;
		TextView tv_album_title2;
		TextView tv_album_title3;
		TextView tv_album_desc1;
		TextView tv_album_desc2;
		TextView tv_album_desc3;
	}

	View.OnClickListener itemClick = new View.OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			// Reports the click to the GrowingIO agent before handling it.
			VdsAgent.onClick(this, v);
			// Only filled slots keep a listener, and getView sets their tag on each bind, so the
			// cast finds the album shown in that slot.
			VideoAlbumInfo info = (VideoAlbumInfo) v.getTag();
			Intent i = new Intent(mContext, VideoAlbumActivity.class);
			i.putExtra("id", info.id);
			mContext.startActivity(i);
		}
	};

}
