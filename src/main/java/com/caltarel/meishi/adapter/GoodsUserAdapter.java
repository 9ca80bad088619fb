/*
 * Binds a list of UserShowInfo entries into list rows using one of two layouts, chosen at
 * construction by is_show: a show layout with up to four square thumbnails, or a question layout
 * with an optional reply line. getView inflates a layout only when no recycled row is passed in,
 * caches the child views in a holder stored as the row's tag, and reuses that holder for later
 * rows. In the show layout each bound thumbnail carries an ImagePosition tag holding the image
 * index and row position. ImageOnClick reads that tag, rebuilds the row's large-image list and
 * opens a PicturePreview at the tapped image, while addMore appends entries and refreshes the
 * list.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.PicturePreview;
import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserShowInfo;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.UserShowActivity;

import java.util.ArrayList;

public class GoodsUserAdapter extends BaseAdapter {
	UserShowActivity mContext;
	boolean is_show;
	private ArrayList<UserShowInfo> infos = new ArrayList<UserShowInfo>();
	private DownImage imageLoader;
	private int img_w;
	private LinearLayout.LayoutParams lps;

	public GoodsUserAdapter(UserShowActivity context, boolean is_show, ArrayList<UserShowInfo> datas,
			DownImage imageLoader) {
		this.mContext = context;
		this.is_show = is_show;
		// The adapter keeps its own list and copies the given entries into it, so later changes to
		// the caller's list are not seen until addMore is called.
		this.infos.addAll(datas);
		this.imageLoader=imageLoader;

		// Each thumbnail side is a quarter of the display width after 44dp is taken off; if 44dp
		// comes to 132px on a 1080px display, the side is (1080 - 132) / 4 = 237px.
		img_w = (context.displayWidth - UIUtil.dip2px(context, 44.0F)) / 4;

	}

	@Override
	public int getCount() {
		return infos.size();
	}
	
	/**
	 * Appends new entries after the existing ones, then notifyDataSetChanged makes the list ask
	 * getCount and getView again.
	 */
	public void addMore(ArrayList<UserShowInfo> newInfos){
		this.infos.addAll(newInfos);
		notifyDataSetChanged();
	}

	/**
	 * Returns null for every position, so row data is reachable only through the adapter's own
	 * list.
	 */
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
		ShowViewHolder showHolder = null;
		QuesgionViewHolder questionHolder = null;
		UserShowInfo userShowInfo = infos.get(position);

		// A recycled row's tag is cast to the holder type for the current layout, which matches
		// only while is_show keeps the value the rows were built with.
		if (is_show) {
			if (convertView == null) {
				showHolder = new ShowViewHolder();
				convertView = View.inflate(mContext, R.layout.item_user_shandan, null);
				showHolder.iv_user_head = (ImageView) convertView.findViewById(R.id.iv_user_head);
				showHolder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
				showHolder.tv_show_title = (TextView) convertView.findViewById(R.id.tv_show_title);
				showHolder.iv_show_image1 = (ImageView) convertView.findViewById(R.id.iv_topic_image1);
				showHolder.iv_show_image2 = (ImageView) convertView.findViewById(R.id.iv_topic_image2);
				showHolder.iv_show_image3 = (ImageView) convertView.findViewById(R.id.iv_topic_image3);
				showHolder.iv_show_image4 = (ImageView) convertView.findViewById(R.id.iv_topic_image4);
				showHolder.ll_topic_image = (LinearLayout) convertView.findViewById(R.id.ll_topic_image);

				// The first thumbnail gets plain img_w by img_w params; the other three share one
				// params object with a 4dp left margin, which gives the gaps between thumbnails.
				LinearLayout.LayoutParams lps0 = new LinearLayout.LayoutParams(img_w, img_w);
				showHolder.iv_show_image1.setLayoutParams(lps0);
				LinearLayout.LayoutParams lps1 = new LinearLayout.LayoutParams(img_w, img_w);
				lps1.leftMargin = UIUtil.dip2px(mContext, 4.0F);
				showHolder.iv_show_image2.setLayoutParams(lps1);
				showHolder.iv_show_image3.setLayoutParams(lps1);
				showHolder.iv_show_image4.setLayoutParams(lps1);

				showHolder.tv_show_time = (TextView) convertView.findViewById(R.id.tv_time);
				convertView.setTag(showHolder);
			} else {
				showHolder = (ShowViewHolder) convertView.getTag();
			}
		} else {
			if (convertView == null) {
				questionHolder = new QuesgionViewHolder();
				convertView = View.inflate(mContext, R.layout.item_user_question, null);

				questionHolder.iv_user_head = (ImageView) convertView.findViewById(R.id.iv_user_head);
				questionHolder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
				questionHolder.tv_reply = (TextView) convertView.findViewById(R.id.tv_reply);
				questionHolder.tv_question_title = (TextView) convertView.findViewById(R.id.tv_question_title);

				questionHolder.tv_question_time = (TextView) convertView.findViewById(R.id.tv_question_time);
				convertView.setTag(questionHolder);
			} else {
				questionHolder = (QuesgionViewHolder) convertView.getTag();
			}
		}

		if (is_show) {
			if (userShowInfo != null) {
				if (userShowInfo.user_info != null) {
					imageLoader.displayImage(userShowInfo.user_info.avatar, showHolder.iv_user_head);
					BitmapHelper.setShowV(showHolder.iv_user_head, userShowInfo.user_info);
					showHolder.tv_user_name.setText(userShowInfo.user_info.user_name);
				}
				showHolder.tv_show_title.setText(userShowInfo.summary);
				showHolder.tv_show_time.setText(userShowInfo.time);

				ArrayList<UserShowInfo.ShowImageInfo> imgs = userShowInfo.imgs;
				// Only the first min(size, 4) thumbnails are bound; slots beyond the image count
				// are hidden.
				if (imgs.size() > 0) {
					showHolder.ll_topic_image.setVisibility(View.VISIBLE);
					
					UserShowInfo.ShowImageInfo image = imgs.get(0);
					imageLoader.displayImage(image.small, showHolder.iv_show_image1);
					// The tag pairs the image index with the row position, so one listener class
					// can find both the row's entry and the tapped image.
					showHolder.iv_show_image1.setTag(new ImagePosition(0, position));
					showHolder.iv_show_image1.setOnClickListener(new ImageOnClick());
				}
				if (imgs.size() > 1) {
					UserShowInfo.ShowImageInfo image = imgs.get(1);
					showHolder.iv_show_image2.setVisibility(View.VISIBLE);
					imageLoader.displayImage(image.small, showHolder.iv_show_image2);
					showHolder.iv_show_image2.setTag(new ImagePosition(1, position));
					showHolder.iv_show_image2.setOnClickListener(new ImageOnClick());
				} else {
					// INVISIBLE rather than GONE keeps the slot's space, so with two images the
					// first two thumbnails stay at their usual width and position.
					showHolder.iv_show_image2.setVisibility(View.INVISIBLE);
				}
				if (imgs.size() > 2) {
					UserShowInfo.ShowImageInfo image = imgs.get(2);
					showHolder.iv_show_image3.setVisibility(View.VISIBLE);
					imageLoader.displayImage(image.small, showHolder.iv_show_image3);
					showHolder.iv_show_image3.setTag(new ImagePosition(2, position));
					showHolder.iv_show_image3.setOnClickListener(new ImageOnClick());
				} else {
					showHolder.iv_show_image3.setVisibility(View.INVISIBLE);
				}
				if (imgs.size() > 3) {
					UserShowInfo.ShowImageInfo image = imgs.get(3);
					showHolder.iv_show_image4.setVisibility(View.VISIBLE);
					imageLoader.displayImage(image.small, showHolder.iv_show_image4);
					showHolder.iv_show_image4.setTag(new ImagePosition(3, position));
					showHolder.iv_show_image4.setOnClickListener(new ImageOnClick());
				} else {
					showHolder.iv_show_image4.setVisibility(View.INVISIBLE);
				}
				
				// With no images the whole strip is GONE and takes no space; the earlier branch
				// sets it VISIBLE again when a recycled row is bound to an entry that has images.
				if (imgs.size() == 0) {
					showHolder.ll_topic_image.setVisibility(View.GONE);
				}
			}
		} else {
			if (userShowInfo != null) {
				if (userShowInfo.user_info != null) {
					imageLoader.displayImage(userShowInfo.user_info.avatar, questionHolder.iv_user_head);
					BitmapHelper.setShowV(questionHolder.iv_user_head, userShowInfo.user_info);
					questionHolder.tv_user_name.setText(userShowInfo.user_info.user_name);
				}
				if (userShowInfo.reply_info != null) {
					questionHolder.tv_reply.setVisibility(View.VISIBLE);
					// The reply line is the label, then the reply author's name, a colon and the
					// reply content.
					questionHolder.tv_reply.setText("回复 "+
							userShowInfo.reply_info.user_name+":"+
							userShowInfo.reply_info.content
								);
				} else {
					// recycled rows must not keep another item's reply
					questionHolder.tv_reply.setVisibility(View.GONE);
				}
				
				questionHolder.tv_question_title.setText(userShowInfo.summary);
				questionHolder.tv_question_time.setText(userShowInfo.time);
			}
		}

		return convertView;
	}

	/**
	 * Caches the show layout's child views so a recycled row needs no findViewById calls.
	 */
	private class ShowViewHolder {
		public ImageView iv_user_head;
		public TextView tv_user_name;
		public TextView tv_show_title;
		public ImageView iv_show_image1;
		public ImageView iv_show_image2;
		public ImageView iv_show_image3;
		public ImageView iv_show_image4;
		public TextView tv_show_time;
		public LinearLayout ll_topic_image;
	}

	private class QuesgionViewHolder {
		public ImageView iv_user_head;
		public TextView tv_user_name;
		public TextView tv_reply;
		public TextView tv_question_title;
		public TextView tv_question_time;
	}
	
	/**
	 * index is the image's place in the row's imgs list; position is the row's index in the
	 * adapter's list.
	 */
	class ImagePosition{
		public ImagePosition(int index,int position){
			this.index=index;
			this.position=position;
		}
		
		public int position;
		public int index;
	}
	
	

	class ImageOnClick implements View.OnClickListener{
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			ImagePosition ip=(ImagePosition) v.getTag();
			// The preview list is built from every image of the row, in imgs order with only big
			// set, so ip.index points to the same image in the new list.
			UserShowInfo info = infos.get(ip.position);
			ArrayList<TopicImageModel> list=new ArrayList<TopicImageModel>();
			for (UserShowInfo.ShowImageInfo showImage : info.imgs) {
				TopicImageModel img = new TopicImageModel();
				img.big=showImage.big;
				list.add(img);
			}
			if (info!=null) {
				new PicturePreview(mContext, imageLoader).previewPicture(list, ip.index);
			}
		}
		
	}

}
