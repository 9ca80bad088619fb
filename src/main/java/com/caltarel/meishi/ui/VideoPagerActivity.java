/*
 * Hosts a three-page ViewPager under three text tabs with a sliding underline. The tab widths set
 * the padding and the step distance of the underline. Tab clicks and page swipes both update the
 * shared current_Id, recolour the tabs and animate the underline from the old index to the new
 * one. The adapter's ad is started only on page 0 and is stopped on other pages and in onPause.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.VideoPagerAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;

public class VideoPagerActivity extends BaseActivity {

	VideoPagerActivity mContext;
	public String UmengID = "ms_video";// 友盟统计

	/**
	 * Index of the selected tab. It matches the ViewPager page index and the tv_video_tab index.
	 */
	private int current_Id = 0;

	private ViewPager viewpager;
	private VideoPagerAdapter adapter;

	/**
	 * Index 0, 1 and 2 must follow the pager's page order, because both listeners index this array
	 * by the page position.
	 */
	private TextView[] tv_video_tab = new TextView[3];
	private View v_scroll_line;

	/**
	 * After initView, this holds one tab's measured width plus its left and right padding, which
	 * is the distance the underline moves per tab.
	 */
	private int slide_width;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_pager);
		mContext = this;

		setSwipeBackEnable(false);

		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(UmengID);
		super.onPause();
		// Stops the adapter's ad when the activity leaves the foreground. It is restarted only
		// when page 0 is selected again.
		adapter.stopAd();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(UmengID);
		super.onResume();
		MobclickAgent.onEvent(mContext, UmengID, "page_show");

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void initView() {
		findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));

		TextView tv_video_new = (TextView) findViewById(R.id.tv_video_new);
		TextView tv_video_hot = (TextView) findViewById(R.id.tv_video_hot);
		TextView tv_video_album = (TextView) findViewById(R.id.tv_video_album);
		tv_video_tab[0] = tv_video_new;
		tv_video_tab[1] = tv_video_hot;
		tv_video_tab[2] = tv_video_album;

		tv_video_tab[0].setOnClickListener(tab_click);
		tv_video_tab[1].setOnClickListener(tab_click);
		tv_video_tab[2].setOnClickListener(tab_click);

		v_scroll_line = findViewById(R.id.v_scroll_line);
		// The view is measured before layout so its text width is known here for the underline and
		// padding calculations.
		UIUtil.measureView(tv_video_new);

		slide_width = tv_video_new.getMeasuredWidth();

		ViewGroup.LayoutParams v_lp = v_scroll_line.getLayoutParams();
		v_lp.width = slide_width;

		// Spreads the tabs across the screen width left after 160dp, split into six side paddings.
		// For example, a width of 1080px, 480px for the 160dp and tab widths of 100px give (1080 −
		// 480 − 300) / 6 = 50.
		int padd_w = (displayWidth - UIUtil.dip2px(this, 80 * 2) - slide_width * 3) / 6;
		tv_video_tab[0].setPadding(padd_w, 0, padd_w, 0);
		tv_video_tab[1].setPadding(padd_w, 0, padd_w, 0);
		tv_video_tab[2].setPadding(padd_w, 0, padd_w, 0);

		RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) v_scroll_line.getLayoutParams();
		lps.leftMargin = padd_w;
		lps.rightMargin = padd_w;
		// Continuing the example, the step becomes 100 + 2 × 50 = 200px per tab.
		slide_width += padd_w * 2;

		viewpager = (ViewPager) findViewById(R.id.viewpager);
		adapter = new VideoPagerAdapter(this);
		viewpager.setAdapter(adapter);
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int pos) {
				if (pos == 0) {
					adapter.startAd();
				} else {
					adapter.stopAd();
				}
				// Moves the underline from the old tab to the new one before current_Id is
				// updated, then recolours the old tab grey and the new tab red.
				MoveAnimation(v_scroll_line, slide_width * current_Id, slide_width * pos);
				tv_video_tab[current_Id].setTextColor(getResources().getColor(R.color.color_63));
				MobclickAgent.onEvent(mContext, UmengID,"drag_item_" +  pos);
				current_Id = pos;

				tv_video_tab[current_Id].setTextColor(getResources().getColor(R.color.color_ff4c39));
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		tv_video_tab[0].setTextColor(getResources().getColor(R.color.color_ff4c39));
	}

	private void MoveAnimation(View v, float fromX, float toX) {
		TranslateAnimation translateAnimation = new TranslateAnimation(

		fromX, toX, 0, 0);

		translateAnimation.setDuration(300);
		// fillAfter keeps the underline at the end position. Without it, the view would jump back
		// to its layout position after 300ms.
		translateAnimation.setFillAfter(true);
		v.startAnimation(translateAnimation);
	}

	View.OnClickListener tab_click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			// Clicking the tab that is already selected returns early, so nothing is logged and
			// the animation is not replayed.
			if (id == R.id.tv_video_new) {
				if (current_Id == 0) {
					return;
				}
				MobclickAgent.onEvent(mContext, UmengID, "click_item_0");
				MoveAnimation(v_scroll_line, slide_width * current_Id, slide_width * 0);
				tv_video_tab[current_Id].setTextColor(getResources().getColor(R.color.color_63));
				current_Id = 0;
			} else if (id == R.id.tv_video_hot) {
				if (current_Id == 1) {
					return;
				}
				MobclickAgent.onEvent(mContext, UmengID, "click_item_1");
				MoveAnimation(v_scroll_line, slide_width * current_Id, slide_width * 1);
				tv_video_tab[current_Id].setTextColor(getResources().getColor(R.color.color_63));
				current_Id = 1;
			} else if (id == R.id.tv_video_album) {
				if (current_Id == 2) {
					return;
				}
				MobclickAgent.onEvent(mContext, UmengID, "click_item_2");
				MoveAnimation(v_scroll_line, slide_width * current_Id, slide_width * 2);
				tv_video_tab[current_Id].setTextColor(getResources().getColor(R.color.color_63));
				current_Id = 2;
			}

			tv_video_tab[current_Id].setTextColor(getResources().getColor(R.color.color_ff4c39));
			// current_Id is already set to the new index when this call moves the pager, so the
			// pager position follows the tab state.
			viewpager.setCurrentItem(current_Id);
		}
	};
}
