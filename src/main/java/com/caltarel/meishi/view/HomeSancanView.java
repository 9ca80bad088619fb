/*
 * Shows one three-dish group as a card whose middle picture is a trapezoid with slanted top and
 * bottom edges, and turns taps on the card into the matching dish's jump. Every size and margin is
 * scaled from the display width once, in the constructor, and the same margins drive both the
 * layout and the tap hit-testing. setData fills the card from the flat dish list and the title
 * list for one position and keeps the shown dishes in fields. A finger lift is then mapped to row
 * 0, 1 or 2 by its y coordinate, and onPicClick opens that row's dish.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.imageloader.view.TrapezoidShapeRecyclingImageView;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.SancanTitleInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;

import java.util.List;

public class HomeSancanView extends FrameLayout {
	private static final String page_umengEvent = "main3_HomePage";
	
	/**
	 * Group index from the last setData call; it picks the title and the dish slice, and it goes
	 * into the click event label.
	 */
	int position;
	
	ImageView iv_dish_image1;
	TrapezoidShapeRecyclingImageView iv_dish_image2;
	ImageView iv_dish_image3;
	TextView tv_sancan_name;
	TextView tv_sancan_desc;
	TextView tv_dish_name1;
	TextView tv_dish_desc1;
	TextView tv_dish_name2;
	TextView tv_dish_desc2;
	TextView tv_dish_name3;
	TextView tv_dish_desc3;
	RelativeLayout rl_dish1;
	RelativeLayout rl_dish2;
	RelativeLayout rl_dish3;
	/**
	 * Scale factor applied to every layout constant below; it is set from the display width in
	 * initWithContext.
	 */
	float ratio = 1f;
	int item_height;
	private int displayWidth;
	private int mMeasureHeight;
	
	NewHomeSancanInfo sancan1;
	NewHomeSancanInfo sancan2;
	NewHomeSancanInfo sancan3;
	SancanTitleInfo sancan_title;
	
	public HomeSancanView(Context context) {
		super(context);
		initWithContext(context);
	}
	
	public HomeSancanView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}
	
	public HomeSancanView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}
	
	/**
	 * y positions of the two slanted borders of the middle picture: at its left edge and at its
	 * right edge for the upper border, and the same pair for the lower border. They are used both
	 * for layout and for hit-testing in CustomTouchListener.
	 */
	private int secondImageLeftMarginTop = 0;
	private int secondImageRightMarinTop = 0;
	private int thirdImageLeftMarginTop = 0;
	private int thirdImageRightMarginTop = 0;

	private void initWithContext(Context context) {
		WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		// Card width is the screen width less 10dp on each side. For example, a card width of
		// 1420px gives ratio 2, so item_height becomes 620 and the upper border runs from 544 to
		// 600.
		displayWidth = dm.widthPixels - UIUtil.dip2px(context, 10) * 2;
		ratio = displayWidth / 710f;
		int lineHeight = (int)(ratio * 8);
		secondImageLeftMarginTop = (int)(ratio * 272);
		secondImageRightMarinTop = (int)(ratio * 300);
		thirdImageLeftMarginTop = (int)(ratio * 572);
		thirdImageRightMarginTop = (int)(ratio * 532);
		
		View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_sancan_item, this);
		// Inflating with this as the attached root returns this view itself, so the touch listener
		// covers the whole card.
		view.setOnTouchListener(new CustomTouchListener());
		
		tv_dish_name1 = (TextView)findViewById(R.id.tv_dish_name1);
		tv_dish_desc1 = (TextView)findViewById(R.id.tv_dish_desc1);
		RelativeLayout.LayoutParams tv_dish_desc1_params = (RelativeLayout.LayoutParams) tv_dish_desc1.getLayoutParams();
		tv_dish_desc1_params.bottomMargin = (int)(ratio * 58);
		
		iv_dish_image1 = (ImageView)findViewById(R.id.iv_dish_image1);
		rl_dish1 = (RelativeLayout)findViewById(R.id.rl_dish1);
		item_height = (int)(ratio * 310);
		RelativeLayout.LayoutParams rl_dish1_params = (RelativeLayout.LayoutParams) rl_dish1.getLayoutParams();
		rl_dish1_params.height = item_height;
		
		tv_dish_name2 = (TextView)findViewById(R.id.tv_dish_name2);
		tv_dish_desc2 = (TextView)findViewById(R.id.tv_dish_desc2);
		iv_dish_image2 = (TrapezoidShapeRecyclingImageView)findViewById(R.id.iv_dish_image2);
		// At ratio 1 the upper slant drop is 300 - 272 = 28 and the lower one is 572 - 532 = 40,
		// matching the boundaries tested on touch.
		iv_dish_image2.setHeightFromTop(secondImageRightMarinTop - secondImageLeftMarginTop);
		iv_dish_image2.setHeightFromBottom(thirdImageLeftMarginTop - thirdImageRightMarginTop);
		iv_dish_image2.setLineWidth(lineHeight);
		// The overlay gets the same trapezoid values so that it lines up exactly with the picture
		// underneath.
		TrapezoidShapeRecyclingImageView iv_dish_image2_mask = (TrapezoidShapeRecyclingImageView)findViewById(R.id.iv_dish_image2_mask);
		iv_dish_image2_mask.setHeightFromTop(secondImageRightMarinTop - secondImageLeftMarginTop);
		iv_dish_image2_mask.setHeightFromBottom(thirdImageLeftMarginTop - thirdImageRightMarginTop);
		iv_dish_image2_mask.setLineWidth(lineHeight);
		RelativeLayout.LayoutParams tv_dish_desc2_params = (RelativeLayout.LayoutParams) tv_dish_desc2.getLayoutParams();
		tv_dish_desc2_params.bottomMargin = (int)(ratio * 58);
		rl_dish2 = (RelativeLayout)findViewById(R.id.rl_dish2);
		RelativeLayout.LayoutParams rl_dish2_params = (RelativeLayout.LayoutParams) rl_dish2.getLayoutParams();
		// The middle row is two line widths taller than the others and starts at the upper
		// border's left-edge y, so it overlaps row 1 through the slanted band.
		rl_dish2_params.height = item_height + lineHeight * 2;
		rl_dish2_params.topMargin = secondImageLeftMarginTop;
		
		tv_dish_name3 = (TextView)findViewById(R.id.tv_dish_name3);
		tv_dish_desc3 = (TextView)findViewById(R.id.tv_dish_desc3);
		iv_dish_image3 = (ImageView)findViewById(R.id.iv_dish_image3);
		RelativeLayout.LayoutParams tv_dish_desc3_params = (RelativeLayout.LayoutParams) tv_dish_desc3.getLayoutParams();
		tv_dish_desc3_params.bottomMargin = (int)(ratio * 48);
		rl_dish3 = (RelativeLayout)findViewById(R.id.rl_dish3);
		RelativeLayout.LayoutParams rl_dish3_params = (RelativeLayout.LayoutParams) rl_dish3.getLayoutParams();
		rl_dish3_params.height = item_height;
		rl_dish3_params.topMargin = thirdImageRightMarginTop;
		
		tv_sancan_name = (TextView)findViewById(R.id.tv_sancan_name);
		tv_sancan_desc = (TextView)findViewById(R.id.tv_sancan_desc);
		RelativeLayout.LayoutParams tv_sancan_name_params = (RelativeLayout.LayoutParams) tv_sancan_name.getLayoutParams();
		tv_sancan_name_params.topMargin = (int)(ratio * 40);
		RelativeLayout.LayoutParams tv_sancan_desc_params = (RelativeLayout.LayoutParams) tv_sancan_desc.getLayoutParams();
		tv_sancan_desc_params.topMargin = (int)(ratio * 20);
		
		// Measured once, before any data is set, so measureHeight reports the height of the empty
		// layout at this width.
		mMeasureHeight = measureView(view);
	}
	
	public int measureHeight() {
		return mMeasureHeight;
	}
	
	/**
	 * The width is capped at the card width and the height is left unbounded, so the result is the
	 * layout's natural height.
	 */
	private int measureView(View view) {
		int widthSpec = MeasureSpec.makeMeasureSpec(displayWidth, MeasureSpec.AT_MOST);
		int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED); 
		view.measure(widthSpec, heightSpec);
		return view.getMeasuredHeight();
	}
	
	public void setData(DownImage imageLoader, List<NewHomeSancanInfo> sancan, List<SancanTitleInfo> san_can_titles, int position) {
		// Rows start hidden on every call, so a reused card never shows dishes from an earlier
		// position.
		rl_dish1.setVisibility(View.INVISIBLE);
		rl_dish2.setVisibility(View.INVISIBLE);
		rl_dish3.setVisibility(View.INVISIBLE);
		sancan1 = null;
		sancan2 = null;
		sancan3 = null;
		this.position = position;
		// position indexes the title list directly, while the dish list is read in groups of three
		// per position.
		if (san_can_titles != null && position < san_can_titles.size()) {
			sancan_title = san_can_titles.get(position);
			tv_sancan_name.setText(StringUtil.getString(sancan_title.title));
			tv_sancan_desc.setText(StringUtil.getString(sancan_title.sub_title));
		} else {
			tv_sancan_name.setText("");
			tv_sancan_desc.setText("");
		}
		
		// sancan1..3 are cleared above and only set when an item exists, so a hidden row has no
		// dish for clicks.
		if (sancan != null && sancan.size() > 0) {
			// Dishes for position p sit at indices 3p to 3p+2. For example, p = 1 with 5 dishes
			// fills rows 1 and 2 from items 3 and 4, and row 3 stays hidden.
			if (position * 3 < sancan.size()) {
				sancan1 = sancan.get(position * 3);
				rl_dish1.setVisibility(View.VISIBLE);
				imageLoader.displayImage(sancan1.titlepic, iv_dish_image1);
				tv_dish_name1.setText(StringUtil.getString(sancan1.title));
				tv_dish_desc1.setText(StringUtil.getString(sancan1.descr));
			}
			if (position * 3 + 1 < sancan.size()) {
				sancan2 = sancan.get(position * 3 + 1);
				rl_dish2.setVisibility(View.VISIBLE);
				imageLoader.displayImage(sancan2.titlepic, iv_dish_image2);
				tv_dish_name2.setText(StringUtil.getString(sancan2.title));
				tv_dish_desc2.setText(StringUtil.getString(sancan2.descr));
			}
			if (position * 3 + 2 < sancan.size()) {
				sancan3 = sancan.get(position * 3 + 2);
				rl_dish3.setVisibility(View.VISIBLE);
				imageLoader.displayImage(sancan3.titlepic, iv_dish_image3);
				tv_dish_name3.setText(StringUtil.getString(sancan3.title));
				tv_dish_desc3.setText(StringUtil.getString(sancan3.descr));
			}
		}
	}
	
	private class CustomTouchListener implements OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Events other than a matched lift return true, so the down event is consumed and the
			// lift that follows is delivered here.
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				int upY = (int) event.getY();
				// At ratio 1, y below 272 is row 0, y from 300 to 532 is row 1, y between 572 and
				// 842 is row 2, and the slanted bands in between are split by x.
				if (upY < secondImageLeftMarginTop) {
					onPicClick(0);
				} else if (upY > thirdImageLeftMarginTop && upY < thirdImageRightMarginTop + item_height) {
					onPicClick(2);
				} else if (upY >= secondImageRightMarinTop && upY <= thirdImageRightMarginTop) {
					onPicClick(1);
				} else if (upY >= secondImageLeftMarginTop && upY < secondImageRightMarinTop) {
					int slantHeight = Math.abs(secondImageRightMarinTop - secondImageLeftMarginTop);
					int upX = (int) event.getX();
					// Integer division happens before the float multiply. At ratio 1, x = 355 on a
					// 710-wide card gives 355 * 28 / 710 = 14, so the border there sits at y 286.
					int tempY = (int) (upX * slantHeight / displayWidth * 1.0f);
					if (upY < secondImageLeftMarginTop + tempY) {
						onPicClick(0);
					} else {
						onPicClick(1);
					}
				} else if(upY >= thirdImageRightMarginTop && upY < thirdImageLeftMarginTop) {
					// Inside the lower band the boundary drops from right to left, so the offset,
					// measured from the right edge, is added to the right-edge margin instead.
					int slantHeight = Math.abs(thirdImageLeftMarginTop - thirdImageRightMarginTop);
					int upX = (int) event.getX();
					int tempY = (int) ((displayWidth - upX) * slantHeight / displayWidth * 1.0f);
					if (upY < thirdImageRightMarginTop + tempY) {
						onPicClick(1);
					} else {
						onPicClick(2);
					}
				} else {
					// A lift outside every region leaves the switch and falls through to return
					// true.
					break;
				}
				// a tap that hit one of the dishes is not consumed
				return false;
			}
			return true;
		}
	}
	
	/**
	 * Runs the dish for the given row by building a ClassClickListener with its jump and tracking
	 * URL and firing it at once. The event label joins position and row; for example, position 2,
	 * row 1 gives homesc_click_2_1. A null dish, such as a hidden row, does nothing.
	 */
	private void onPicClick(int index) {
		Context context = getContext();
		if (index == 0 && sancan1 != null) {
			new ClassClickListener(
					context,
					"\u8fd4\u56de",
					sancan1.jump,
					page_umengEvent,
					String.format("homesc_click_%d_%d", position, index),
					sancan1.click_trackingURL,
					null ).onClick(null);
		} else if (index == 1 && sancan2 != null) {
			new ClassClickListener(
					context,
					"\u8fd4\u56de",
					sancan2.jump,
					page_umengEvent,
					String.format("homesc_click_%d_%d", position, index),
					sancan2.click_trackingURL,
					null ).onClick(null);
		} else if (index == 2 && sancan3 != null) {
			new ClassClickListener(
					context,
					"\u8fd4\u56de",
					sancan3.jump,
					page_umengEvent,
					String.format("homesc_click_%d_%d", position, index),
					sancan3.click_trackingURL,
					null ).onClick(null);
		}
	}
}
