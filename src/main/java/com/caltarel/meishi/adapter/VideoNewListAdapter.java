/*
 * Shows one video per list row, with an optional header naming the source, a 16:9 cover image, the
 * play count and a description. The constructor fixes the cover height and the flags that decide
 * divider and header visibility; append and change add or replace items and refresh the list.
 * getView reuses a row's ViewHolder, applies those flags, binds the item and attaches fresh click
 * listeners that capture the current item. Tapping the header avatar opens VideoAlbumActivity, and
 * tapping the row opens a web page or a recipe depending on show_type.
 */
package com.caltarel.meishi.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.VideoItem;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.VideoAlbumActivity;
import com.caltarel.meishi.view.RoundedColorDrawable;

import java.util.ArrayList;
import java.util.List;

public class VideoNewListAdapter extends BaseAdapter {
	List<VideoItem> list = new ArrayList<VideoItem>();
	BaseActivity mContext;
	int video_img_h;
	boolean isShowLine = true;
	/**
	 * Divider rule for the first row only; isShowLine governs every other row.
	 */
	boolean OneLineIsShow = true;
	boolean isShowTitle = true;
	/**
	 * UmengID is passed to MobclickAgent as the event id, and umengTag as the prefix of the event
	 * label, for both kinds of click.
	 */
	String UmengID;
	String umengTag;

	/**
	 * Dividing before multiplying truncates the cover height: a 1080 pixel screen less, say, 60
	 * pixels for the 20dp gives 1020 / 16 = 63, then 63 * 9 = 567 pixels.
	 */
	public VideoNewListAdapter(BaseActivity context, List<VideoItem> temp, boolean isShowLine, boolean OneLineIsShow,
			boolean isShowTitle, String UmengID, String umengTag) {
		if (temp != null) {
			list.addAll(temp);
		}
		this.mContext = context;
		// 视频尺寸
		video_img_h = ((context.displayWidth - UIUtil.dip2px(context, 20)) / 16) * 9;
		this.isShowLine = isShowLine;
		this.OneLineIsShow = OneLineIsShow;
		this.isShowTitle = isShowTitle;
		this.UmengID = UmengID;
		this.umengTag = umengTag;
	}

	public void append(List<VideoItem> tempList) {
		if (tempList != null) {
			list.addAll(tempList);
		}
		notifyDataSetChanged();
	}

	public void change(List<VideoItem> tempList) {
		list.clear();
		append(tempList);
	}

	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public Object getItem(int position) {

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final VideoItem info = list.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_video_list, null);
			convertView.setTag(holder);
			holder.line = convertView.findViewById(R.id.line);
			holder.title = convertView.findViewById(R.id.title);
			holder.iv_user_icon = (ImageView) convertView.findViewById(R.id.iv_user_icon);
			holder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
			holder.tv_update_time = (TextView) convertView.findViewById(R.id.tv_update_time);
			holder.tv_video_text_2 = (TextView) convertView.findViewById(R.id.tv_video_text_2);
			holder.tv_video_text_1 = (TextView) convertView.findViewById(R.id.tv_video_text_1);
			holder.rl_video = (RelativeLayout) convertView.findViewById(R.id.rl_video);
			holder.iv_video_img = (ImageView) convertView.findViewById(R.id.iv_video_img);
			holder.iv_video_icon = (ImageView) convertView.findViewById(R.id.iv_video_icon);
			holder.back1 = (ImageView) convertView.findViewById(R.id.back1);
			holder.back_filter = (ImageView) convertView.findViewById(R.id.back_filter);
			// The cover, its two overlay images and the container all take the same height, set
			// only when the row is inflated.
			holder.iv_video_img.getLayoutParams().height = video_img_h;
			holder.back_filter.getLayoutParams().height = video_img_h;
			holder.back1.getLayoutParams().height = video_img_h;
			holder.rl_video.getLayoutParams().height = video_img_h;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Position 0 follows OneLineIsShow and every later row follows isShowLine, so a recycled
		// row always gets its divider reset.
		if (position == 0 && OneLineIsShow == true) {
			holder.line.setVisibility(View.VISIBLE);

		} else if (position == 0 && OneLineIsShow == false) {
			holder.line.setVisibility(View.GONE);

		} else if (position != 0) {
			if (isShowLine == true) {
				holder.line.setVisibility(View.VISIBLE);
			} else {
				holder.line.setVisibility(View.GONE);
			}
		}
		if (isShowTitle == true) {
			holder.title.setVisibility(View.VISIBLE);
			// The avatar listener is replaced on each bind so it captures this row's info rather
			// than the item the recycled view showed before.
			mContext.imageLoader.displayImage(info.img, holder.iv_user_icon);
			// 头像的点击事件
			holder.iv_user_icon.setOnClickListener(new View.OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					MobclickAgent.onEvent(mContext, UmengID, umengTag + "Header_click");
					Intent i = new Intent(mContext, VideoAlbumActivity.class);
					i.putExtra("id", info.id);
					mContext.startActivity(i);
				}
			});
			holder.tv_user_name.setText(info.name);
			holder.tv_update_time.setText(info.time);
		} else {
			holder.title.setVisibility(View.GONE);
		}
		mContext.imageLoader.displayImage(info.img_video, holder.iv_video_img,
				ImageLoaderUtil.getDefaultOptions6(R.drawable.meishiji_log_icon));
		// A new rounded overlay drawable is made on every bind, in the color parsed from the hex
		// string.
		holder.back1.setImageDrawable(new RoundedColorDrawable(10, Color.parseColor("#30000000")));
		holder.tv_video_text_2.setText(info.play_times);
		holder.tv_video_text_1.setText(info.describtion);
		// Replaced on every bind for the same reason as the avatar listener. A show_type of "1"
		// opens MyWebView with vurl as the page url, and "2" opens CookDetailActivity with vurl as
		// the dish id along with recipe_type; any other value only logs the event.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(mContext, UmengID, umengTag + "Video_click");
				if ("1".equals(info.show_type)) {
					Intent i = new Intent(mContext, MyWebView.class);
					i.putExtra("url", info.vurl);
					mContext.startActivity(i);

				} else if ("2".equals(info.show_type)) {
					Intent i = new Intent(mContext, CookDetailActivity.class);
					i.putExtra("dish_id", info.vurl);
					i.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
					mContext.startActivity(i);
				}
			}
		});
		return convertView;

	}

	class ViewHolder {
		View title;
		View line;
		ImageView iv_user_icon;
		TextView tv_user_name;
		TextView tv_update_time;
		TextView tv_video_text_2;
		TextView tv_video_text_1;
		RelativeLayout rl_video;
		ImageView iv_video_img;
		ImageView iv_video_icon;
		public ImageView back1;
		public ImageView back_filter;
	}

}
