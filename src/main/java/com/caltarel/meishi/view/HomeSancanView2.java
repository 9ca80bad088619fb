/*
 * Shows one three-dish group using a plain layout with three separate pictures, and routes a click
 * on a picture to that dish's jump. setData takes the group's title by position and dishes 3p to
 * 3p+2 from the flat list, and stores those dishes in fields. onClick reads those fields, so a
 * click acts on whatever setData last stored for that slot.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.SancanTitleInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;

import java.util.List;

/**
 * The view acts as the click listener for its own three pictures; onClick tells them apart by view
 * id.
 */
public class HomeSancanView2 extends FrameLayout implements android.view.View.OnClickListener {
	TextView mTextTitle1;
	TextView mTextTitle2;
	TextView mTextTitle3;
	TextView mTextDetail1;
	TextView mTextDetail2;
	TextView mTextDetail3;
	ImageView mImagePic1;
	ImageView mImagePic2;
	ImageView mImagePic3;
	TextView mTextTitle;
	TextView mTextDetail;
	
	/**
	 * Group index from the last setData call; it goes into the click event label.
	 */
	int position;
	
	public HomeSancanView2(Context context) {
		this(context, null);
	}
	
	public HomeSancanView2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public HomeSancanView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	/**
	 * Only the three pictures get the click listener, so taps on the text do not open a dish.
	 */
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_home_sancan, this);
		mTextTitle1 = (TextView)findViewById(R.id.home_sancan_item1_title);
		mTextTitle2 = (TextView)findViewById(R.id.home_sancan_item2_title);
		mTextTitle3 = (TextView)findViewById(R.id.home_sancan_item3_title);
		mTextDetail1 = (TextView)findViewById(R.id.home_sancan_item1_detail);
		mTextDetail2 = (TextView)findViewById(R.id.home_sancan_item2_detail);
		mTextDetail3 = (TextView)findViewById(R.id.home_sancan_item3_detail);
		mImagePic1 = (ImageView)findViewById(R.id.home_sancan_item1_pic);
		mImagePic2 = (ImageView)findViewById(R.id.home_sancan_item2_pic);
		mImagePic3 = (ImageView)findViewById(R.id.home_sancan_item3_pic);
		mTextTitle = (TextView)findViewById(R.id.home_sancan_title);
		mTextDetail = (TextView)findViewById(R.id.home_sancan_detail);
	
		mImagePic1.setOnClickListener(this);
		mImagePic2.setOnClickListener(this);
		mImagePic3.setOnClickListener(this);
	}
	
	NewHomeSancanInfo sancan1;
	NewHomeSancanInfo sancan2;
	NewHomeSancanInfo sancan3;
	SancanTitleInfo sancan_title;
	/**
	 * Fills the title and the three dish slots for one group. A slot is written only when its
	 * index 3p, 3p+1 or 3p+2 falls inside the list. Nothing is cleared or hidden here, so an
	 * out-of-range slot keeps whatever it showed before. For example, position 1 with 4 dishes
	 * writes only slot 1, from item 3.
	 */
	public void setData(DownImage imageLoader, List<NewHomeSancanInfo> sancan, List<SancanTitleInfo> san_can_titles, int position) {
		this.position = position;
		// position indexes the title list directly; when it is out of range or the list is null,
		// both title texts are blanked.
		if (san_can_titles != null && position < san_can_titles.size()) {
			sancan_title = san_can_titles.get(position);
			mTextTitle.setText(StringUtil.getString(sancan_title.title));
			mTextDetail.setText(StringUtil.getString(sancan_title.sub_title));
		} else {
			mTextTitle.setText("");
			mTextDetail.setText("");
		}
		if (sancan != null && sancan.size() > 0) {
			if (position * 3 < sancan.size()) {
				sancan1 = sancan.get(position * 3);
				imageLoader.displayImage(sancan1.titlepic, mImagePic1);
				mTextTitle1.setText(StringUtil.getString(sancan1.title));
				mTextDetail1.setText(StringUtil.getString(sancan1.descr));
			}
			if (position * 3 + 1 < sancan.size()) {
				sancan2 = sancan.get(position * 3 + 1);
				imageLoader.displayImage(sancan2.titlepic, mImagePic2);
				mTextTitle2.setText(StringUtil.getString(sancan2.title));
				mTextDetail2.setText(StringUtil.getString(sancan2.descr));
			}
			if (position * 3 + 2 < sancan.size()) {
				sancan3 = sancan.get(position * 3 + 2);
				imageLoader.displayImage(sancan3.titlepic, mImagePic3);
				mTextTitle3.setText(StringUtil.getString(sancan3.title));
				mTextDetail3.setText(StringUtil.getString(sancan3.descr));
			}
		}
	}
	
	private static final String page_umengEvent = "main3_HomePage";
	@Override
	@Instrumented
	public void onClick(View view) {
		// Passes the click to the GrowingIO agent before the click is handled here.
		VdsAgent.onClick(this, view);
		int id = view.getId();
		// A click on a dish that setData has not filled yet is ignored.
		if (id == R.id.home_sancan_item1_pic && sancan1 != null) {
			// Builds a listener for the dish's jump and fires it at once. The event label joins
			// position and slot index; for example, position 0, slot 0 gives homesc_click_0_0.
			new ClassClickListener(
					getContext(),
					"\u8fd4\u56de",
					sancan1.jump,
					page_umengEvent,
					String.format("homesc_click_%d_%d", position, 0),
					sancan1.click_trackingURL,
					null ).onClick(null);
		} else if (id == R.id.home_sancan_item2_pic && sancan2 != null) {
			new ClassClickListener(
					getContext(),
					"\u8fd4\u56de",
					sancan2.jump,
					page_umengEvent,
					String.format("homesc_click_%d_%d", position, 1),
					sancan2.click_trackingURL,
					null ).onClick(null);
		} else if (id == R.id.home_sancan_item3_pic && sancan3 != null) {
			new ClassClickListener(
					getContext(),
					"\u8fd4\u56de",
					sancan3.jump,
					page_umengEvent,
					String.format("homesc_click_%d_%d", position, 2),
					sancan3.click_trackingURL,
					null ).onClick(null);
		}
	}
	
}
