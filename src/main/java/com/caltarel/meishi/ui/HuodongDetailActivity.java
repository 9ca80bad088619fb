/*
 * Shows one campaign's content, either a list of works or a list of topic posts, under a "newest"
 * and a "hottest" tab that share one pull-to-refresh list. The type and id come from the launch
 * intent. Each tab keeps its own page counter, in-flight flag, load-more flag and adapter, and its
 * requests are routed by type to one of four loaders. A loader either rebuilds the tab's adapter
 * (reload) or appends a page to it. The first newest reload also builds the list header from the
 * returned campaign info, and scroll callbacks then use the header's position to drive the title
 * fade, a floating copy of the tab buttons, a back-to-top button and a delayed publish button.
 * Publishing needs the loaded info to allow taking part and a logged-in user, and responses that
 * arrive after finish are dropped through is_active.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.BaseHuoDongDetailAdapter;
import com.caltarel.meishi.adapter.TopicHuodongDetailAdapterWorksStyle;
import com.caltarel.meishi.adapter.TopicListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.biz.TopicListHelper;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.HuodongTopicsListResult;
import com.caltarel.meishi.netresponse.HuodongWorksListResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.SHListItemView;
import com.caltarel.meishi.view.XListView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 活动详情页（活动可能是话题活动，也可能是作品活动）
 */
public class HuodongDetailActivity extends BaseActivity {

	/**
	 * Key passed to every analytics call as the page name and event id, so all events of this
	 * screen are grouped under it.
	 */
	private String umengEvent = "HuodongDetailPage1";

	// 活动ID
	String huodong_id = "";

	LinearLayout top_btns;
	Button btn_newest;
	Button btn_hotest;

	XListView lv_works;

	/**
	 * Chooses which tab's state the shared callbacks use: refresh, load-more, row clicks, and
	 * which response may change the list.
	 */
	boolean isnewest = true;// true-->最新，false->最热

	/**
	 * Set before a request is posted and cleared on every response path. While it is true, further
	 * requests for that tab are dropped and load-more does not advance the page counter.
	 */
	boolean isLoadingNewest = false;
	boolean isLoadingHotest = false;
	/**
	 * Pages start at 1. Refresh and tab switches reset the counter to 1, and load-more increments
	 * it before requesting.
	 */
	int newest_pagenum = 1;
	int hotest_pagenum = 1;

	int mNewestFirstItem = 0;
	int mHotestFirstItem = 0;
	int mNewestFirstItemTop = 0;
	int mHotestFirstItemTop = 0;

	/**
	 * Records whether that tab's last page returned items, or for topics that the server answered
	 * with code 2. It is applied to the list's load-more only while that tab is visible.
	 */
	boolean isNewestPullEnable = true;// 最新下拉刷新/加载更多是否是能使用
	boolean isHotestPullEnable = true;// 最热下拉刷新/加载更多是否是能使用

	/**
	 * 最新数据的上次刷新时间
	 */
	long refreshTimeNew = 0;
	/**
	 * 最热数据的上次刷新时间
	 */
	long refreshTimeHot = 0;

	Lock scrollerLock = new ReentrantLock();

	/**
	 * Last non-null campaign info given to getHeaderView. releaseWork, releaseTopic and onWorkAdd
	 * refuse to go on while it is null.
	 */
	HuodongWorksListResult.HuodongInfo hd_info;

	View header;
	LinearLayout header_top_btns;

	ImageButton ibtn_back, ibtn_back_red;
	RelativeLayout rl_title;
	RelativeLayout rl_top_btns;

	ImageView header_iv_pic;
	TextView header_tv_name;
	TextView header_tv_out_date;
	TextView header_tv_desc;
	TextView header_tv_work_num;
	Button header_btn_more;

	Button header_btn_newest;

	Button header_btn_hotest;

	/**
	 * Request codes for the login screen, telling onActivityResult which publish flow to resume.
	 */
	private static final int ReqCode_ReleaseWork = 1, ReqCode_ReleaseTopic = 2;

	/**
	 * 活动类型
	 */
	int huodong_type = 0;// 0->默认,2->作品,4->话题

	/**
	 * One adapter per tab: a reload replaces it and a load-more appends to it. Works campaigns use
	 * TopicHuodongDetailAdapterWorksStyle and topic campaigns use TopicListAdapter, whose rows the
	 * item click handler casts.
	 */
	BaseHuoDongDetailAdapter newestAdapter;
	BaseHuoDongDetailAdapter hotestAdapter;

	ImageView iv_back_top;

	LinearLayout ll_pub;
	TextView tv_pub;// 在右下角的发布内容按钮上的文字
	ImageView iv_pub_icon;// 在右下角的发布内容按钮上的图标

	SocialShareHelper shareHelper = null;

	/**
	 * True from onCreate until finish or onDestroy. Network callbacks check it, so a response that
	 * arrives after the screen closes only clears its loading flag.
	 */
	boolean is_active = false;

	/**
	 * Starts the screen only when the id is non-null. The type is passed as a string that onCreate
	 * parses, e.g. "2" or "4", and an empty pre_title becomes "返回". An empty id still starts the
	 * screen, which then finishes itself in onCreate.
	 */
	public static void jumpHuodongDetail(final Context context,
			String huodong_type, String huodong_id, String pre_title) {

		if (huodong_id != null) {
			Intent intent = new Intent(context, HuodongDetailActivity.class);
			intent.putExtra("huodong_type", huodong_type);
			intent.putExtra("huodong_id", huodong_id);
			intent.putExtra("pre_title", TextUtils.isEmpty(pre_title) ? "返回"
					: pre_title);
			context.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_huodong_detail);

		is_active = true;

		rl_title = (RelativeLayout) findViewById(R.id.title);
		// The title bar starts fully transparent over the header image, and onScroll raises its
		// alpha as the header moves up. mutate keeps the change off any other view sharing the
		// same drawable state.
		rl_title.getBackground().mutate().setAlpha(0);

		// The title height is only known after the first layout pass, so this listener reads it
		// once and removes itself. It then pushes the floating tab bar down by that height so the
		// bar sits just below the title.
		rl_title.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						rl_title.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);

