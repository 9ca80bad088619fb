/*
 * Shows flash-sale time slots as tabs, each with its own paged goods list. The activity fetches
 * the slot list once, draws divider lines and a tab indicator, and builds one lazily created
 * fragment per slot, preselecting the slot marked as current. The current slot's fragment reuses
 * that first response; every other fragment posts its own request with the slot id and page
 * number. Each fragment shows a header with a banner and a countdown, pages more goods on
 * load-more, and redraws its rows when a specific broadcast action arrives. isDataInitOK and
 * isDataIniting stop onResume from refetching once tabs exist or while a request is pending.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.NewGoodsListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.ListGoodsInfo1;
import com.caltarel.meishi.mode.SocialShareInfo;
import com.caltarel.meishi.netresponse.FlashSaleListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shizhefei.fragment.LazyFragment;
import shizhefei.view.indicator.FixedIndicatorView;
import shizhefei.view.indicator.IndicatorViewPager;
import shizhefei.view.indicator.slidebar.ColorBar;
import shizhefei.view.indicator.slidebar.ScrollBar;

public class FlashSaleListActivity extends BaseActivity {
	/**
	 * Event key shared by every analytics call in the activity and in the nested fragments.
	 */
	private static final String umengEvent = "buy_quickbuy_list";
	private SocialShareHelper shareHelper;
	private SocialShareInfo share_info;
	private ViewPager viewPager;
	private LinearLayout ll_indicator_bg;
	private IndicatorViewPager indicatorViewPager;
	private FixedIndicatorView indicator;
	private View iv_share;
	/**
	 * Set only at the end of setTab, so it stays false after a failed or empty response and the
	 * next onResume tries again.
	 */
	private boolean isDataInitOK = false;
	/**
	 * Guards against overlapping requests; cleared in both the success and the error callbacks.
	 */
	private boolean isDataIniting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flash_sale_list);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(this, umengEvent, "page_show");
		// The fetch is retried on each resume until a response has built the tabs, e.g. after an
		// error toast, leaving and returning reloads.
		if (!isDataInitOK)
			initData();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	private void initView() {
		initTitles();
		ll_indicator_bg = (LinearLayout) findViewById(R.id.ll_bg);
		// Dividers are added only by setTab, which clears this container again before each
		// rebuild.
		ll_indicator_bg.removeAllViews();
	}

	/**
	 * synchronized together with isDataIniting makes a second call while a request is in flight a
	 * no-op. The request carries no time or page, and its result doubles as page one of the
	 * current slot.
	 */
	private synchronized void initData() {
		if (!isDataIniting) {
			isDataIniting = true;
			showLoading();
			HashMap<String, String> params = new HashMap<String, String>();
			UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/flashsale_location.php", FlashSaleListResult.class, params,
					new BaseResponseListener(FlashSaleListActivity.this, "") {

						@Override
						public void onBaseResponse(Object obj) {
							closeLoading();
							FlashSaleListResult netResult = (FlashSaleListResult) obj;
							// Only code 1 counts as success; otherwise the toast shows and
							// isDataInitOK stays false.
							if (netResult != null && netResult.code == 1)
								setTab(netResult);
							else
								VdsAgent.showToast(Toast.makeText(FlashSaleListActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT));
							isDataIniting = false;
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							closeLoading();
							VdsAgent.showToast(Toast.makeText(FlashSaleListActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT));
							isDataIniting = false;
						}
					});
		}
	}

	private void initTitles() {
		View ll_title_back = findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				onBackPressed();
			}
		});

		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		// Pre-title text comes from the launching intent.
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
		findViewById(R.id.top_btns).setVisibility(View.GONE);

		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setVisibility(View.VISIBLE);
		tv_title.setText("为您优选好物");

		iv_share = findViewById(R.id.iv_share);
		if (iv_share != null) {
			iv_share.setOnClickListener(new View.OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					MobclickAgent.onEvent(FlashSaleListActivity.this, umengEvent, "shareClick");
					// The helper is built on the first click after share_info arrives, then
					// reused; clicks before any share info do nothing.
					if (shareHelper == null && share_info != null)
						shareHelper = new SocialShareHelper(FlashSaleListActivity.this, share_info.share_title, share_info.share_content,
								share_info.share_img, share_info.share_url);
					if (shareHelper != null)
						shareHelper.showShareMenuDialog();
				}
			});
		}
	}

	private void setTab(final FlashSaleListResult netResult) {
		// Returns before isDataInitOK is set, so a response without a slot list is refetched on
		// the next resume.
		if (netResult == null || netResult.time_shop == null)
			return;

		share_info = netResult.share;
		if (share_info != null) {
			iv_share.setVisibility(View.VISIBLE);
		} else {
			iv_share.setVisibility(View.GONE);
		}

		indicator = (FixedIndicatorView) findViewById(R.id.tab_indicator);
		// Zero height with CENTENT_BACKGROUND gravity makes the bar serve as the selected tab's
		// background in this colour.
		indicator.setScrollBar(new ColorBar(getApplicationContext(), Color.parseColor("#FF4C38"), 0, ScrollBar.Gravity.CENTENT_BACKGROUND));

		viewPager = (ViewPager) findViewById(R.id.tab_viewPager);
		// Keeps up to four pages on each side alive, so switching tabs usually does not recreate
		// fragments and refetch.
		viewPager.setOffscreenPageLimit(4);

		indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
		indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {

			@Override
			public void onIndicatorPageChange(int preItem, int currentItem) {
				MobclickAgent.onEvent(FlashSaleListActivity.this, umengEvent, "pageSelect_" + currentItem);
			}
		});

		int selectedIndex = 0;
		int index = 0;
		int line_h = UIUtil.dip2px(this, 50.0f);
		// One divider fewer than tabs, each 1 px wide and 50 dp tall. Each takes leftMargin plus 1
		// px, i.e. a quarter of displayWidth; with 1080 px the margin is 269 and lines fall at
		// 269, 539 and 809 px, the edges of four equal tabs.
		int left_margin = (int) (displayWidth / 4.0f) - 1;
		ll_indicator_bg.removeAllViews();
		for (FlashSaleListResult.TabInfo tab : netResult.time_shop) {
			if (index < netResult.time_shop.size() - 1) {
				View line = new View(this);
				line.setBackgroundColor(Color.parseColor("#333333"));
				LinearLayout.LayoutParams line_params = new LinearLayout.LayoutParams(1, line_h);
				line_params.leftMargin = left_margin;
				line.setLayoutParams(line_params);
				ll_indicator_bg.addView(line);
			}

			// If several slots have isnow == 1 the last one wins; if none do, the first tab is
			// selected.
			if (tab.isnow == 1)
				selectedIndex = index;
			index++;
		}

		final int finalSelectedIndex = selectedIndex;
		indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), netResult));

		// Selection is deferred until the indicator has been laid out; the listener removes itself
		// so it runs once, then refreshes the tab views.
		indicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				indicator.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				indicator.setCurrentItem(finalSelectedIndex);
				viewPager.setCurrentItem(finalSelectedIndex);
				indicatorViewPager.notifyDataSetChanged();
			}
		});
		isDataInitOK = true;
	}

	// ///////////////////////////////////////////////////// adapter start
	private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		private LayoutInflater inflater;
		/**
		 * Passed whole to the current slot's fragment so it can render page one without a request.
		 */
		private FlashSaleListResult netResult;
		private List<FlashSaleListResult.TabInfo> tabInfoList;

		public MyAdapter(FragmentManager fragmentManager, FlashSaleListResult netResult) {
			super(fragmentManager);
			inflater = LayoutInflater.from(getApplicationContext());
			this.netResult = netResult;
			// tabInfoList stays null when there is no slot list, which makes getCount return 0.
			if (netResult.time_shop != null)
				tabInfoList = netResult.time_shop;
		}

		@Override
		public int getCount() {
			return tabInfoList != null ? tabInfoList.size() : 0;
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			TabHolder holder;
			// View-holder reuse: a recycled tab view keeps its holder in the view tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.flash_sale_tab_indicator_view, container, false);
				holder = new TabHolder();
				holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
				holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
				convertView.setTag(holder);
			} else {
				holder = (TabHolder) convertView.getTag();
			}
			FlashSaleListResult.TabInfo tabinfo = tabInfoList.get(position);
			holder.tv_status.setText(tabinfo.des);
			holder.tv_time.setText(tabinfo.time);
			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			FlashSaleListFragment mainFragment = new FlashSaleListFragment();
			Bundle bundle = new Bundle();
			FlashSaleListResult.TabInfo tabinfo = tabInfoList.get(position);
			// Only the current slot receives the full response; the other fragments get just their
			// slot and load page one themselves.
			if (tabinfo.isnow == 1) {
				bundle.putSerializable(FlashSaleListFragment.INTENT_TAB_INFO, tabinfo);
				bundle.putSerializable(FlashSaleListFragment.INTENT_INIT_RESULT, netResult);
			} else {
				bundle.putSerializable(FlashSaleListFragment.INTENT_TAB_INFO, tabinfo);
			}
			mainFragment.setArguments(bundle);
			return mainFragment;
		}
	}

	static class TabHolder {
		TextView tv_time;
		TextView tv_status;
	}

	// ///////////////////////////////////////////////////// adapter end

	// ////////////////////////////////// Fragment 内部类 start
	// ///////////////////////////

	public static class FlashSaleListFragment extends LazyFragment {
		/**
		 * Keys for both the fragment arguments and the saved state.
		 */
		static final String INTENT_TAB_INFO = "tab_info";
		static final String INTENT_INIT_RESULT = "init_data";
		private Activity mContext;
		private FlashSaleListResult netResult;
		private FlashSaleListResult.TabInfo tabInfo;
		private XListView lv_list;
		private ProgressBar pb;
		private ImageView iv_ad;
		private TextView tv_timer;
		private TextView tv_timer_desc2;
		private CountDownTimer timer;
		/**
		 * True between onCreateViewLazy and onDestroyViewLazy; showResult and the timer callbacks
		 * check it, so late responses or ticks after teardown touch no views.
		 */
		private boolean is_active = false;
		private DownImage imageLoader = new DownImage(R.drawable.loading_common_img);
		/**
		 * Last page shown; load-more asks for current_page + 1, and it advances only when that
		 * page returns items.
		 */
		private int current_page = 1;
		private NewGoodsListAdapter mAdapter;
		private TextView tv_timer_desc1;

		@Override
		public Activity getContext() {
			// Caches the activity, falling back to getActivity when nothing is cached yet.
			if (mContext == null)
				mContext = getActivity();
			return mContext;
		}

		@Override
		public void onActivityCreated(@Nullable Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			mContext = getActivity();
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// netResult is not saved, so a restored fragment always takes the load(current_page)
			// path for page one.
			if (tabInfo != null)
				outState.putSerializable(INTENT_TAB_INFO, tabInfo);
		}

		/**
		 * On the flash-sale update action the adapter is told to redraw its rows; nothing is
		 * refetched.
		 */
		private BroadcastReceiver myReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if ("com.caltarel.meishi.action.flashsale.alarm.updateui".equals(intent.getAction())) {
					if (mAdapter != null)
						mAdapter.notifyDataSetChanged();
				}
			}
		};
		private boolean isRegistReceiver = false;

		@Override
		protected void onDestroyViewLazy() {
			// The flag ensures unregisterReceiver is called only after a registration, since
			// unregistering an unknown receiver throws.
			if (isRegistReceiver) {
				if (getActivity() != null)
					getActivity().unregisterReceiver(myReceiver);
				isRegistReceiver = false;
			}
			if (timer != null) {
				// Stops ticks from reaching a fragment whose views are gone.
				timer.cancel();
				timer = null;
			}
			is_active = false;
			super.onDestroyViewLazy();
		}

		@Override
		protected void onCreateViewLazy(Bundle savedInstanceState) {
			super.onCreateViewLazy(savedInstanceState);
			is_active = true;
			View root = inflater.inflate(R.layout.fragment_flash_sale_list, null);
			setContentView(root);
			mContext = getActivity();
			pb = (ProgressBar) root.findViewById(R.id.pb1);
			lv_list = (XListView) root.findViewById(R.id.lv_list);
			lv_list.setPullRefreshEnable(false);
			// Load-more stays off until showResult sees a full first page.
			lv_list.setPullLoadEnable(false, false);
			lv_list.setXListViewListener(new XListView.IXListViewListener() {

				@Override
				public void onRefresh() {
				}

				@Override
				public void onLoadMore() {
					MobclickAgent.onEvent(getContext(), umengEvent, "loadmore");
					load(current_page + 1);
				}
			});
			pb.setVisibility(View.VISIBLE);
			if (savedInstanceState != null) {
				tabInfo = (FlashSaleListResult.TabInfo) savedInstanceState.getSerializable(INTENT_TAB_INFO);
				// Restore path: the slot comes from saved state and page one is fetched.
				load(current_page);
			} else {
				Bundle bundle = getArguments();
				tabInfo = (FlashSaleListResult.TabInfo) bundle.getSerializable(INTENT_TAB_INFO);
				netResult = (FlashSaleListResult) bundle.getSerializable(INTENT_INIT_RESULT);
				// Non-current slots have no preloaded response and fetch page one.
				if (netResult == null) {
					load(current_page);
				} else {
					current_page = 1;
					// The current slot renders the activity's response directly as page one.
					showResult(getContext(), current_page, netResult);
				}
			}

			if (getActivity() != null) {
				IntentFilter filter = new IntentFilter();
				filter.addAction("com.caltarel.meishi.action.flashsale.alarm.updateui");
				// Registered on the activity, so it must be unregistered in onDestroyViewLazy.
				getActivity().registerReceiver(myReceiver, filter);
				isRegistReceiver = true;
			}

		}

		private void load(final int pageNo) {
			final Context context = getContext();
			HashMap<String, String> params = new HashMap<String, String>();
			// The slot id is sent as time only when present; page numbers start at 1.
			if (tabInfo != null && tabInfo.id != null)
				params.put("time", tabInfo.id);
			params.put("page", String.valueOf(pageNo));
			UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/flashsale_location.php", FlashSaleListResult.class, params,
					new BaseResponseListener(context, "") {

						@Override
						public void onBaseResponse(Object obj) {
							showResult(context, pageNo, obj);
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							// Errors reuse showResult with null, which shows the toast and treats
							// the page as empty.
							showResult(context, pageNo, null);
						}
					});
		}

		private void showResult(Context context, int pageNo, Object obj) {
			if (!is_active)
				return;
			FlashSaleListResult result = (FlashSaleListResult) obj;
			ArrayList<ListGoodsInfo1> dataArray = new ArrayList<ListGoodsInfo1>();
			// A null or non-1 result still falls through, so page one still shows its header and
			// an empty list.
			if (result == null || result.code != 1) {
				VdsAgent.showToast(Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT));
			} else {
				if (result.data != null)
					dataArray.addAll(result.data);
			}

			if (pageNo == 1) {
				pb.setVisibility(View.GONE);
				lv_list.stopRefresh();
				lv_list.setPullRefreshEnable(false);
				// tv_timer is assigned in getHeader, so a null value means the header has not been
				// added yet; this prevents a second header on a repeated page one.
				if (tv_timer == null) {
					View view = getHeader();
					lv_list.addHeaderView(view);
				}

				// The first entry of products_next becomes the banner; its click listener gets the
				// jump target and tracking URL.
				if (result != null && result.products_next != null && result.products_next.size() > 0) {
					final FlashSaleListResult.ADInfo ad_info = result.products_next.get(0);
					imageLoader.displayImage(ad_info.photo, iv_ad);
					iv_ad.setVisibility(View.VISIBLE);
					iv_ad.setOnClickListener(new ClassClickListener(mContext, "", ad_info.jump, umengEvent, "top_image_click",
							ad_info.click_trackingURL, null));
				} else {
					iv_ad.setVisibility(View.GONE);
					iv_ad.setOnClickListener(null);
				}

				// Needs the header views, which exist by now because the header was added just
				// above.
				setTimerInfo();
				mAdapter = new NewGoodsListAdapter(mContext, dataArray, "", umengEvent);
				lv_list.setAdapter(mAdapter);
				// Ten items is taken as a full page: e.g. 7 items on page one means no more pages
				// and load-more stays off.
				if (dataArray.size() < 10) {
					lv_list.setPullLoadEnable(false, false);
				} else {
					lv_list.setPullLoadEnable(true, false);
				}
			} else {
				// An empty or failed later page leaves current_page unchanged, so page numbers are
				// never skipped.
				if (dataArray.size() > 0) {
					current_page++;
					mAdapter.addNextPage(dataArray);
				}
				lv_list.stopLoadMore();
				if (dataArray.size() < 10) {
					lv_list.setPullLoadEnable(false, true);
				} else {
					lv_list.setPullLoadEnable(true, false);
				}
			}

		}

		private void setTimerInfo() {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}

			// Slot times are seconds and are converted to milliseconds, e.g. time_start 1000
			// becomes 1,000,000 ms. The three branches set texts for not started, running and
			// ended.
			long total = 0, now = System.currentTimeMillis(), start_time = tabInfo.time_start * 1000L, end_time = tabInfo.time_end * 1000L;// 单位秒
			if (now < start_time) {// 尚未开始
				total = start_time - now;
				tv_timer.setText("00:00:00");
				tv_timer_desc1.setText("即将开始 先下单先得哦");
				tv_timer_desc2.setText("距开始");
			} else if (now < end_time) {// 秒杀中
				total = end_time - now;
				tv_timer.setText("00:00:00");
				tv_timer_desc1.setText("抢购中 先下单先得哦");
				tv_timer_desc2.setText("距结束");
			} else {// 已结束
				total = 0;
				tv_timer.setText("00:00:00");
				tv_timer_desc1.setText("已结束 记得下次再来哦");
				tv_timer_desc2.setText("已结束");
			}

			// Counts down the remaining time in one-second ticks. onFinish calls this method
			// again, so a slot that has not started moves on to counting down to end_time, then to
			// the ended texts with no timer.
			if (total > 0) {
				timer = new CountDownTimer(total, 1000) {

					@Override
					public void onTick(final long millisUntilFinished) {
						if (!is_active)
							return;
						// Updates are posted through the activity and skipped when the fragment is
						// detached.
						Activity activity = getContext();
						if (activity != null) {
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// formatHMS yields three strings used as hours, minutes and
									// seconds.
									String[] hms = StringUtil.formatHMS(millisUntilFinished);
									tv_timer.setText(String.format("%s:%s:%s", hms[0], hms[1], hms[2]));
								}
							});
						}
					}

					@Override
					public void onFinish() {
						if (!is_active)
							return;
						Activity activity = getContext();
						if (activity != null) {
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									setTimerInfo();
								}
							});
						}
					}
				};
				timer.start();
			}
		}

		private View getHeader() {
			View header = inflater.inflate(R.layout.fragment_flash_sale_list_header, null);
			iv_ad = (ImageView) header.findViewById(R.id.iv_ad);
			// Banner height is 180/750 of the first value from getScreenPx, e.g. 1080 gives 259
			// px.
			int height = (int) ((UIUtil.getScreenPx(getContext())[0] * 180 / 750.0f));
			LinearLayout.LayoutParams iv_ad_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			iv_ad.setLayoutParams(iv_ad_params);

			tv_timer_desc2 = (TextView) header.findViewById(R.id.tv_timer_desc2);
			// Setting tv_timer here is what showResult checks to avoid adding the header twice.
			tv_timer = (TextView) header.findViewById(R.id.tv_timer);
			tv_timer_desc1 = (TextView) header.findViewById(R.id.tv_timer_desc1);
			return header;
		}
	}
	// ////////////////////////////////// Fragment 内部类 end
	// ///////////////////////////
}
