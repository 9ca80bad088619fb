/*
 * Shows one topic column as a pull-to-refresh list with "newest" and "hottest" tabs, paging each
 * tab independently through a POST endpoint and parsing the replies with Volley/Gson models.
 * Intent extras choose the column (gid) and the kind of list (topic_type 1 to 3): type 2 is a
 * separate activity list with no tabs and no publish button, while types 1 and 3 share the same
 * topic requests. Both tabs share one XListView and swap their own TopicListAdapter into it, and
 * page counters and loading flags guard against overlapping requests. A post the user has just
 * written, or one still waiting in the upload cache, is converted into a list row and pinned at
 * the top of the newest list. Broadcast updates and activity results then either refresh that row
 * or reload the list from page 1. Scroll state drives a back-to-top button and a publish button
 * that hides while the list moves.
 */
package com.caltarel.meishi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.TopicListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.biz.TopicListHelper;
import com.caltarel.meishi.cache.SendTopicCache;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.HuodongListResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.SHListItemView;
import com.caltarel.meishi.view.XListView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Owns all list state on the main thread: responses, broadcasts, clicks and scroll callbacks all
 * read and write the same tab flag, page numbers, adapters and pull-enable flags, so each handler
 * checks which tab is current before touching the shared list view.
 */
public class TopicColumnActivity extends BaseActivity {
	public static final String TAG = TopicColumnActivity.class.getSimpleName();
	/**
	 * Analytics key passed with every event; getHeader rewrites it with the column's gid once the
	 * first newest reply arrives, so later events are keyed per column.
	 */
	private String umengEvent = "TopicColumnPage";
	/**
	 * 最新和最热按钮
	 */
	Button btn_newest, btn_hotest;
	/**
	 * listview，最新列表和最热列表
	 */
	XListView lv_topic_list;

	/**
	 * Only one of these is attached to lv_topic_list at a time, chosen by isnewest; each is
	 * rebuilt on a reload reply and appended to on a load-more reply.
	 */
	TopicListAdapter hotestAdapter;
	TopicListAdapter newestAdapter;

	/**
	 * 当前为最新列表还是最热列表
	 */
	boolean isnewest = true;
	/**
	 * 最新列表和最热列表各自的请求页码，从1开始
	 */
	int newest_pagenum = 1,
			hotest_pagenum = 1;

	/**
	 * 记录最新列表和最热列表网络请求状态，当前不处于网络请求状态才能进行新的请求
	 */
	boolean isLoadingNewest = false,
			isLoadingHotest = false;

	int mNewestFirstItem = 0,
			mHotestFirstItem = 0,
			mNewestFirstItemTop = 0,
			mHotestFirstItemTop = 0;

	Lock scrollerLock = new ReentrantLock();

	/**
	 * 标记当前最新和最热是否可以上拉加载，当最新或最热接口返回的item数量为0
	 * 的时候，设置该状态为false
	 */
	boolean isNewestPullEnable = true,
			isHotestPullEnable = true;

	/**
	 * Shown with a slide-in once scrolling stops past the sixth visible row, and slid out again
	 * when the list is back near the top.
	 */
	ImageView iv_back_top;

	/**
	 * 最新列表和最热列表的页面头
	 */
	View header;

	/**
	 * Filled by getHeader from the column's group info.
	 */
	ImageView header_iv_img;

	TextView header_tv_name;

	TextView header_tv_num;

	TextView header_tv_desc;

	/**
	 * Stamped when a reload reply for that tab succeeds and read by onStartRefresh to label the
	 * pull-down header; 0 until the first successful reload.
	 */
	long refreshTimeNew = 0,
			refreshTimeHot = 0;

	/**
	 * Publish button; hidden while the list is being dragged or flung and faded back in by
	 * mHandler one second after scrolling stops, and never shown for topic_type 2.
	 */
	LinearLayout ll_pub;

	/**
	 * Set in onCreate from the "topic_type" string extra; a missing or unparsable value becomes 1,
	 * and anything outside 1..3 closes the screen.
	 */
	int topic_type = 0;
	/**
	 * Column id sent as the "gid" parameter and used to key the pending-post caches; stays 0 when
	 * the extra is missing and becomes 9 when it cannot be parsed.
	 */
	int gid = 0;

	/**
	 * Cleared in onDestroy; every network callback checks it so a late reply does not touch views
	 * of a destroyed screen.
	 */
	boolean is_active = false;

	/**
	 * Only set for topic_type 2; item clicks use it as the back-button label of the next screen,
	 * falling back to a generic label when empty.
	 */
	String top_title_str = "";

	//取回来的数据
	private SendResponseMode lastSendTopicMode;
	/**
	 * Request codes for the compose screen and for the login screen that leads into it; both are
	 * handled in onActivityResult.
	 */
	private static final int ReqCode_SendTopic=1;
	private static final int ReqCode_SendTopic_Login=2;