						rl_title_height = rl_title.getHeight();

						RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_top_btns
								.getLayoutParams();
						lp.topMargin = rl_title_height;
						rl_top_btns.setLayoutParams(lp);
					}
				});

		ibtn_back_red = (ImageButton) findViewById(R.id.ibtn_back2);

		ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);

		rl_top_btns = (RelativeLayout) findViewById(R.id.rl_top_btns);
		// The floating copy of the tabs stays hidden until the tabs inside the header scroll under
		// the title.
		rl_top_btns.setVisibility(View.GONE);

		top_btns = (LinearLayout) findViewById(R.id.top_btns);
		btn_newest = (Button) findViewById(R.id.btn_newest);
		btn_hotest = (Button) findViewById(R.id.btn_hotest);

		lv_works = (XListView) findViewById(R.id.lv_huo_dong_list);
		lv_works.setPullRefreshEnable(true);
		lv_works.setPullLoadEnable(true);

		ll_pub = (LinearLayout) findViewById(R.id.ll_pub);
		ll_pub.setVisibility(View.GONE);
		tv_pub = (TextView) findViewById(R.id.tv_pub);
		iv_pub_icon = (ImageView) findViewById(R.id.iv_pub_icon);

		iv_back_top = (ImageView) findViewById(R.id.iv_back_top);
		iv_back_top.setVisibility(View.GONE);

		// A missing or non-numeric type becomes -1, which the type check below rejects. For
		// example, "4" gives topic mode, while "abc" gives -1 and the screen closes.
		String str_huodong_type = getIntent().getStringExtra("huodong_type");
		if (!TextUtils.isEmpty(str_huodong_type)) {
			try {
				huodong_type = Integer.parseInt(str_huodong_type);
			} catch (NumberFormatException nfe) {
				huodong_type = -1;
				nfe.printStackTrace();
			}
		} else {
			huodong_type = -1;
		}
		huodong_id = getIntent().getStringExtra("huodong_id");

		// 设置发布按钮图片、文字及功能
		if (huodong_type == 2) {// 作品活动
			ll_pub.setVisibility(View.VISIBLE);
			tv_pub.setText("上传作品");
			iv_pub_icon.setImageResource(R.drawable.upload_work2_5);
		} else if (huodong_type == 4) {// 话题活动
			ll_pub.setVisibility(View.VISIBLE);
			tv_pub.setText("发条食话");
			iv_pub_icon.setImageResource(R.drawable.public_topic_5);
		} else {
			Toast.makeText(this, "传入参数错误", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		// The type is checked before the id. Listeners are attached and the first newest reload is
		// started only when both are valid, and that reload later builds the header.
		if (TextUtils.isEmpty(huodong_id)) {
			Toast.makeText(this, "传入参数错误", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			initEvents();

			/**
			 * 加载活动详情内容（作品、话题）
			 */
			showLoading();
			// The header tab buttons don't exist yet, so only the floating ones get styled here;
			// showNewestStyle null-checks the header copies.
			showNewestStyle();
			// reload=true makes the response create the adapter and the header rather than append
			// to them.
			reqNewestData(1, true);
		}
	}

	/**
	 * Analytics page start here pairs with the page end in onPause.
	 */
	@Override
	protected void onResume() {
		// 友盟统计相关
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(this, umengEvent, "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		// 友盟统计相关
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	OnClickListenerImpl mClickListener;

	/**
	 * Runs once from onCreate before the first request, so the refresh and scroll callbacks are in
	 * place before any data arrives.
	 */
	private void initEvents() {
		mClickListener = new OnClickListenerImpl();
		ibtn_back.setOnClickListener(mClickListener);
		ibtn_back_red.setOnClickListener(mClickListener);
		iv_back_top.setOnClickListener(mClickListener);

		btn_newest.setOnClickListener(mClickListener);
		btn_hotest.setOnClickListener(mClickListener);

		// Before the pull header appears, it shows the time since the visible tab's last
		// successful reload. A tab that has never reloaded still holds time 0.
		lv_works.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {

			@Override
			public void onStartRefresh() {
				if (isnewest) {
					lv_works.setRefreshTime(StringUtil
							.getRefreshTime(refreshTimeNew));
				} else {
					lv_works.setRefreshTime(StringUtil
							.getRefreshTime(refreshTimeHot));
				}
			}
		});
		lv_works.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent,
						"pullrefresh");
				// A pull refresh restarts only the visible tab, at page 1 with reload=true, which
				// replaces that tab's adapter.
				if (isnewest) {
					newest_pagenum = 1;
					reqNewestData(newest_pagenum, true);
				} else {
					hotest_pagenum = 1;
					reqHotestData(hotest_pagenum, true);
				}
			}

			@Override
			public void onLoadMore() {
				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent,
						"loadmore");
				// The in-flight check comes before the increment, so a second pull during a
				// pending request does not skip a page. For example, with page 2 pending, another
				// pull leaves the counter at 2.
				if (isnewest) {
					if (!isLoadingNewest) {
						newest_pagenum++;
						reqNewestData(newest_pagenum, false);
					}
				} else {
					if (!isLoadingHotest) {
						hotest_pagenum++;
						reqHotestData(hotest_pagenum, false);
					}
				}
			}
		});
		

		// The image loader keeps loading while the user drags and pauses only during flings.
		// Scroll events are forwarded to the inner listener.
		lv_works.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true, new AbsListView.OnScrollListener() {
			// Threshold on lastVisibleItem, which counts header rows too. A first item of 3 with 4
			// rows visible gives 7, enough to show the back-to-top button once scrolling stops.
			final int overscroll = 6;
			int lastVisibleItem = 0;

			public void onScrollStateChanged(AbsListView view, int scrollState) {

				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {// 静止

					// The button slides 140 px up into place when shown. When hidden, it slides
					// down first and is set GONE at animation end, together with its label, so it
					// never vanishes mid-screen.
					if (lastVisibleItem >= overscroll) {
						if (iv_back_top.getVisibility() != View.VISIBLE) {
							iv_back_top.setVisibility(View.VISIBLE);
							// the word beside the back-to-top icon comes and goes with it
							findViewById(R.id.tv_back_top).setVisibility(View.VISIBLE);
							ObjectAnimator translateAni = ObjectAnimator.ofFloat(iv_back_top, "translationY", 140, 0);
							translateAni.start();
						}
					} else if (lastVisibleItem < overscroll) {
						if (iv_back_top.getVisibility() == View.VISIBLE) {
							ObjectAnimator translateAni = ObjectAnimator.ofFloat(iv_back_top, "translationY", 0, 140);
							translateAni.addListener(new AnimatorListenerAdapter() {
								public void onAnimationEnd(Animator animation) {
									iv_back_top.setVisibility(View.GONE);
									findViewById(R.id.tv_back_top).setVisibility(View.GONE);
								}
							});
							translateAni.start();
						}
					}

					// After scrolling stops, the publish button returns 1 s later through mHandler
					// message 1. Any new scroll removes that pending message and hides the button
					// at once, so it only shows on a list at rest.
					if (ll_pub.getVisibility() != View.VISIBLE) {
						mHandler.sendEmptyMessageDelayed(1, 1000);
					}
				} else {// 非静止
					mHandler.removeMessages(1);
					if (ll_pub.getVisibility() == View.VISIBLE) {
						ll_pub.setVisibility(View.GONE);
					}
				}
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				lastVisibleItem = firstVisibleItem + visibleItemCount;

				// Past the first two list positions the header tabs are off screen, so the
				// floating bar is shown with zero top margin.
				if (firstVisibleItem > 1) {

					rl_top_btns.setVisibility(View.VISIBLE);
					header_top_btns.setVisibility(View.INVISIBLE);

					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_top_btns.getLayoutParams();
					lp.topMargin = 0;
					rl_top_btns.setLayoutParams(lp);
				}

				// Until the header is built and its content height measured,
				// header_scroll_distance is 0 and the title fade and floating bar are left
				// unchanged.
				if (header == null)
					return;
				if (header_scroll_distance <= 0)
					return;
				int top = Math.abs(header.getTop());
				// The floating bar takes over once the header's scrolled-off part plus the title
				// height reaches the scroll distance. It then slides up with the header until its
				// margin reaches 0. For example, title 120, distance 400 and top 300 give 420 ≥
				// 400 and a margin of 100.
				if (rl_title_height + top >= header_scroll_distance) {
					rl_top_btns.setVisibility(View.VISIBLE);
					header_top_btns.setVisibility(View.INVISIBLE);

					int margin_top = header_scroll_distance - top;
					if (margin_top < 0)
						margin_top = 0;
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_top_btns.getLayoutParams();
					lp.topMargin = margin_top;
					rl_top_btns.setLayoutParams(lp);

				} else {
					rl_top_btns.setVisibility(View.GONE);
					header_top_btns.setVisibility(View.VISIBLE);
				}

				// Alpha is the share of the scroll distance already scrolled, clamped to 0..255;
				// for example, top 100 of 400 gives 63. The plain back button fades out as the red
				// one fades in, so their alphas always sum to 255.
				int alpha = (int) (1.0f * 255 * top / header_scroll_distance);
				if (alpha < 0)
					alpha = 0;
				if (alpha > 255)
					alpha = 255;

				rl_title.getBackground().mutate().setAlpha(alpha);
				ibtn_back.getBackground().mutate().setAlpha(255 - alpha);
				ibtn_back_red.getBackground().mutate().setAlpha(alpha);
			}
		}));

		/**
		 * 话题详情的点击监听
		 */
		if (huodong_type == 4) {
			// Only topic campaigns handle row clicks here. Works rows use the adapter's own
			// listener, set in setWorksAdapterEvent.
			lv_works.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					BaseHuoDongDetailAdapter curadapter = null;

					if (isnewest) {
						curadapter = newestAdapter;
					} else {
						curadapter = hotestAdapter;
					}

					if (curadapter != null) {

						// List positions include header views, so they are shifted to adapter
						// indices; one header and position 1 give index 0. Clicks on header rows
						// fall outside the range and are ignored.
						final int correct_position = position
								- lv_works.getHeaderViewsCount();
						if (correct_position >= 0
								&& correct_position < curadapter.getCount()) {

							TopicListAdapter.BaseRow<? extends TopicColumnNetResult.TopicItemBase> row = (TopicListAdapter.BaseRow<? extends TopicColumnNetResult.TopicItemBase>) curadapter
									.getItem(correct_position);

							TopicColumnNetResult.TopicItem item = null;

							if (row != null) {
								item = (TopicColumnNetResult.TopicItem) row.model;
							}

							if (item != null) {
								// 友盟统计相关
								MobclickAgent.onEvent(
										HuodongDetailActivity.this, umengEvent,
										"item_click");

								// A sourceType of "1" passes the item's jump data to
								// ClassClickListener. Any other value opens the topic detail by
								// gid and tid.
								if (item.sourceType != null
										&& item.sourceType.equals("1")) {

									new ClassClickListener(
											HuodongDetailActivity.this,
											"活动详情", item.jump, null, null,
											item.click_trackingURL, null)
											.onClick(null);
								} else {
									Intent i = new Intent(
											HuodongDetailActivity.this,
											TopicDetailActivity.class);
									i.putExtra("gid", String.valueOf(item.gid));
									i.putExtra("tid", item.tid);
									i.putExtra("pre_title", "活动详情");
									startActivity(i);
								}
							}
						}
					}
				}

			});
		}
		ll_pub.setOnClickListener(mClickListener);

		// Replaces the shared click listener set on this view earlier in the method, so a tap
		// scrolls the list back to its first position.
		iv_back_top.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent,
						"back_top_click");
				lv_works.smoothScrollToPosition(0);
			}
		});

	}

	/**
	 * Styles both copies of the tab buttons with newest selected. The header copies are null until
	 * the header is inflated, hence the checks.
	 */
	private void showNewestStyle() {
		btn_newest.setBackgroundResource(R.drawable.red_left_btn_bg);
		btn_newest.setTextColor(Color_White);

		btn_hotest.setBackgroundResource(R.drawable.white_right_btn_bg1);
		btn_hotest.setTextColor(Color_51);

		if (header_btn_newest != null) {
			header_btn_newest.setBackgroundResource(R.drawable.red_left_btn_bg);
			header_btn_newest.setTextColor(Color_White);
		}

		if (header_btn_hotest != null) {
			header_btn_hotest.setBackgroundResource(R.drawable.gray_right_btn_bg);
			header_btn_hotest.setTextColor(Color_51);
		}
	}

	/**
	 * Mirror of showNewestStyle with hottest selected.
	 */
	private void showHotestStyle() {

		btn_hotest.setBackgroundResource(R.drawable.red_right_btn_bg);
		btn_hotest.setTextColor(Color_White);

		btn_newest.setBackgroundResource(R.drawable.white_left_btn_bg1);
		btn_newest.setTextColor(Color_51);

		if (header_btn_hotest != null) {
			header_btn_hotest.setBackgroundResource(R.drawable.red_right_btn_bg);
			header_btn_hotest.setTextColor(Color_White);
		}

		if (header_btn_newest != null) {
			header_btn_newest.setBackgroundResource(R.drawable.gray_left_btn_bg);
			header_btn_newest.setTextColor(Color_51);
		}
	}

	/**
	 * Marks the screen inactive first so late callbacks do nothing, then cancels pending requests
	 * to both list endpoints, keyed by their request address, and hides the loading indicator.
	 */
	@Override
	public void finish() {
		is_active = false;
		UILApplication.volleyHttpClient
				.cancelRequest("http://api.cookapp.example/v6/huodong_topic_list2.php?format=json");
		UILApplication.volleyHttpClient.cancelRequest("http://api.cookapp.example/v6/huodong_cook.php?format=json");

		closeLoading();
		super.finish();
	}

	@Override
	protected void onDestroy() {
		is_active = false;

		super.onDestroy();
	}

	/**
	 * Measured heights in pixels. Both stay 0 until their layout listeners run, and onScroll skips
	 * the header logic while header_scroll_distance is 0.
	 */
	int rl_title_height;
	int header_scroll_distance;

	/**
	 * 作品活动、话题活动的公用头
	 */
	private View getHeaderView(HuodongWorksListResult.HuodongInfo huodong_info) {

		// The header is inflated and its views looked up only once; later calls just refill the
		// texts. The scroll distance is the content block's height plus 13 dp, measured after
		// layout.
		if (header == null) {

			header = LayoutInflater.from(this).inflate(
					R.layout.activity_huodong_detail_header, null);

			header_iv_pic = (ImageView) header.findViewById(R.id.iv_pic);
			header_tv_name = (TextView) header.findViewById(R.id.tv_name);
			header_tv_out_date = (TextView) header
					.findViewById(R.id.tv_out_date);
			header_tv_desc = (TextView) header.findViewById(R.id.tv_desc);
			header_tv_work_num = (TextView) header
					.findViewById(R.id.tv_work_num);
			header_btn_more = (Button) header.findViewById(R.id.btn_more);

			header_btn_newest = (Button) header.findViewById(R.id.btn_newest);
			header_btn_hotest = (Button) header.findViewById(R.id.btn_hotest);

			header_top_btns = (LinearLayout) header.findViewById(R.id.top_btns);

			final View ll_content = header.findViewById(R.id.ll_content);
			ll_content.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						public void onGlobalLayout() {
							ll_content.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);

							header_scroll_distance = ll_content.getHeight()
									+ UIUtil.dip2px(
											HuodongDetailActivity.this, 13);
						}
					});
		}

		// A null info leaves the header as it was and hd_info unchanged.
		if (huodong_info != null) {
			hd_info = huodong_info;

			if (huodong_info.img != null) {
				int height = 0;
				try {
					// Sets the image view height so the image keeps its aspect ratio at screen
					// width. For example, width 1080 with a 600 wide, 400 high image gives 720.
					// Any exception leaves height at 0, so the layout height is not touched.
					height = (int) (displayWidth * huodong_info.img.height * 1.0f / huodong_info.img.width);
				} catch (Exception nfe) {
					nfe.printStackTrace();
				}
				if (height > 0) {
					header_iv_pic.getLayoutParams().height = height;
				}

				if (!TextUtils.isEmpty(huodong_info.img.small))
					imageLoader.displayImage(huodong_info.img.small,
							header_iv_pic);
			}

			header_tv_name.setText(StringUtil.getString(huodong_info.title));
			header_tv_out_date.setText(StringUtil.getString(huodong_info.end_date));
			header_tv_desc.setText(StringUtil.getString(huodong_info.smalltext));
			header_tv_work_num.setText(huodong_info.post_num + "个作品");

			// The more button opens the campaign's content page in HuodongDetailWebPage, and is
			// hidden when there is no content url.
			if (!TextUtils.isEmpty(huodong_info.content_url)) {
				header_btn_more.setVisibility(View.VISIBLE);
				header_btn_more.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// 友盟统计相关
						MobclickAgent
								.onEvent(HuodongDetailActivity.this,
										umengEvent, "more_introduce_click");

						Intent intent = new Intent(HuodongDetailActivity.this,
								HuodongDetailWebPage.class);
						intent.putExtra("url", huodong_info.content_url);
						startActivity(intent);
					}
				});
			} else {
				header_btn_more.setVisibility(View.GONE);
			}

			// The header tabs use the same ids as the floating bar, so OnClickListenerImpl treats
			// both copies alike.
			header_btn_hotest.setOnClickListener(mClickListener);
			header_btn_newest.setOnClickListener(mClickListener);
		}

		return header;
	}

	/**
	 * 请求'最新'数据
	 */
	private void reqNewestData(int pagenum, boolean reload) {
		// Routes by campaign type; any other type sends no request.
		if (huodong_type == 2) {
			reqWorksNewestData(pagenum, reload);
		} else if (huodong_type == 4) {
			reqTopicNewestData(pagenum, reload);
		}
	}

	/**
	 * 请求'最热'数据
	 */
	private void reqHotestData(int pagenum, boolean reload) {
		if (huodong_type == 2) {
			reqWorksHotestData(pagenum, reload);
		} else if (huodong_type == 4) {

			reqTopicHotestData(pagenum, reload);
		}
	}

	/**
	 * 话题活动'最新'数据加载
	 */
	private void reqTopicNewestData(final int pagenum, final boolean reload) {
		// A request for a tab that is already loading is dropped with no callback, so that call's
		// reload or append choice is lost.
		if (!isLoadingNewest) {
			isLoadingNewest = true;

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("hid", huodong_id);
			params.put("order", "new");
			params.put("page", String.valueOf(pagenum));
			UILApplication.volleyHttpClient.post("http://api.cookapp.example/v6/huodong_topic_list2.php?format=json",
					HuodongTopicsListResult.class, params,
					new BaseResponseListener(this, "") {
						@Override
						public void onBaseResponse(Object response) {
							// After finish only the loading flag is cleared; no view is touched.
							if (!is_active) {
								isLoadingNewest = false;
								return;
							}

							closeLoading();

							HuodongTopicsListResult netResult = (HuodongTopicsListResult) response;
							// Code 1 is success, and code 2 also turns off load-more for this tab.
							// Failures stop the list indicators and show a message only while the
							// newest tab is visible.
							if (netResult == null || netResult.code != 1) {
								if (netResult != null && netResult.code == 2) {
									isNewestPullEnable = false;
								}

								if (isnewest) {
									lv_works.stopRefresh();
									lv_works.stopLoadMore();

									lv_works.setPullLoadEnable(isNewestPullEnable);

									if (netResult != null && !TextUtils.isEmpty(netResult.msg)) {
										Toast.makeText(HuodongDetailActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
									} else {
										Toast.makeText(HuodongDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
									}
								}
							} else {
								// With an adapter present and reload false, the page is appended:
								// into the list while the tab is visible, or quietly into the
								// hidden adapter otherwise. An empty page turns off load-more and
								// shows "没有更多内容了".
								if (newestAdapter != null && !reload) {
									List<TopicColumnNetResult.TopicItem> dataArray = null;
									if (netResult.topic_list != null) {
										dataArray = Arrays
												.asList(netResult.topic_list);
									}
									if (dataArray == null) {
										dataArray = new ArrayList<TopicColumnNetResult.TopicItem>();
									}

									if (dataArray.size() < 1) {
										isNewestPullEnable = false;
									} else {
										isNewestPullEnable = true;
									}

									if (isnewest) {
										lv_works.stopLoadMore();
										lv_works.setPullLoadEnable(isNewestPullEnable);

										if (dataArray.size() < 1) {
											Toast.makeText(HuodongDetailActivity.this, "没有更多内容了", Toast.LENGTH_SHORT).show();
										} else {
											newestAdapter.refreshView(dataArray,true);
										}
									} else {
										newestAdapter.refreshData(dataArray,true);
									}
								} else {
									// Reload path: record the refresh time, build or refill the
									// header, and replace the adapter. The header is added to the
									// list only once, and is not selectable.
									refreshTimeNew = System.currentTimeMillis();

									if (header == null) {
										getHeaderView(netResult.huodong_info);
										if (header != null) {
											lv_works.addHeaderView(header, null, false);
										}
									} else {
										getHeaderView(netResult.huodong_info);
									}

									List<TopicColumnNetResult.TopicItem> dataArray = null;
									if (netResult.topic_list != null) {
										dataArray = Arrays
												.asList(netResult.topic_list);
									}
									if (dataArray == null) {
										dataArray = new ArrayList<TopicColumnNetResult.TopicItem>();
									}

									// The new adapter is installed only while this tab is visible.
									// A response that lands after a tab switch therefore updates
									// the hidden tab without changing the list.
									newestAdapter = new TopicListAdapter(HuodongDetailActivity.this, dataArray, umengEvent, mListItemListener);

									if (dataArray.size() < 1) {
										isNewestPullEnable = false;
									} else {
										isNewestPullEnable = true;
									}

									if (isnewest) {
										lv_works.setAdapter(newestAdapter);
										lv_works.setPullLoadEnable(isNewestPullEnable);
										lv_works.stopRefresh();
									}

									MobclickAgent.onEventZGTrack(getContext(),
											"查看食话详情页", "主题",
											netResult.huodong_info.title,
											"作品数",
											String.valueOf(netResult.huodong_info.post_num));
								}
							}

							// Cleared only after the response is handled, so a load-more started
							// during that handling is still refused.
							isLoadingNewest = false;
						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							// Cleared before the is_active check so the tab can load again. The
							// list and message change only while the newest tab is visible.
							isLoadingNewest = false;

							if (!is_active) {
								return;
							}

							if (isnewest) {
								closeLoading();
								lv_works.stopRefresh();
								lv_works.stopLoadMore();

								Toast.makeText(HuodongDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	/**
	 * 话题活动'最热'数据加载
	 */
	private void reqTopicHotestData(final int pagenum, final boolean reload) {
		// Same flow as reqTopicNewestData for the hottest tab, except that it never creates the
		// header. It relies on the newest reload that onCreate starts first.
		if (!isLoadingHotest) {

			isLoadingHotest = true;

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("hid", huodong_id);
			params.put("order", "hot");
			params.put("page", String.valueOf(pagenum));
			UILApplication.volleyHttpClient.post("http://api.cookapp.example/v6/huodong_topic_list2.php?format=json",
					HuodongTopicsListResult.class, params,
					new BaseResponseListener(this, "") {
						@Override
						public void onBaseResponse(Object response) {
							if (!is_active) {
								isLoadingHotest = false;
								return;
							}

							closeLoading();

							HuodongTopicsListResult netResult = (HuodongTopicsListResult) response;
							if (netResult == null || netResult.code != 1) {
								if (netResult != null && netResult.code == 2) {
									isHotestPullEnable = false;
								}

								if (!isnewest) {
									lv_works.stopLoadMore();
									lv_works.stopRefresh();

									lv_works.setPullLoadEnable(isHotestPullEnable);

									if (netResult != null && !TextUtils.isEmpty(netResult.msg)) {
										Toast.makeText(HuodongDetailActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
									} else {
										Toast.makeText(HuodongDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
									}
								}
							} else {
								if (hotestAdapter != null && !reload) {
									List<TopicColumnNetResult.TopicItem> dataArray = null;
									if (netResult.topic_list != null) {
										dataArray = Arrays.asList(netResult.topic_list);
									}

									if (dataArray == null) {
										dataArray = new ArrayList<TopicColumnNetResult.TopicItem>();
									}

									// An empty appended page turns off load-more. A non-empty one
									// leaves the flag as it was.
									if (dataArray.size() < 1) {
										isHotestPullEnable = false;
									}

									if (!isnewest) {
										lv_works.stopLoadMore();
										lv_works.setPullLoadEnable(isHotestPullEnable);

										if (dataArray.size() < 1) {
											Toast.makeText(HuodongDetailActivity.this, "没有更多内容了", Toast.LENGTH_SHORT).show();
										} else {
											hotestAdapter.refreshView(dataArray,true);
										}
									} else {
										hotestAdapter.refreshData(dataArray,true);
									}
								} else {
									refreshTimeHot = System.currentTimeMillis();

									List<TopicColumnNetResult.TopicItem> dataArray = null;
									if (netResult.topic_list != null) {
										dataArray = Arrays.asList(netResult.topic_list);
									}

									if (dataArray == null) {
										dataArray = new ArrayList<TopicColumnNetResult.TopicItem>();
									}

									hotestAdapter = new TopicListAdapter(HuodongDetailActivity.this, dataArray, umengEvent, mListItemListener);

									if (dataArray.size() < 1) {
										isHotestPullEnable = false;
									} else {
										isHotestPullEnable = true;
									}

									if (!isnewest) {
										lv_works.setAdapter( hotestAdapter);
										lv_works.stopRefresh();
										lv_works.setPullLoadEnable(isHotestPullEnable);
									}
								}
							}

							isLoadingHotest = false;
						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							isLoadingHotest = false;

							if (!is_active) {
								return;
							}

							if (!isnewest) {
								closeLoading();

								lv_works.stopRefresh();
								lv_works.stopLoadMore();
								Toast.makeText(HuodongDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
							}
						}
					}

			);
		}
	}

	/**
	 * Parsed once per instance, before onCreate runs, so the style methods can use them. Color_51
	 * colors the unselected tab's text.
	 */
	private int Color_51 = Color.parseColor("#ff4c39");
	private int Color_White = Color.parseColor("#FFFFFF");
	
	
	/**
	 * Row callbacks from topic adapters, handled by click type; a null item is ignored.
	 */
	private SHListItemView.SHListItemListener mListItemListener = new SHListItemView.SHListItemListener() {
		
		@Override
		public void onClick(int clickType, TopicColumnNetResult.TopicItem item, SHListItemView.SHListItemRefreshUIListener refreshUIHelper) {
			if (item == null) {
				return;
			}
			
			switch (clickType) {
			case CLICK_USER_HEAD:// 用户头像
				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent, "item_userhead_click");
				JumpHelper.jumpUserSpaceActivity(HuodongDetailActivity.this, item.user_info.user_id, "返回", "");
				break;
			case CLICK_ITEM:// 整条内容
				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent, "item_click");
				
				// Same sourceType rule as the list's row click. Otherwise the topic detail opens
				// only when tid is non-empty.
				if(item.sourceType!=null&&item.sourceType.equals("1")){

					new ClassClickListener(HuodongDetailActivity.this, "活动详情", item.jump, null, null, item.click_trackingURL,null).onClick(null);
				

				}else{
					
				
				if(!TextUtils.isEmpty(item.tid)){
					Intent i = new Intent(HuodongDetailActivity.this,
							TopicDetailActivity.class);
					i.putExtra("gid", String.valueOf(item.gid));
					i.putExtra("tid", item.tid);
					i.putExtra("pre_title", "活动详情");
					startActivity(i);
				}
				}
				break;
			case CLICK_FROM:// 来源
				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent, "item_from");
				if(item.recipe_info != null && item.recipe_info.from != null){
					new ClassClickListener(HuodongDetailActivity.this, "活动详情", item.recipe_info.from, null, null, item.click_trackingURL,null).onClick(null);
				}
				break;
			case CLICK_COMMENT:// 评论
				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent, "item_comment");
				// The helper is created on the first comment or like. The same instance gets first
				// look at activity results in onActivityResult.
				if (mTopicListHelper == null) { mTopicListHelper = new TopicListHelper(); }
				
				mTopicListHelper.performReply(HuodongDetailActivity.this, item);
				break;
			case CLICK_ZAN:// 赞
				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent, "item_zan");
				if (mTopicListHelper == null) { mTopicListHelper = new TopicListHelper(); }
				
				mTopicListHelper.performZAN(HuodongDetailActivity.this, item, refreshUIHelper);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * 作品活动'最新'数据加载
	 */
	private void reqWorksNewestData(final int pagenum, final boolean reload) {
		// Works version of the newest loader. It keeps the same flags and reload/append rules but
		// reads cook_list and uses the works adapter with its own item listener.
		if (!isLoadingNewest) {
			isLoadingNewest = true;

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("hid", huodong_id);
			params.put("order", "new");
			params.put("page", String.valueOf(pagenum));
			UILApplication.volleyHttpClient.post("http://api.cookapp.example/v6/huodong_cook.php?format=json",
					HuodongWorksListResult.class, params,
					new BaseResponseListener(this, "") {
						@Override
						public void onBaseResponse(Object response) {
							if (!is_active) {
								isLoadingNewest = false;
								return;
							}

							closeLoading();

							HuodongWorksListResult netResult = (HuodongWorksListResult) response;
							// Success is code 1. Any other result shows nothing while the hottest
							// tab is visible; otherwise the server's message, or a default text,
							// is shown.
							if (netResult != null && netResult.code == 1) {
								if (newestAdapter != null && !reload) {

									if (netResult.cook_list == null
											|| netResult.cook_list.size() < 1) {
										isNewestPullEnable = false;
									}

									if (isnewest) {
										if (netResult.cook_list == null
												|| netResult.cook_list.size() < 1) {
											Toast.makeText(
													HuodongDetailActivity.this,
													"没有更多内容了",
													Toast.LENGTH_SHORT).show();
										} else {
											newestAdapter
													.refreshView(
															netResult.cook_list,true);
										}

										lv_works.stopLoadMore();
										lv_works.setPullLoadEnable(isNewestPullEnable);
									} else {
										newestAdapter
												.refreshData(netResult.cook_list,true);
									}
								} else {
									refreshTimeNew = System.currentTimeMillis();

									if (header == null) {
										getHeaderView(netResult.huodong_info);
										if (header != null) {
											// Added with the plain overload, so unlike the topic
											// path this header row stays selectable.
											lv_works.addHeaderView(header);
										}
									} else {
										getHeaderView(netResult.huodong_info);
									}

									newestAdapter = new TopicHuodongDetailAdapterWorksStyle(
											HuodongDetailActivity.this,
											netResult.cook_list, displayWidth);
									setWorksAdapterEvent((TopicHuodongDetailAdapterWorksStyle) newestAdapter);

									if (netResult.cook_list != null
											&& netResult.cook_list.size() >= 1) {

										isNewestPullEnable = true;
									} else {
										isNewestPullEnable = false;
									}

									if (isnewest) {
										lv_works.setAdapter(newestAdapter);
										lv_works.stopRefresh();
										lv_works.setPullLoadEnable(isNewestPullEnable);
									}
								}
							} else if (!isnewest) {
							} else if (netResult != null && !TextUtils.isEmpty(netResult.msg)) {
								Toast.makeText(HuodongDetailActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(HuodongDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
							}

							isLoadingNewest = false;
						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							isLoadingNewest = false;

							if (!is_active) {
								return;
							}

							if (isnewest) {
								closeLoading();
								Toast.makeText(HuodongDetailActivity.this,
										"吃得太撑，稍后再试吧", Toast.LENGTH_SHORT)
										.show();
								lv_works.stopRefresh();
								lv_works.stopLoadMore();
							}
						}
					});
		}
	}

	/**
	 * 作品活动'最热'数据加载
	 */
	private void reqWorksHotestData(final int pagenum, final boolean reload) {
		// Hottest-tab mirror of reqWorksNewestData; failures show a message only while the hottest
		// tab is visible.
		if (!isLoadingHotest) {

			isLoadingHotest = true;

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("hid", huodong_id);
			params.put("order", "hot");
			params.put("page", String.valueOf(pagenum));
			UILApplication.volleyHttpClient.post("http://api.cookapp.example/v6/huodong_cook.php?format=json",
					HuodongWorksListResult.class, params,
					new BaseResponseListener(this, "") {
						@Override
						public void onBaseResponse(Object response) {
							if (!is_active) {
								isLoadingHotest = false;
								return;
							}

							closeLoading();

							HuodongWorksListResult netResult = (HuodongWorksListResult) response;
							if (netResult != null && netResult.code == 1) {
								if (hotestAdapter != null && !reload) {

									if (netResult.cook_list == null
											|| netResult.cook_list.size() < 1) {
										isHotestPullEnable = false;
									}

									if (!isnewest) {
										if (netResult.cook_list == null
												|| netResult.cook_list.size() < 1) {
											Toast.makeText(
													HuodongDetailActivity.this,
													"没有更多内容了",
													Toast.LENGTH_SHORT).show();
										} else {
											hotestAdapter
													.refreshView(
															netResult.cook_list,true);
										}

										lv_works.stopLoadMore();
										lv_works.setPullLoadEnable(isHotestPullEnable);
									} else {
										hotestAdapter
												.refreshData(netResult.cook_list,true);
									}
								} else {
									// The hottest reload path never builds or touches the header.
									refreshTimeHot = System.currentTimeMillis();

									hotestAdapter = new TopicHuodongDetailAdapterWorksStyle(
											HuodongDetailActivity.this,
											netResult.cook_list, displayWidth);
									setWorksAdapterEvent((TopicHuodongDetailAdapterWorksStyle) hotestAdapter);

									if (netResult.cook_list != null
											&& netResult.cook_list.size() > 0) {
										isHotestPullEnable = true;
									} else {
										isHotestPullEnable = false;
									}

									if (!isnewest) {
										lv_works.setAdapter(hotestAdapter);
										lv_works.stopRefresh();
										lv_works.setPullLoadEnable(isHotestPullEnable);
									}
								}
							} else if (isnewest) {
							} else if (netResult != null && !TextUtils.isEmpty(netResult.msg)) {
								Toast.makeText(HuodongDetailActivity.this,
										netResult.msg,
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(HuodongDetailActivity.this,
										"吃得太撑，稍后再试吧",
										Toast.LENGTH_SHORT).show();
							}

							isLoadingHotest = false;
						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							isLoadingHotest = false;
							if (!is_active) {
								return;
							}

							if (!isnewest) {
								closeLoading();
								Toast.makeText(HuodongDetailActivity.this,
										"吃得太撑，稍后再试吧", Toast.LENGTH_SHORT)
										.show();
								lv_works.stopRefresh();
								lv_works.stopLoadMore();
							}
						}
					});
		}
	}

	/**
	 * Each works adapter gets a fresh listener that holds the activity only through a soft
	 * reference.
	 */
	private void setWorksAdapterEvent(
			TopicHuodongDetailAdapterWorksStyle adapter) {
		adapter.setOnItemClickListener(new MyWorksItemEventListener(this));
	}

	/**
	 * A listener kept by an adapter does not by itself keep the activity reachable. Once the
	 * reference is cleared, clicks and add requests are ignored.
	 */
	static class MyWorksItemEventListener implements
			TopicHuodongDetailAdapterWorksStyle.OnHuodongWorksItemEventListener {

		SoftReference<HuodongDetailActivity> sContext;

		MyWorksItemEventListener(HuodongDetailActivity context) {
			sContext = new SoftReference<HuodongDetailActivity>(context);
		}

		@Override
		public void onWorkItemClick(HuodongWorksListResult.WorksSimpleInfo wis, int position) {
			HuodongDetailActivity context = null;
			if (sContext != null) {
				context = sContext.get();
			}

			if (context != null) {
				// 友盟统计相关
				MobclickAgent.onEvent(context, context.umengEvent,
						"item_work_click");

				Intent intent = new Intent(sContext.get(),
						HuodongWorkDetailActivity.class);
				intent.putExtra("cid", wis.id);
				intent.putExtra("pre_title", "活动详情");
				sContext.get().startActivity(intent);
			}
		}

		@Override
		public void onWorkAdd() {

			HuodongDetailActivity context = null;
			if (sContext != null) {
				context = sContext.get();
			}

			// Adding a work requires the campaign info to have loaded, because releaseWork checks
			// its can_do flag.
			if (context != null && context.hd_info != null) {
				// 友盟统计相关
				MobclickAgent.onEvent(context, context.umengEvent,
						"item_work_add_click");

				context.releaseWork();
			}
		}
	}

	/**
	 * 发布作品
	 */
	private void releaseWork() {

		// Publishing needs can_do == 1 in the loaded info. A logged-out user is sent to login for
		// a result, and onActivityResult continues to the release screen after login; a logged-in
		// user goes straight there with the campaign id.
		if (hd_info != null && hd_info.can_do == 1) {// 可以做
			if (!UserStatus.getUserStatus().isLogin()) {
				Toast.makeText(this, "您尚未登录，需要登录后才能发布作品哦",
						Toast.LENGTH_SHORT).show();

				Intent intent = new Intent(this, LoginActivityV2.class);
				startActivityForResult(intent, ReqCode_ReleaseWork);
			} else {
				Intent intent = new Intent(this, ReleaseLastActivity.class);
				intent.putExtra("huodong_id", huodong_id);
				startActivity(intent);
			}
		} else {
			Toast.makeText(this, "暂不能参与此活动！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 发布话题
	 */
	private void releaseTopic() {
		if (hd_info != null && hd_info.can_do == 1) {// 可以做
			if (!UserStatus.getUserStatus().isLogin()) {
				Toast.makeText(this, "您尚未登录，需要登录后才能发布哦",
						Toast.LENGTH_SHORT).show();

				Intent intent = new Intent(this, LoginActivityV2.class);
				startActivityForResult(intent, ReqCode_ReleaseTopic);
			} else {
				Intent intent = new Intent(this, ReleaseTopicActivity.class);
				// Uses a fixed gid and the campaign id as cid, the same extras the after-login
				// path in onActivityResult sends.
				intent.putExtra("gid", 199);
				intent.putExtra("cid", huodong_id);
				startActivity(intent);
			}
		} else {
			Toast.makeText(this, "暂不能参与此活动！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The topic list helper sees the result first. If it consumes it, the publish-after-login
		// flow is skipped.
		if (mTopicListHelper != null && mTopicListHelper.onActivityResult(requestCode, resultCode, data)) {
			return;
		}
		
		if (requestCode == ReqCode_ReleaseWork) {

			// Publishing resumes only for result codes 201 or 101, and only if the user is now
			// logged in. Any other result ends the flow.
			if (resultCode == 201
					|| resultCode == 101) {
				if (UserStatus.getUserStatus().isLogin()) {
					Intent intent = new Intent(HuodongDetailActivity.this,
							ReleaseLastActivity.class);
					intent.putExtra("huodong_id", huodong_id);
					startActivity(intent);
				}
			}
		} else if (requestCode == ReqCode_ReleaseTopic) {

			if (resultCode == 201
					|| resultCode == 101) {
				if (UserStatus.getUserStatus().isLogin()) {
					Intent intent = new Intent(HuodongDetailActivity.this,
							ReleaseTopicActivity.class);
					intent.putExtra("gid", 199);
					intent.putExtra("cid", huodong_id);
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * Created with the instance on the main thread. Message 1 fades the publish button in over 400
	 * ms unless it is already visible; the scroll listener sends and removes that message.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:// 显示＋按钮
				if (ll_pub.getVisibility() != View.VISIBLE) {
					ll_pub.setVisibility(View.VISIBLE);
					ObjectAnimator alphaAni_show = ObjectAnimator.ofFloat(ll_pub, "alpha", 0f, 1f);
					alphaAni_show.setDuration(400);
					alphaAni_show.start();
				}

				break;
			}
		}
	};

	/**
	 * Handles the back buttons, both copies of the tab buttons, and the publish button. Tapping
	 * the tab already selected does nothing. Switching selects the other tab, restyles the
	 * buttons, shows loading and reloads that tab from page 1, so tab data is always fetched again
	 * on a switch.
	 */
	class OnClickListenerImpl implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.ibtn_back || id == R.id.ibtn_back2) {
				finish();

			} else if (id == R.id.btn_newest) {
				if (isnewest) {
					return;
				}

				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent,
						"new_tab_click");

				isnewest = true;

				showNewestStyle();

				showLoading();
				newest_pagenum = 1;
				reqNewestData(newest_pagenum, true);

			} else if (id == R.id.btn_hotest) {
				if (!isnewest) {
					return;
				}

				// 友盟统计相关
				MobclickAgent.onEvent(HuodongDetailActivity.this, umengEvent,
						"hot_tab_click");

				isnewest = false;

				showHotestStyle();

				showLoading();

				hotest_pagenum = 1;
				reqHotestData(hotest_pagenum, true);

			} else if (id == R.id.ll_pub) {
				// Publish opens the works or topic flow by campaign type, with its own analytics
				// event.
				if (huodong_type == 2) {
					// 友盟统计相关
					MobclickAgent.onEvent(HuodongDetailActivity.this,
							umengEvent, "pub_work_click");
					releaseWork();
				} else if (huodong_type == 4) {
					// 友盟统计相关
					MobclickAgent.onEvent(HuodongDetailActivity.this,
							umengEvent, "pub_topic_click");
					releaseTopic();
				}
			}
		}
	}
	
	/**
	 * Null until a comment or like is tapped in a topic row.
	 */
	private TopicListHelper mTopicListHelper;

}
