/*
 * Lays out a topic's pictures in a relative layout using one large image view and a fixed pool of
 * nine small image views created once in init. setPicUrls chooses a layout from the picture count.
 * None hides the group, one shows the large view sized from the picture's reported width and
 * height, four uses a two by two square, and other counts fill a three-column grid in order. Views
 * left unused are hidden and reset to the loading drawable, so a reused group shows no stale
 * picture. With click preview on, each bound picture gets a listener that opens a preview of the
 * whole list at its index.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.PicturePreview;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.imageloader.view.RoundedCornerRecyclingImageView;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SHListPicGroupView extends RelativeLayout{
	
	private static final int MAX_PIC_WIDTH = 1000;
	private LayoutInflater mInflater;
	private RoundedCornerRecyclingImageView bigPicView;
	private List<RoundedCornerRecyclingImageView> smallPicViews;
	/**
	 * Gap in pixels between grid cells; 6dp by default.
	 */
	private int picMargins = 0;	
	/**
	 * Width budget in pixels for the pictures; it starts at screen width minus 53dp and can be
	 * replaced by setDisplayMaxWidth.
	 */
	private int displayMaxWidth = 0;  //最大显示宽度
	private boolean isAD = false;
	/**
	 * Event id sent with each preview tap; setClickPreview only replaces it with a non-empty
	 * value.
	 */
	private String umengEvent = "SHListPicGroupView";
	private boolean isClickPreview = false;
	
	public SHListPicGroupView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public SHListPicGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SHListPicGroupView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context)
	{
		mInflater = LayoutInflater.from(context);
		picMargins = UIUtil.dip2px(context, 6);
		int pic_width_factor = UIUtil.dip2px(context, 53);
		displayMaxWidth = getScreenWidth(context) - pic_width_factor;
		bigPicView = (RoundedCornerRecyclingImageView) mInflater.inflate(R.layout.rounded_corner_recycling_imageview, null);
		bigPicView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		bigPicView.setVisibility(View.GONE);
		LayoutParams iv_params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT); 
		bigPicView.setLayoutParams(iv_params);	
		addView(bigPicView);
		smallPicViews = new ArrayList<RoundedCornerRecyclingImageView>();
		// The small-picture size and grid offsets are fixed here from the initial width and gap. A
		// later setDisplayMaxWidth only changes single-picture sizing, and setPicMargins does not
		// move the grid already built.
		int pic_size = calSmallPicSize();
		
		// Nine cells form a three by three grid placed by left and top margins. Example with cell
		// size 226 and gap 18: cell 5 is row 1, col 2, at left 488 and top 244.
		for(int i=0; i<9; i++)
		{
			RoundedCornerRecyclingImageView smallPic = (RoundedCornerRecyclingImageView) mInflater.inflate(R.layout.rounded_corner_recycling_imageview, null);
			smallPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
			smallPic.setVisibility(View.GONE);
			int row = i/3;
			int col = i%3;
			LayoutParams iv_params1 = new LayoutParams(pic_size,pic_size); 
			iv_params1.leftMargin = (picMargins + pic_size) * col;
			iv_params1.topMargin = (picMargins + pic_size) * row;
			smallPic.setLayoutParams(iv_params1);	
			smallPicViews.add(smallPic);
			addView(smallPic);
		}
	}
	
	/**
	 * 获取屏幕宽度
	 * @param context
	 */
	private int getScreenWidth(Context context) {
		WindowManager mWindowManager = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE));
		DisplayMetrics dm = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
	
	public void setNightMode(boolean isNightMode)
	{
		if (null != bigPicView)
		{
			bigPicView.setNightMode(isNightMode);
		}		
		if (null != smallPicViews)
		{
			for(RoundedCornerRecyclingImageView iv:smallPicViews)
			{
				iv.setNightMode(isNightMode);
			}
		}		
		
	}
	
	/**
	 * 设置图片之间的间隙
	 * @param picMargins
	 */
	public void setPicMargins(int picMargins) {
		this.picMargins = picMargins;
	}
	
	/**
	 * 设置最大显示宽度
	 * @param displayMaxWidth
	 */
	public void setDisplayMaxWidth(int displayMaxWidth) {
		this.displayMaxWidth = displayMaxWidth;
	}

	
	public void setPicUrls(DownImage imageLoader, TopicImageModel[] imageUrlArray, boolean isAD) {
		List<TopicImageModel> imageUrls = new ArrayList<TopicImageModel>();
		if (imageUrlArray != null) {
			Collections.addAll(imageUrls, imageUrlArray);
		}		
		setPicUrls(imageLoader, imageUrls,isAD);
	}
	
	public void setPicUrls(DownImage imageLoader, List<TopicImageModel> imageUrls, boolean isAD) {
		int image_size = 0;
		if(imageUrls!=null) {
			image_size = imageUrls.size();
		}
		if(image_size==0) {
			setVisibility(GONE);
		}		
		else if(image_size==1)
		{
			setVisibility(VISIBLE);
			bigPicView.setVisibility(VISIBLE);
			for(int i=0; i<smallPicViews.size(); i++)
			{
				smallPicViews.get(i).setVisibility(GONE);
				smallPicViews.get(i).setImageResource(R.drawable.loading_common_img);
			}
			if (isAD) {
				// For ads the preview flag is switched off just for this bind, so the ad picture
				// gets no preview listener. It is then restored so later binds keep the caller's
				// setting.
				boolean clickPreview = isClickPreview;
				isClickPreview = false;
				setADPicSize(bigPicView, imageUrls.get(0).width, imageUrls.get(0).height);
				setData(imageLoader, bigPicView, imageUrls, 0);
				isClickPreview = clickPreview;
			}
			else
			{
				setOnePicSize(bigPicView, imageUrls.get(0).width, imageUrls.get(0).height);
				setData(imageLoader, bigPicView, imageUrls, 0);
			}					
		}
		else if(image_size==4)
		{
			setVisibility(VISIBLE);
			bigPicView.setVisibility(GONE);
			bigPicView.setImageResource(R.drawable.loading_common_img);
			for(int i=0; i<smallPicViews.size(); i++)
			{
				ImageView smallPic = smallPicViews.get(i);
				// Four pictures use cells 0, 1, 3 and 4, the top-left two by two square; cells 3
				// and 4 show pictures 2 and 3, hence i-1.
				if(i==0||i==1)
				{
					smallPic.setVisibility(VISIBLE);
					setData(imageLoader,smallPic, imageUrls, i);
				}
				else if(i==3||i==4)
				{
					smallPic.setVisibility(VISIBLE);
					setData(imageLoader,smallPic, imageUrls, i-1);
				}
				else
				{
					smallPic.setVisibility(GONE);
					smallPic.setImageResource(R.drawable.loading_common_img);
				}
			}
		}
		else
		{
			setVisibility(VISIBLE);
			bigPicView.setVisibility(GONE);
			bigPicView.setImageResource(R.drawable.loading_common_img);
			for(int i=0; i<smallPicViews.size(); i++)
			{
				ImageView smallPic = smallPicViews.get(i);
				// Counts of 2, 3 and 5 to 9 fill cells in order; with more than nine pictures only
				// the first nine are shown.
				if(i<image_size)
				{
					smallPic.setVisibility(VISIBLE);
					setData(imageLoader,smallPic, imageUrls, i);
				}
				else
				{
					smallPic.setVisibility(GONE);	
					smallPic.setImageResource(R.drawable.loading_common_img);
				}
			}
		}
	}
	
	private void setData(DownImage imageLoader, ImageView iv, List<TopicImageModel> images, int index) {
		// Needs a non-null imageLoader whenever pictures are present; only the small version of
		// each picture is loaded, into the grid or the large view.
		imageLoader.displayImage(images.get(index).small, iv);
		//展示图片后 再设置可点击 查看
		if (isClickPreview) {
			PreviewImageClickListener onclick = new PreviewImageClickListener(images, index);
			iv.setOnClickListener(onclick);
		}
	}
	
	/**
	 * Holds the whole list and this picture's index so the preview can open on the tapped picture.
	 */
	private class PreviewImageClickListener implements OnClickListener
	{
		private List<TopicImageModel> images;
		private int index;
		public PreviewImageClickListener(List<TopicImageModel> images, int index)
		{
			this.images = images;
			this.index = index;
		}

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			// The analytics event is sent on every tap, even when the list is empty and no preview
			// opens.
			MobclickAgent.onEvent(SHListPicGroupView.this.getContext(), umengEvent, "topic_image_click");
			if (images != null && images.size() > 0) {
				PicturePreview preview = new PicturePreview(SHListPicGroupView.this.getContext());
				preview.previewPicture(images, index);
			}
		}
	}

	public void setClickPreview(boolean isClickPreview,String umengEvent) {
		// Only affects pictures bound after this call, since listeners are attached inside
		// setData.
		this.isClickPreview = isClickPreview;
		if (!TextUtils.isEmpty(umengEvent)) {
			this.umengEvent = umengEvent;
		}
	}
	
	private int calSmallPicSize()
	{
		// The width left after three gaps is split into four parts. Example: (960 - 3*18) / 4 =
		// 226.5, truncated to 226.
		return (int) ((displayMaxWidth - picMargins*3) / 4f);
	}	
	
	/**
	 * 设置只有一张图片时的大小
	 * @param iv1
	 * @param server_width
	 * @param server_height
	 */
	private void setOnePicSize(ImageView iv1, int server_width, int server_height) {
		try {
			// Starts from the size_200 dimension, capped at the width budget; the height then
			// keeps the picture's aspect ratio. Example: width 600 and a 400 by 800 picture give
			// height 1200.
			int iv_width = (int) getResources().getDimension(R.dimen.size_200);
			if(iv_width>displayMaxWidth)
			{
				iv_width = displayMaxWidth;
			}
			// A zero server width with a nonzero height makes the float division infinite, which
			// casts to Integer.MAX_VALUE and is capped below. Zero width and height together give
			// NaN, which casts to 0 and goes to the fallback.
			int iv_height = (int) (iv_width*server_height *1.0f / server_width);
			
			if(iv_width == 0 || iv_height == 0)
			{
				throw new Exception("setOnePicSize iv_width=0 or iv_height=0");
			}
			//最大限制
			if (iv_height >= displayMaxWidth*1.5f) {
				iv_height = (int) (displayMaxWidth*1.5f);
			}
			iv1.getLayoutParams().width = iv_width;
			iv1.getLayoutParams().height = iv_height;
			iv1.setScaleType(ImageView.ScaleType.CENTER_CROP);
			
		} catch (Exception e) {
			// Fallback: wrap content, bounded by max width and max height, scaled to fit inside
			// without cropping.
			iv1.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
			iv1.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
			iv1.setMaxWidth(displayMaxWidth);
			iv1.setMaxHeight( (int) (displayMaxWidth*1.5));
			iv1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			e.printStackTrace();
		}
	}
	
	/**
	 * 设置广告图片大小
	 * @param iv1
	 * @param width
	 * @param height
	 */
	private void setADPicSize(ImageView iv1, int width, int height) {
		int iv_width = 0;
		try {
			iv_width = displayMaxWidth;
			// Ads take the full width budget and keep their aspect ratio. A zero width throws
			// ArithmeticException and lands in the catch, which keeps the full width and wraps the
			// height.
			int iv_height = (iv_width*height)/width;
			iv1.getLayoutParams().width = iv_width;
			iv1.getLayoutParams().height = iv_height;
			iv1.setScaleType(ImageView.ScaleType.CENTER_CROP);
			
		} catch (Exception ex) {
			ex.printStackTrace();
			iv1.getLayoutParams().width = iv_width;
			iv1.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
			iv1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		}
	}
	
	private ImageView createSmallPic(int index)
	{
		ImageView imageView = smallPicViews.get(index);
		int pic_size = calSmallPicSize();
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(pic_size,pic_size);
		imageView.setLayoutParams(params);	
		
		return imageView;
	}
	
	
	private ImageView createBigPic()
	{
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		bigPicView.setLayoutParams(params);		
		
		return bigPicView;
	}
}