	/**
	 * Tracks upload progress of the pinned post: a broadcast is acted on only when its mode has
	 * the same time as lastSendTopicMode, so updates for other posts are ignored. Any exception
	 * while reading or matching is caught and printed.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.caltarel.meishi.action.topic_public_status".equals(action)) {
				try {
					SendResponseMode mode = (SendResponseMode) intent.getSerializableExtra("mode");
					if (mode != null && lastSendTopicMode != null) {
						if (mode.time.equals(lastSendTopicMode.time)) {
							// A finished upload removes the local row and reloads page 1 with
							// from=1, so the list is rebuilt from the server and switched to the
							// newest tab.
							if (mode.last == SendResponseMode.last_Update_ok) {
								if (isnewest && newestAdapter != null) {
									newestAdapter.removeLastSendTopic(isnewest);
								}
								// 切回最新列表并重新加载
								isnewest = true;
								showNewestStyle();
								showLoading();
								newest_pagenum = 1;
								reqNewestData(1, true, true);
							} else if (mode.last == SendResponseMode.last_Update_Error) {
								if (isnewest && newestAdapter != null) {
									newestAdapter.updateLastSendTopic(mode);
								}
							} else if (mode.last == SendResponseMode.last_Update) {
								if (isnewest && newestAdapter != null) {
									newestAdapter.updateLastSendTopic(mode);
								}
							}
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	};

	/**
	 * Views are looked up and listeners wired before the intent is parsed, because an invalid
	 * topic_type calls finish() and the rest of the setup is skipped, including receiver
	 * registration.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_column);
		is_active = true;
		lv_topic_list = (XListView) findViewById(R.id.lv_topic_list);
		lv_topic_list.setPullRefreshEnable(true);
		lv_topic_list.setPullLoadEnable(true);

		findViewById(R.id.iv_share).setVisibility(View.GONE);
		btn_newest = (Button) findViewById(R.id.btn_newest);
		btn_hotest = (Button) findViewById(R.id.btn_hotest);
		iv_back_top = (ImageView) findViewById(R.id.iv_back_top);
		iv_back_top.setVisibility(View.GONE);
		ll_pub = (LinearLayout) findViewById(R.id.ll_pub);

		initEvent();

		// Example: "3" gives a question column; "abc" is caught and becomes 1; "5" parses but
		// fails the range check below.
		String str_topic_type = getIntent().getStringExtra("topic_type");

		if (!TextUtils.isEmpty(str_topic_type)) {
			try {
				topic_type = Integer.parseInt(str_topic_type);
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
				topic_type = 1;
			}
		} else {
			topic_type = 1;
		}
		String str_gid = getIntent().getStringExtra("gid");
		if (!TextUtils.isEmpty(str_gid)) {
			try {
				gid = Integer.parseInt(str_gid);
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
				gid = 9;
			}
		}
		// The toast and finish() stop further setup, so no request is sent and the receiver is
		// never registered; onDestroy tolerates that case.
		if (topic_type < 1 || topic_type > 3) {
			Toast.makeText(this, "传入参数错误", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			// Type 2 has no hot list, so the tab bar and publish button are hidden and a fixed
			// title is shown instead.
			if (topic_type == 2) {
				findViewById(R.id.top_btns).setVisibility(View.GONE);
				TextView top_title = (TextView) findViewById(R.id.tv_title);
				top_title.setVisibility(View.VISIBLE);
				top_title.setText("新鲜活动");
				top_title_str = "新鲜活动";
				ll_pub.setVisibility(View.GONE);
			} else {
				findViewById(R.id.top_btns).setVisibility(View.VISIBLE);
				findViewById(R.id.tv_title).setVisibility(View.GONE);
				ll_pub.setVisibility(View.VISIBLE);
				TextView tv_pub = (TextView) findViewById(R.id.tv_pub);
				if (topic_type == 1) {
					tv_pub.setText("发条食话");
				} else if (topic_type == 3) {
					tv_pub.setText("发条提问");
				}
			}
			showLoading();
			showNewestStyle();
			// A "mode" extra means the screen was opened right after posting; the first request
			// then carries from=1, and the reply path pins that post at the top.
			SendResponseMode mode = (SendResponseMode) getIntent().getSerializableExtra("mode");
			if (mode != null) {
				reqNewestData(1, true, true);
			} else {
				reqNewestData(1, true, false);
			}
			// Registered only after a valid type, so the broadcast handler can rely on the
			// adapters and views built above.
			IntentFilter intentFilter=new IntentFilter();
			intentFilter.addAction("com.caltarel.meishi.action.topic_public_status");
			registerReceiver(mReceiver,intentFilter);
		}

	}

	/**
	 * Returns the row to pin at the top of the newest list, or null. An intent "mode" extra takes
	 * priority and is removed once read, so later reloads fall through to
	 * SendTopicCache.checkDataAndGetLast(gid). Either path stores the source in lastSendTopicMode,
	 * which the broadcast receiver compares by time. The method is synchronized on the activity.
	 */
	private synchronized TopicColumnNetResult.TopicItem getLastSendResponse(Intent intent) {
		TopicColumnNetResult.TopicItem item = null;

		SharedPreferences sp_last_send = getSharedPreferences("sp_last_send", MODE_PRIVATE);
		String str_sp_key = "data_" + gid;
		Gson gson = new Gson();

		lastSendTopicMode = (SendResponseMode) intent.getSerializableExtra("mode");
		if (lastSendTopicMode != null) {
			// Consuming the extra here keeps a pull-to-refresh from pinning the same intent post
			// twice.
			intent.removeExtra("mode");
			item = new TopicColumnNetResult.TopicItem();
			if (doDataConvert(lastSendTopicMode, item)) {
				// The stored value is a JSON array of SendResponseMode under "data_" plus the gid,
				// e.g. "data_9"; an empty or missing value skips the lookup.
				String cache_str = sp_last_send.getString(str_sp_key, "");
				SendResponseMode cache_mode = null;
				List<SendResponseMode> cache_array = null;
				if (!TextUtils.isEmpty(cache_str)) {
					cache_array = gson.fromJson(cache_str, new TypeToken<List<SendResponseMode>>() {
					}.getType());
					if (cache_array != null) {
						for (SendResponseMode itemCache : cache_array) {
							// Entries are matched by send time; the first match wins, and entries
							// with a null time are skipped.
							if (itemCache.time != null && lastSendTopicMode.time != null && itemCache.time.equals(lastSendTopicMode.time)) {
								cache_mode = itemCache;
								break;
							}
						}
					}
				}
				// item.mode is the same object as lastSendTopicMode (set by doDataConvert), so
				// copying the cached status also updates what the receiver and the caller see.
				// This lets a post whose upload already finished be recognised and not pinned.
				if (cache_mode != null) {
					item.mode.last = cache_mode.last;
				}
			} else {
				item = null;
			}
		} else {
			lastSendTopicMode = SendTopicCache.checkDataAndGetLast(gid);
			if (lastSendTopicMode != null) {
				item = new TopicColumnNetResult.TopicItem();
				if (doDataConvert(lastSendTopicMode, item)) {

				} else {
					item = null;
				}
			}
		}
		return item;

	}

	private boolean doDataConvert(SendResponseMode from, TopicColumnNetResult.TopicItem to) {
		boolean result = false;
		if (from != null && to != null) {
			try {
				to.mode = from;
				to.gid = Integer.parseInt(from.gid);
				if (from.src_path != null && from.src_path.size() > 0) {
					to.img_num = from.src_path.size();
					to.imgs = new TopicImageModel[to.img_num];
					for (int i = 0; i < to.img_num; i++) {
						TopicImageModel img = new TopicImageModel();
						String img_path = from.src_path.get(i);
						img.small = ImageDownloader.Scheme.FILE.wrap(img_path);
						// Index 0 of the returned array is taken as width and index 1 as height.
						int[] size = BitmapHelper.getSize(img_path);
						img.width = size[0];
						img.height = size[1];
						to.imgs[i] = img;
					}
				}
				to.summary = from.content;

				to.time = getFormatDate(from.send_time);

				// The author block is filled from the logged-in user only; without a login,
				// user_info is left as it was.
				if (UserStatus.getUserStatus().user != null) {
					UserInfo login_user = UserStatus.getUserStatus().user;
					to.user_info = new UserInfo();
					to.user_info.avatar = login_user.photo;
					to.user_info.user_id = login_user.user_id;
					to.user_info.user_name = login_user.user_name;
				}

				result = true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Relative label for a send time in milliseconds. Examples with now fixed: 400 ms ago gives
	 * the "just posted" text; 30500 ms gives "30秒前发布"; 125000 ms gives "2分前发布"; 3600000 ms or more
	 * gives a yyyy-MM-dd date. A time in the future yields a negative difference, which lands in
	 * the first branch and gives the "just posted" text.
	 */
	private String getFormatDate(long time) {
		String date = "";
		final long now = System.currentTimeMillis();
		if (now - time < 60 * 1000) {
			int sec = (int) ((now - time) / 1000);
			if (sec < 1) {
				date = "刚刚发布";
			} else {
				date = sec + "秒前发布";
			}
		} else if (now - time < 60 * 60 * 1000) {
			date = ((now - time) / (60 * 1000)) + "分前发布";
		} else {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			date = df.format(new Date(time));
		}
		return date;
	}

	/**
	 * Starts the analytics page timer and logs a page view on every resume; onPause closes the
	 * timer.
	 */
	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umengEvent);

		super.onPause();
	}

	/**
	 * Routes by topic_type; the activity list (type 2) ignores qMasterDB, and any other type sends
	 * nothing.
	 */
	private void reqNewestData(int pagenum, boolean isReload, boolean qMasterDB) {
		if (topic_type == 1) {
			reqMeishiNewestData(pagenum, isReload, qMasterDB);
		} else if (topic_type == 3) {
			reqQANewestData(pagenum, isReload, qMasterDB);
		} else if (topic_type == 2) {
			reqActivityNewestData(pagenum, isReload);
		}
	}

	/**
	 * Type 2 has no hot list, so a hot request for it is silently dropped.
	 */
	private void reqHotestData(int pagenum, boolean isReload) {
		if (topic_type == 1) {
			reqMeishiHotestData(pagenum, isReload);
		} else if (topic_type == 3) {
			reqQAHotestData(pagenum, isReload);
		}
	}

	/**
	 * 请求最新数据 isReload为true时重建列表，为false时把该页数据追加到当前列表
	 * 
	 * @param pagenum 请求的页码
	 * @param isReload 是否重新加载
	 * @param qMasterDB 为true时请求参数带from=1
	 */
	private void reqMeishiNewestData(int pagenum, boolean isReload, boolean qMasterDB) {
		// A request already in flight causes this one to be dropped, not queued; e.g. a
		// pull-to-refresh during a load-more is ignored. Every reply and error path clears the
		// flag again.
		if (!isLoadingNewest) {
			isLoadingNewest = true;

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("gid", String.valueOf(gid));
			params.put("order", "new");
			params.put("page", String.valueOf(pagenum));
			// Extra "from" parameter, sent only after a new post (from onCreate, the broadcast, or
			// onActivityResult).
			if (qMasterDB) {
				params.put("from", "1");
			}
			UILApplication.volleyHttpClient.post(
					"http://api.recipes.example/v6/topic_list5.php?format=json", TopicColumnNetResult.class,
					params, new BaseResponseListener(TopicColumnActivity.this,
							"") {

						@Override
						public void onBaseResponse(Object arg0) {
							// After destroy only the flag is reset, so nothing touches the views.
							if (!is_active) {
								isLoadingNewest = false;
								return;
							}
							closeLoading();
							TopicColumnNetResult netResult = (TopicColumnNetResult) arg0;
							// code 1 is success. The load-more branch appends to the existing
							// adapter; the reload branch rebuilds the header, adapter and pinned
							// post.
							if (netResult != null && netResult.code == 1) {
								// 成功
								if (newestAdapter != null && !isReload) {
									// 只做上拉更新，不做页面重置
									if (isnewest) {
										// 当前是最新列表
										if (netResult.topic_list != null
												&& netResult.topic_list.size() > 0) {
											// refreshView appends and redraws the visible list; an
											// empty page turns off pull-to-load and tells the user
											// there is nothing more.
											newestAdapter.refreshView(netResult.topic_list, true);
											isNewestPullEnable = true;
										} else {
											isNewestPullEnable = false;
											Toast.makeText(TopicColumnActivity.this, "没有更多内容了",
													Toast.LENGTH_SHORT).show();
										}
										lv_topic_list
												.setPullLoadEnable(isNewestPullEnable);
										lv_topic_list.stopLoadMore();
									} else {
										// The user switched to the hot tab while this page was
										// loading, so only the detached adapter's data is
										// extended.
										newestAdapter.refreshData(netResult.topic_list, true);
									}
								} else {
									//刷新时间
									refreshTimeNew = System.currentTimeMillis();
									// The header is added to the list only on the first reload;
									// later reloads only refresh its texts through getHeader.
									if (header == null) {
										header = getHeader(netResult.groups_info);
										lv_topic_list.addHeaderView(header);
									} else {
										getHeader(netResult.groups_info);
									}
									// 第一次加载，或需要重绘的情况
									newestAdapter = new TopicListAdapter(
											TopicColumnActivity.this,
											netResult.topic_list, umengEvent,
											mListItemListener);
									// Load-more is offered only if the first page had items.
									if (netResult.topic_list != null
											&& netResult.topic_list.size() > 0) {
										isNewestPullEnable = true;
									} else {
										isNewestPullEnable = false;
									}

									// The pinned post is inserted at the top unless its status
									// already says the upload finished, because the server list
									// then contains it. A failure here is printed and the list is
									// still shown.
									try {
										TopicColumnNetResult.TopicItem item = getLastSendResponse(getIntent());
										if (item != null) {
											//添加到列表首位
											if (item.mode != null && item.mode.last != SendResponseMode.last_Update_ok) {
												newestAdapter.insertLastSendTopic(item, false);
											}
										}
									} catch (Exception ex) {
										ex.printStackTrace();
									}
									// If the hot tab became current meanwhile, the new adapter is
									// kept but not attached.
									if (isnewest) {
										lv_topic_list.setAdapter(newestAdapter);
										lv_topic_list.stopRefresh();
										lv_topic_list
												.setPullLoadEnable(isNewestPullEnable);
									}
								}
							} else {
								// 网络获取失败
								if (isnewest) {
									// The server's message is preferred; the generic retry text
									// covers a null reply or an empty message.
									if (netResult == null || TextUtils.isEmpty(netResult.msg)) {
										Toast.makeText(TopicColumnActivity.this, "吃得太撑，稍后再试吧",
												Toast.LENGTH_SHORT).show();
									} else {
										Toast.makeText(TopicColumnActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
									}
									lv_topic_list.stopLoadMore();
									lv_topic_list.stopRefresh();
								}
								// code 2 means there is no more data: load-more is turned off, and
								// the list view is updated only if the newest tab is showing.
								if (netResult != null && netResult.code == 2) {
									// 没有足够的数据
									isNewestPullEnable = false;
									if (isnewest) {
										lv_topic_list
												.setPullLoadEnable(isNewestPullEnable);
									}
								}
							}
							// Cleared last so that no new newest request can start while this
							// reply is still being applied.
							isLoadingNewest = false;
						}

					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError arg0) {

							isLoadingNewest = false;
							// A failed load-more is asked for again on the next one.
							if (!isReload) {
								// Example: page 3 fails, the counter drops to 2, and the next
								// onLoadMore raises it to 3 again. Reloads leave the counter at 1.
								newest_pagenum = pagenum - 1;
							}
							if (!is_active)
								return;
							closeLoading();
							Toast.makeText(TopicColumnActivity.this, "吃得太撑，稍后再试吧",
									Toast.LENGTH_SHORT).show();

							if (isnewest) {
								lv_topic_list.stopLoadMore();
								lv_topic_list.stopRefresh();
							}
						}
					});
		}
	}

	/**
	 * 请求最热数据 isReload为true时重建列表，为false时把该页数据追加到当前列表
	 * 
	 * @param pagenum 请求的页码
	 * @param isReload 是否重新加载
	 */
	private void reqMeishiHotestData(final int pagenum, final boolean isReload) {
		// Same flow as the newest request with order=hot, but without the from parameter, the
		// header or the pinned post.
		if (!isLoadingHotest) {
			isLoadingHotest = true;

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("gid", String.valueOf(gid));
			params.put("order", "hot");
			params.put("page", String.valueOf(pagenum));
			UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/topic_list5.php?format=json", TopicColumnNetResult.class,
					params, new BaseResponseListener(TopicColumnActivity.this, "") {

						@Override
						public void onBaseResponse(Object arg0) {
							if (!is_active) {
								isLoadingHotest = false;
								return;
							}
							closeLoading();
							TopicColumnNetResult netResult = (TopicColumnNetResult) arg0;
							if (netResult != null && netResult.code == 1) {
								// 成功
								if (hotestAdapter != null && !isReload) {
									// 只做上拉更新，不做页面重置
									if (!isnewest) {
										// 当前是最热列表
										if (netResult.topic_list != null
												&& netResult.topic_list.size() > 0) {
											// Appends and redraws only while the hot tab is
											// showing; an empty page turns off pull-to-load.
											hotestAdapter.refreshView(netResult.topic_list, true);
											isHotestPullEnable = true;
										} else {
											isHotestPullEnable = false;
											Toast.makeText(TopicColumnActivity.this, "没有更多内容了",
													Toast.LENGTH_SHORT).show();
										}
										lv_topic_list
												.setPullLoadEnable(isHotestPullEnable);
										lv_topic_list.stopLoadMore();
									} else {
										// Newest tab became current during the load, so only the
										// detached hot adapter's data grows.
										hotestAdapter.refreshData(netResult.topic_list, true);
									}
								} else {
									//刷新时间
									refreshTimeHot = System.currentTimeMillis();
									// 第一次加载，或需要重绘的情况
									hotestAdapter = new TopicListAdapter(TopicColumnActivity.this, netResult.topic_list, umengEvent, mListItemListener);
									if (netResult.topic_list != null
											&& netResult.topic_list.size() > 0) {
										isHotestPullEnable = true;
									} else {
										isHotestPullEnable = false;
									}

									// The rebuilt hot adapter is attached only if the hot tab is
									// still current.
									if (!isnewest) {
										lv_topic_list.setAdapter(hotestAdapter);
										lv_topic_list.stopRefresh();
										lv_topic_list
												.setPullLoadEnable(isHotestPullEnable);
									}
								}
							} else {
								// 网络获取失败
								if (!isnewest) {
									if (netResult == null || TextUtils.isEmpty(netResult.msg)) {
										Toast.makeText(TopicColumnActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
									} else {
										Toast.makeText(TopicColumnActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
									}
									lv_topic_list.stopLoadMore();
									lv_topic_list.stopRefresh();
								}
								// code 2: no more hot data, so load-more stays off for this tab.
								if (netResult != null && netResult.code == 2) {
									// 没有足够的数据
									isHotestPullEnable = false;
									if (!isnewest) {
										lv_topic_list.setPullLoadEnable(isHotestPullEnable);
									}
								}
							}
							isLoadingHotest = false;
						}

					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError arg0) {
							// Same page rollback as the newest error path; the UI is touched only
							// while active and on the hot tab.
							isLoadingHotest = false;
							if (!isReload) {
								hotest_pagenum = pagenum - 1;
							}
							if (!is_active)
								return;
							closeLoading();
							Toast.makeText(TopicColumnActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();

							if (!isnewest) {
								lv_topic_list.stopLoadMore();
								lv_topic_list.stopRefresh();
							}
						}
					});
		}

	}

	/**
	 * Question columns use the same topic requests, told apart only by gid.
	 */
	private void reqQANewestData(int pagenum, boolean isReload, boolean qMasterDB) {
		reqMeishiNewestData(pagenum, isReload, qMasterDB);
	}

	private void reqQAHotestData(int pagenum, boolean isReload) {
		reqMeishiHotestData(pagenum, isReload);
	}

	/**
	 * Activity list (type 2): a separate endpoint that takes only the page number and returns
	 * HuodongListResult. It shares isLoadingNewest, newest_pagenum and newestAdapter with the
	 * newest-topic path.
	 */
	private void reqActivityNewestData(int pagenum, boolean isReload) {
		if (!isLoadingNewest) {
			isLoadingNewest = true;

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("page", String.valueOf(pagenum));
			UILApplication.volleyHttpClient.post(
					"http://api.recipes.example/v6/huodong_list2.php?format=json",
					HuodongListResult.class, params,
					new BaseResponseListener(TopicColumnActivity.this, "") {

						@Override
						public void onBaseResponse(Object arg0) {
							if (!is_active) {
								isLoadingNewest = false;
								return;
							}
							closeLoading();
							HuodongListResult netResult = (HuodongListResult) arg0;
							if (netResult != null && netResult.code == 1) {
								// 成功
								if (newestAdapter != null && !isReload) {
									// 只做上拉更新，不做页面重置
									List<HuodongListResult.HuodongListItem> dataArray = null;
									// A null list is turned into an empty one so the adapter calls
									// below never get null.
									if (netResult.huodong_list != null) {
										dataArray = netResult.huodong_list;
									}
									if (dataArray == null) {
										dataArray = new ArrayList<HuodongListResult.HuodongListItem>();
									}
									if (isnewest) {
										// 当前是最新列表
										if (dataArray.size() < 1) {
											isNewestPullEnable = false;
											Toast.makeText(TopicColumnActivity.this, "没有更多内容了",
													Toast.LENGTH_SHORT).show();
										} else {
											isNewestPullEnable = true;
										}
										lv_topic_list
												.setPullLoadEnable(isNewestPullEnable);
										// Called even for an empty page, after pull-to-load has
										// been switched off.
										newestAdapter.refreshView(dataArray, true);
										lv_topic_list.stopLoadMore();
									} else {
										newestAdapter.refreshData(dataArray, true);
									}
								} else {
									// total_num and the title come only from a reload reply;
									// load-more replies keep the earlier total.
									total_num = netResult.total_num;
									TextView top_title = (TextView) findViewById(R.id.tv_title);
									top_title.setVisibility(View.VISIBLE);
									if (netResult.groups_info != null
											&& !TextUtils
													.isEmpty(netResult.groups_info.name)) {
										top_title
												.setText(netResult.groups_info.name);
									}
									// 第一次加载，或需要重绘的情况
									List<HuodongListResult.HuodongListItem> dataArray = null;
									if (netResult.huodong_list != null) {
										dataArray = netResult.huodong_list;
									}
									if (dataArray == null) {
										dataArray = new ArrayList<HuodongListResult.HuodongListItem>();
									}
									newestAdapter = new TopicListAdapter(
											TopicColumnActivity.this, dataArray,
											umengEvent, mListItemListener);
									if (dataArray != null
											&& dataArray.size() > 0) {
										isNewestPullEnable = true;
									} else {
										isNewestPullEnable = false;
									}

									if (isnewest) {
										lv_topic_list.setAdapter(newestAdapter);
										lv_topic_list.stopRefresh();
										lv_topic_list
												.setPullLoadEnable(isNewestPullEnable);
									}
								}
								// After any successful reply the item count decides pull-to-load,
								// replacing the flag-based setting above; e.g. total_num 25 with
								// 20 rows enables it, 25 rows disables it.
								if (newestAdapter != null&& newestAdapter.getCount()<total_num) {
									lv_topic_list.setPullLoadEnable(true);
								}else{
									lv_topic_list.setPullLoadEnable(false);
								}
							} else {
								// code 2 marks the end of the data; the view is updated below only
								// while the newest tab is current.
								if (netResult != null
										&& netResult.code == 2) {
									// 没有足够的数据
									isNewestPullEnable = false;
								}
								if (isnewest) {
									lv_topic_list.stopLoadMore();
									lv_topic_list
											.setPullLoadEnable(isNewestPullEnable);
									if (netResult != null && !TextUtils.isEmpty(netResult.msg)) {
										Toast.makeText(TopicColumnActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
									}else{
										Toast.makeText(TopicColumnActivity.this, "吃得太撑，稍后再试吧",
												Toast.LENGTH_SHORT).show();
									}
								}
							}
							isLoadingNewest = false;
						}

					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError arg0) {

							// Rolls the page back like the topic paths; after destroy, or off the
							// newest tab, nothing else is shown.
							isLoadingNewest = false;
							if (!isReload) {
								newest_pagenum = pagenum - 1;
							}
							if (!is_active || !isnewest)
								return;
							closeLoading();
							Toast.makeText(TopicColumnActivity.this, "吃得太撑，稍后再试吧",
									Toast.LENGTH_SHORT).show();

							lv_topic_list.stopLoadMore();
							lv_topic_list.stopRefresh();
						}
					});
		}
	}

	/**
	 * Total item count reported by the activity endpoint; compared with the adapter count to
	 * decide whether more pages exist.
	 */
	private int total_num;

	/**
	 * 设置页面头
	 * 
	 * @param group_info 栏目信息，为空时只返回页面头
	 */
	private View getHeader(TopicColumnNetResult.GroupInfo group_info) {
		if (header == null) {
			header = LayoutInflater.from(this).inflate(
					R.layout.topic_desc2, null);

			header_iv_img = (ImageView) header.findViewById(R.id.iv_img);
			header_tv_name = (TextView) header.findViewById(R.id.tv_name);
			header_tv_num = (TextView) header.findViewById(R.id.tv_num);
			header_tv_desc = (TextView) header.findViewById(R.id.tv_desc);
		}
		if (group_info != null) {
			if (!TextUtils.isEmpty(group_info.img)) {
				imageLoader.displayImage(group_info.img,
						header_iv_img);
			}
			umengEvent = "TopicColumnPage_" + group_info.gid;
			header_tv_name.setText(StringUtil.getString(group_info.name));
			// Example: topic_num 12 is shown as " ( 12条 )".
			header_tv_num.setText(" ( "
					+ group_info.topic_num + "条 )");
			header_tv_desc.setText(StringUtil
					.getString(group_info.description));
		}
		return header;

	}

	/**
	 * Text colours for the tab buttons: the accent colour for the unselected tab and white for the
	 * selected one.
	 */
	private int Color_51 = Color.parseColor("#ff4c39");
	private int Color_White = Color.parseColor("#FFFFFF");

	/**
	 * Handles the back, tab and publish buttons. A tab button acts only when switching away from
	 * the current tab; it then resets that tab's page to 1 and reloads it without from=1.
	 */
	class OnClickListenerImpl implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.ll_title_back) {
				finish();
			} else if (id == R.id.btn_newest) {
				if (!isnewest) {

					MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "new_tab_click");
					isnewest = true;
					showNewestStyle();
					showLoading();
					newest_pagenum = 1;
					reqNewestData(1, true, false);
				}
			} else if (id == R.id.btn_hotest) {
				if (isnewest) {

					MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "hot_tab_click");
					isnewest = false;
					showHotestStyle();
					showLoading();
					hotest_pagenum = 1;
					reqHotestData(1, true);
				}
			} else if (id == R.id.ll_pub) {
				MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "pub_click");
				// Without a login the user is sent to log in first; onActivityResult opens the
				// compose screen once login succeeds.
				if (!UserStatus.getUserStatus().isLogin()) {
					Toast.makeText(TopicColumnActivity.this,
							"您尚未登录，需要登录后才能发布哦", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(TopicColumnActivity.this,
							LoginActivityV2.class);
					startActivityForResult(intent, ReqCode_SendTopic_Login);
				} else {
					Intent intent = new Intent(TopicColumnActivity.this,
							ReleaseTopicActivity.class);
					intent.putExtra("gid", gid);
					startActivityForResult(intent, ReqCode_SendTopic);
				}
			}
		}

	}

	/**
	 * Message 1 fades the publish button back in over 400 ms. It is posted one second after
	 * scrolling stops and removed as soon as scrolling starts again, so the button returns only
	 * after the list has stayed still for that second.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1: {
					if (ll_pub.getVisibility() != View.VISIBLE) {
						ll_pub.setVisibility(View.VISIBLE);

						Animator alphaAni_show = ObjectAnimator.ofFloat(ll_pub, "alpha", 0.0f, 1.0f);
						alphaAni_show.setDuration(400);
						alphaAni_show.start();
					}
				}
					break;

			}
		};
	};

	/**
	 * Wires every listener; onCreate calls it before parsing the intent, so the views it uses must
	 * already be looked up.
	 */
	private void initEvent() {
		OnClickListenerImpl listener = new OnClickListenerImpl();
		findViewById(R.id.ll_title_back).setOnClickListener(
				listener);
		TextView tv_back = (TextView) findViewById(R.id.tv_pre_title);
		tv_back.setText(StringUtil.getPreTitle(getIntent()));

		btn_newest.setOnClickListener(listener);
		btn_hotest.setOnClickListener(listener);

		// Sets the "last refreshed" label to the time of the current tab's last successful reload
		// just before the pull header shows.
		lv_topic_list.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {

			@Override
			public void onStartRefresh() {
				if (isnewest) {
					lv_topic_list.setRefreshTime(StringUtil.getRefreshTime(refreshTimeNew));
				} else {
					lv_topic_list.setRefreshTime(StringUtil.getRefreshTime(refreshTimeHot));
				}
			}
		});
		// Pull-down reload of the current tab; it may be dropped if that tab is already loading.
		lv_topic_list.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {

				MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "pullrefresh");
				if (isnewest) {
					newest_pagenum = 1;
					reqNewestData(newest_pagenum, true, false);
				} else {
					hotest_pagenum = 1;
					reqHotestData(hotest_pagenum, true);
				}
			}

			@Override
			public void onLoadMore() {

				MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "loadmore");
				if (isnewest) {
					if (!isLoadingNewest) {
						newest_pagenum++;
						reqNewestData(newest_pagenum, false, false);
					}
				} else {
					if (!isLoadingHotest) {
						hotest_pagenum++;
						reqHotestData(hotest_pagenum, false);
					}
				}
			}
		});

		// Image loading is paused during flings but not during touch scrolls, and the custom
		// listener below still gets every callback.
		lv_topic_list.setOnScrollListener(new PauseOnScrollListener(
				ImageLoader.getInstance(), false, true, new AbsListView.OnScrollListener() {
					// Index just past the last visible row, header rows included, e.g. first 3
					// plus 4 visible gives 7. The button shows when this is at least 6.
					int lastVisibleItem = 0;
					final int overscroll = 6;

					@Override
					public void onScrollStateChanged(AbsListView view,
							int scrollState) {
						if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
							//停止滑动
							if (lastVisibleItem >= overscroll) {
								if (iv_back_top.getVisibility() != View.VISIBLE) {
									iv_back_top.setVisibility(View.VISIBLE);
									// Slides the button up from 140 px below its resting place.
									final Animator translateAni = ObjectAnimator.ofFloat(iv_back_top, "translationY", 140, 0);
									translateAni.start();
								}
							} else if (lastVisibleItem < overscroll) {
								if (iv_back_top.getVisibility() == View.VISIBLE) {
									// Slides it down, and sets GONE only when the animation ends
									// so the slide-out stays visible.
									final Animator translateAni = ObjectAnimator.ofFloat(iv_back_top, "translationY", 0, 140);
									translateAni.addListener(new AnimatorListenerAdapter() {
										@Override
										public void onAnimationEnd(Animator animation) {
											iv_back_top.setVisibility(View.GONE);
										}
									});
									translateAni.start();
								}
							}

							// Schedules the publish button to return; type 2 never shows it.
							if (topic_type != 2) {
								if (ll_pub.getVisibility() != View.VISIBLE) {
									mHandler.sendEmptyMessageDelayed(1, 1000);
								}
							}
						} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
							// Cancels a pending reappearance so the button stays hidden while the
							// list moves.
							mHandler.removeMessages(1);
							if (topic_type != 2){
								if (ll_pub.getVisibility() == View.VISIBLE) {
									ll_pub.setVisibility(View.GONE);
								}
							}
						}
					}

					@Override
					public void onScroll(AbsListView view,
							int firstVisibleItem, int visibleItemCount,
							int totalItemCount) {
						lastVisibleItem = firstVisibleItem + visibleItemCount;
					}
				}));
		iv_back_top.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent,"back_top_click");
				lv_topic_list.smoothScrollToPosition(0);
			}
		});

		ll_pub.setOnClickListener(listener);
	}

	/**
	 * Highlights the newest tab and dims the hot tab; showHotestStyle does the reverse.
	 */
	private void showNewestStyle() {
		btn_newest.setBackgroundResource(R.drawable.red_left_btn_bg);
		btn_newest.setTextColor(Color_White);
		btn_hotest.setBackgroundResource(R.drawable.white_right_btn_bg1);
		btn_hotest.setTextColor(Color_51);
	}

	private void showHotestStyle() {
		btn_hotest.setBackgroundResource(R.drawable.red_right_btn_bg);
		btn_hotest.setTextColor(Color_White);
		btn_newest.setBackgroundResource(R.drawable.white_left_btn_bg1);
		btn_newest.setTextColor(Color_51);
	}

	/**
	 * Passes each endpoint URL to cancelRequest before the screen closes, so no reply is handled
	 * for a closing screen.
	 */
	@Override
	public void finish() {
		closeLoading();
		UILApplication.volleyHttpClient
				.cancelRequest("http://api.recipes.example/v6/topic_list5.php?format=json");
		UILApplication.volleyHttpClient
				.cancelRequest("http://api.recipes.example/v6/huodong_list2.php?format=json");
		UILApplication.volleyHttpClient
				.cancelRequest("http://api.recipes.example/v6/del_topic.php?format=json");
		super.finish();
	}

	/**
	 * is_active is cleared first so network replies arriving during or after teardown skip all
	 * view work.
	 */
	@Override
	protected void onDestroy() {
		is_active = false;
		try {
			unregisterReceiver(mReceiver);
		} catch (IllegalArgumentException ex) {
			// 参数错误时未注册广播
			ex.printStackTrace();
		}
		super.onDestroy();
	}

	/**
	 * The reply helper gets first claim on every result and, if it handles one, nothing else runs.
	 * A compose result either reloads the newest list (upload already finished) or replaces the
	 * pinned row with the new post. Exceptions are caught and printed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if(mTopicListHelper != null && mTopicListHelper.onActivityResult(requestCode, resultCode, data)) return;

		if (ReqCode_SendTopic == requestCode) {
			if (resultCode == RESULT_OK) {
				try {
					if (newestAdapter != null) {
						TopicColumnNetResult.TopicItem item = getLastSendResponse(data);
						if (item != null && item.mode != null) {
							if (item.mode.last == SendResponseMode.last_Update_ok) {
								isnewest = true;
								showNewestStyle();
								showLoading();
								newest_pagenum = 1;
								reqNewestData(1, true, true);
							} else {
								// Any earlier pinned row is removed before the new one is
								// inserted, so at most one pending post sits at the top.
								newestAdapter.removeLastSendTopic(false);
								newestAdapter.insertLastSendTopic(item, true);
							}
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		} else if (ReqCode_SendTopic_Login == requestCode) {
			// Either of the two result codes from the login screen opens the compose screen, but
			// only if a login now exists.
			if (resultCode == 201) {
				if (UserStatus.getUserStatus().isLogin()) {
					Intent intent = new Intent(TopicColumnActivity.this,
							ReleaseTopicActivity.class);
					intent.putExtra("gid", gid);
					startActivityForResult(intent, ReqCode_SendTopic);
				}
			} else if (resultCode == 101) {
				if (UserStatus.getUserStatus().isLogin()) {
					Intent intent = new Intent(TopicColumnActivity.this,
							ReleaseTopicActivity.class);
					intent.putExtra("gid", gid);
					startActivityForResult(intent, ReqCode_SendTopic);
				}
			}
		}
	}

	/**
	 * A row with a mode is a local pending post: it is removed from the top of the newest list,
	 * and the cache entry is deleted only if that removal succeeded. Any other row is deleted on
	 * the server by gid and tid, with a loading indicator shown until the reply.
	 */
	public void deleteTopic(TopicListAdapter.BaseRow<TopicColumnNetResult.TopicItem> row) {
		if (row != null) {
			final TopicColumnNetResult.TopicItem item = row.model;
			if (item != null) {
				if (item.mode != null ) {
					//删除首位
					if (newestAdapter != null && newestAdapter.removeLastSendTopic(true)) {
						SendTopicCache.deleteDataFromCache(item.mode);
					}
				} else {
					showLoading();
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("gid", "" + item.gid);
					params.put("tid", "" + item.tid);
					UILApplication.volleyHttpClient.post(
							"http://api.recipes.example/v6/del_topic.php?format=json", BaseResult.class, params,
							new BaseResponseListener(TopicColumnActivity.this, "") {

								@Override
								public void onBaseResponse(Object arg0) {
									if (is_active) {
										closeLoading();
										BaseResult br = (BaseResult) arg0;
										if (br != null) {
											// Codes 1 and 10 both remove the row from the adapter
											// of the current tab; only code 1 shows a success
											// toast.
											if (br.code == 1 || br.code == 10) {
												if (isnewest
														&& newestAdapter != null) {
													newestAdapter.removeData(row);
												} else if (hotestAdapter != null) {
													hotestAdapter.removeData(row);
												}
												if (br.code == 1) {
													if (!TextUtils.isEmpty(br.msg)) {
														Toast.makeText(
																TopicColumnActivity.this,
																br.msg,
																Toast.LENGTH_SHORT).show();
													} else {
														Toast.makeText(
																TopicColumnActivity.this,
																"食话删除成功",
																Toast.LENGTH_SHORT).show();
													}
												}
											} else {
												if (!TextUtils.isEmpty(br.msg)) {
													Toast.makeText(
															TopicColumnActivity.this,
															br.msg,
															Toast.LENGTH_SHORT).show();
												} else {
													Toast.makeText(
															TopicColumnActivity.this,
															"食话删除失败",
															Toast.LENGTH_SHORT).show();
												}
											}
										} else {
											Toast.makeText(
													TopicColumnActivity.this,
													"食话删除失败",
													Toast.LENGTH_SHORT).show();
										}
									}
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError arg0) {
									if (is_active) {
										closeLoading();
										Toast.makeText(TopicColumnActivity.this,
												"吃得太撑，稍后再试吧",
												Toast.LENGTH_SHORT).show();
									}
								}
							});
				}
			}
		}
	}

	/**
	 * Queues a copy of the post's send data with the application's upload manager; rows without a
	 * mode are ignored.
	 */
	public void repostTopic(TopicColumnNetResult.TopicItem item) {
		if(item!=null&&item.mode!=null){
			UILApplication.getAppInstance().manager.addUploadlist(item.mode.copyTopicSend());
		}
	}

	/**
	 * Every click type logs its analytics event first, and all of them ignore a null item.
	 */
	private SHListItemView.SHListItemListener mListItemListener = new SHListItemView.SHListItemListener() {

		@Override
		public void onClick(int clickType, TopicColumnNetResult.TopicItem item, SHListItemView.SHListItemRefreshUIListener refreshUIHelper) {
			if (item!=null) {
				switch (clickType) {
					case CLICK_USER_HEAD: {
						// 点击用户头像
						MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "item_userhead_click");
						String pre_str = "返回";
						JumpHelper.jumpUserSpaceActivity(TopicColumnActivity.this, item.user_info.user_id, pre_str, "");
					}
						break;
					case CLICK_ITEM: {
						// 点击条目
						MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "item_click");
						final String pre_str;
						if (!TextUtils.isEmpty(top_title_str)) {
							pre_str = top_title_str;
						} else {
							pre_str = "返回";
						}

						// Items whose sourceType is "1" use their jump data through
						// ClassClickListener; other items open the detail screen only when they
						// have a tid.
						if (item.sourceType != null && item.sourceType.equals("1")) {
							new ClassClickListener(TopicColumnActivity.this, pre_str, item.jump, null, null,item.click_trackingURL, null).onClick(null);
						} else if (!TextUtils.isEmpty(item.tid)) {
							Intent intent = new Intent(TopicColumnActivity.this,
									TopicDetailActivity.class);
							intent.putExtra("gid", String.valueOf(item.gid));
							intent.putExtra("tid", item.tid);
							if (!TextUtils.isEmpty(top_title_str)) {
								intent.putExtra("pre_title", top_title_str);
							} else {
								intent.putExtra("pre_title", "返回");
							}
							startActivity(intent);
						}
					}
					break;
					case CLICK_DEL: {
						// 删除
						MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "item_del");
						// Only topic rows can be deleted; other row kinds are ignored.
						if (item.relateRow instanceof TopicListAdapter.TopicRow) {
							deleteTopic((TopicListAdapter.TopicRow) item.relateRow);
						}
					}
					break;
					case CLICK_REPOST: {
						// 重新发送
						MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "item_repost");
						repostTopic(item);
					}
					break;
					case CLICK_FROM: {
						// 点击来源
						MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "item_from");
						if (item.recipe_info != null && item.recipe_info.from != null) {
							final String pre_str;
							if (!TextUtils.isEmpty(top_title_str)) {
								pre_str = top_title_str;
							} else {
								pre_str = "返回";
							}
							new ClassClickListener(TopicColumnActivity.this, pre_str, item.recipe_info.from, null, null, item.click_trackingURL, null).onClick(null);
						}
					}
					break;
					case CLICK_COMMENT:{
						// 评论
						MobclickAgent.onEvent(TopicColumnActivity.this,umengEvent, "item_comment");
						// Created lazily by the first comment or like click and then reused;
						// onActivityResult forwards results to it once it exists.
						if(mTopicListHelper==null){
							mTopicListHelper = new TopicListHelper();
						}
						mTopicListHelper.performReply(TopicColumnActivity.this,item);
					}
					break;
					case CLICK_ZAN:{
						// 点赞
						MobclickAgent.onEvent(TopicColumnActivity.this, umengEvent, "item_zan");
						if(mTopicListHelper==null){
							mTopicListHelper = new TopicListHelper();
						}
						mTopicListHelper.performZAN(TopicColumnActivity.this, item, refreshUIHelper);
					}
					break;
				}
			}
		}
	};

	/**
	 * Null until the first comment or like click; onActivityResult checks for null before
	 * forwarding to it.
	 */
	private TopicListHelper mTopicListHelper;

}
