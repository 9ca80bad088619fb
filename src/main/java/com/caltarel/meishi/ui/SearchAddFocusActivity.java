/*
 * Runs a user search screen. Search starts when the user types a nickname and taps the search text
 * or presses Enter. load() resets paging, and loadFromNetwork posts the keyword and page number.
 * On success setData either builds a fresh ResultAdapter (page 1) or appends to it (later pages).
 * The XListView's load-more callback raises current_page and reuses the same request path, so
 * keyword, current_page, info and resultAdapter are shared state across these calls. Each row's
 * follow button posts the row's user id, writes the server's answer back into that row's type,
 * then redraws and broadcasts.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.UserFollowListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.SearchAddFocusListInfo;
import com.caltarel.meishi.mode.SearchAddFocusListInfo.SearchAddFocusInfo;
import com.caltarel.meishi.mode.UserFollowInfo;
import com.caltarel.meishi.netresponse.FollowResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchAddFocusActivity extends BaseActivity {
	private InputMethodManager imm;
	private int left1;
	private int left2;
	private boolean is_hide;
	/**
	 * Last parsed search response; setData reads its obj list right after loadFromNetwork stores
	 * it.
	 */
	protected SearchAddFocusListInfo info;
	private Handler mHandler = new Handler();
	private XListView lv_search_result;
	/**
	 * One-based page counter: 1 means the list is rebuilt, anything higher means rows are
	 * appended. It also decides whether stopRefresh or stopLoadMore ends the indicator.
	 */
	private int current_page = 1;
	private ResultAdapter resultAdapter;
	/**
	 * Set when a search starts and again when each request finishes; StringUtil.getRefreshTime
	 * turns it into the list's refresh label.
	 */
	private long currentTimeMillis;
	private Context mContext;
	public DownImage imageLoader = new DownImage(R.drawable.loading_common_img);
	private ImageView iv_clear;
	private EditText et_search;
	private LinearLayout ll_search1;

	/**
	 * Only changes when a search is submitted, so load-more requests reuse the last submitted
	 * keyword even if the box was edited since.
	 */
	private String keyword = "aa";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_add_focus);
		imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
		mContext = this;
		lv_search_result = (XListView) findViewById(R.id.lv_search_result);
		et_search = (EditText) findViewById(R.id.et_search_keywords);
		et_search.setHint("请输入用户昵称");
		iv_clear = (ImageView) findViewById(R.id.iv_clear);
		// The box starts empty, so the clear icon starts hidden and inert; afterTextChanged shows
		// it once text appears.
		iv_clear.setVisibility(View.INVISIBLE);
		iv_clear.setClickable(false);
		iv_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				et_search.setText("");
				iv_clear.setVisibility(View.INVISIBLE);
				iv_clear.setClickable(false);
			}
		});
		TextView tv_search = (TextView) findViewById(R.id.tv_search);
		tv_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hides the load-more footer left over from earlier results while the new request
				// runs; a successful response shows it again.
				lv_search_result.mFooterView.setVisibility(View.GONE);
				// Only a truly empty box is rejected with a toast; whitespace-only text is still
				// sent as a keyword.
				if (!"".equals(et_search.getText().toString())) {
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					}
					keyword = et_search.getText().toString();
					MobclickAgent.onEvent(mContext,
							"ms_friends_search",
							"search_click");
					load();
				} else {
					Toast.makeText(mContext, "请先输入要搜索的关键字", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});
		findViewById(R.id.ll_title_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (imm.isActive()) {
							imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
						}
						finish();
					}
				});
		lv_search_result.setPullLoadEnable(true);
		lv_search_result.setPullRefreshEnable(false);
		lv_search_result.setXListViewListener(new LvListener());

		// Positions arrive one higher than the adapter index: position 1 maps to search_infos
		// index 0. The range check ignores clicks outside the result rows, such as position 0 or a
		// row past the end.
		lv_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				MobclickAgent.onEvent(mContext,
						"ms_friends_search",
						"item_click");
				if (position - 1 >= 0
						&& position - 1 < resultAdapter.search_infos.size()) {
					SearchAddFocusInfo info = resultAdapter.search_infos
							.get(position - 1);
					// Rows whose user_id is null or "0" open nothing.
					if (info.user_id != null && !"0".equals(info.user_id)) {
						JumpHelper.jumpUserSpaceActivity(mContext, info.user_id,
								"", "");
					}
				}
			}
		});

		ll_search1 = (LinearLayout) findViewById(R.id.ll_search1);
		// The listener removes itself on its first call, so it runs once, after the search bar has
		// been laid out. The 200 ms delay then focuses the box and forces the keyboard up.
		ll_search1.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					public void onGlobalLayout() {
						ll_search1.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
						mHandler.postDelayed(new Runnable() {
							public void run() {
								et_search.setClickable(true);
								et_search.requestFocus();
								imm.showSoftInput(et_search,
										InputMethodManager.SHOW_FORCED);
							}
						}, 200L);
					}
				});

		et_search.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-up of Enter starts a search, so one press fires once. Returning
				// false for every other key event lets the EditText handle normal typing.
				if ((keyCode == KeyEvent.KEYCODE_ENTER)
						&& (event.getAction() == KeyEvent.ACTION_UP)) {
					lv_search_result.mFooterView.setVisibility(View.GONE);
					if (!"".equals(et_search.getText().toString())) {
						if (imm.isActive()) {
							imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
						}
						keyword = et_search.getText().toString();
						MobclickAgent.onEvent(mContext,
								"ms_friends_search",
								"search_click");
						load();
					} else {
						Toast.makeText(mContext, "请先输入要搜索的关键字",
								Toast.LENGTH_SHORT).show();
					}
					return true;
				}
				return false;
			}

		});
		et_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The icon and its word change only when the text crosses between empty and
				// non-empty. Checking the current visibility keeps later keystrokes from resetting
				// them.
				if (s.length() > 0) {
					if (iv_clear.getVisibility() == View.INVISIBLE) {
						iv_clear.setVisibility(View.VISIBLE);
						iv_clear.setClickable(true);
						// the word beside the clear icon comes and goes with it
						findViewById(R.id.tv_clear).setVisibility(View.VISIBLE);
					}
				} else {
					if (iv_clear.getVisibility() == View.VISIBLE) {
						iv_clear.setVisibility(View.INVISIBLE);
						iv_clear.setClickable(false);
						findViewById(R.id.tv_clear).setVisibility(View.INVISIBLE);
					}
				}
			}
		});
		// A second, unforced keyboard request after 500 ms, separate from the layout-driven one
		// above.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				imm.showSoftInput(et_search, 0);
			}
		}, 500L);

	}

	@Override
	protected void onPause() {
		// Closes the page session opened in onResume so the analytics page time covers only the
		// visible period.
		MobclickAgent.onPageEnd("ms_friends_search");
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("ms_friends_search");
		MobclickAgent.onEvent(this, "ms_friends_search",
				"page_show");
		super.onResume();
	}

	/**
	 * Bridges the list's pull gestures to the request path. Pull-to-refresh is turned off in
	 * onCreate, so load-more is the gesture in use. After the first page, a pull sends page 2,
	 * then 3, and so on.
	 */
	class LvListener implements XListView.IXListViewListener {
		@Override
		public void onRefresh() {
			current_page = 1;
			lv_search_result
					.setRefreshTime(StringUtil
							.getRefreshTime(currentTimeMillis));
			loadFromNetwork();
		}

		@Override
		public void onLoadMore() {
			current_page++;
			lv_search_result
					.setRefreshTime(StringUtil
							.getRefreshTime(currentTimeMillis));
			loadFromNetwork();
			MobclickAgent.onEvent(SearchAddFocusActivity.this,
					"TopicSearchPage", "loadmore");
		}
	}

	/**
	 * Clears the current rows before the request so stale results are gone while loading.
	 * Resetting current_page to 1 makes setData replace the adapter instead of appending.
	 */
	private void load() {
		showLoading();
		current_page = 1;
		if (resultAdapter != null) {
			resultAdapter.rmoveAll();
		}
		currentTimeMillis = System.currentTimeMillis();
		loadFromNetwork();
	}

	/**
	 * A success with a non-null obj list fills the list, ends the matching indicator and shows the
	 * footer. A null result or list only toasts and closes the loading view, leaving the list's
	 * indicators as they were.
	 */
	private void loadFromNetwork() {
		HashMap<String, String> data = new HashMap<>();
		data.put("keyword", keyword);
		data.put("page", String.valueOf(current_page));
		data.put("format", "json");
		String url = "https://api.cookbook.example/v6/recommend_list.php?format=json";
		UILApplication.volleyHttpClient.post(url, SearchAddFocusListInfo.class, data,
				new BaseResponseListener(SearchAddFocusActivity.this, "") {

					@Override
					public void onBaseResponse(Object result) {
						info = (SearchAddFocusListInfo) result;
						if (info != null && info.obj != null) {
							setData();
							if (current_page == 1) {
								lv_search_result.stopRefresh();
							} else {
								lv_search_result.stopLoadMore();
							}
							lv_search_result.stopRefresh();
							currentTimeMillis = System.currentTimeMillis();
							lv_search_result.mFooterView
									.setVisibility(View.VISIBLE);
						} else {
							Toast.makeText(mContext, "没有搜到好友哦",
									Toast.LENGTH_SHORT).show();
							closeLoading();
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Ends whichever indicator the current page implies and hides the footer.
						// The toast appears only when no HTTP response arrived at all, so server
						// error statuses close the loading view silently.
						if (current_page == 1) {
							lv_search_result.stopRefresh();
						} else {
							lv_search_result.stopLoadMore();
						}
						lv_search_result.mFooterView.setVisibility(View.GONE);
						closeLoading();
						currentTimeMillis = System.currentTimeMillis();
						if (error.networkResponse == null) {
							Toast.makeText(mContext, "吃得太撑，稍后再试吧",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/**
	 * Same paging step as LvListener.onLoadMore, without the analytics event or the refresh label.
	 */
	private void loadMore() {
		current_page++;
		loadFromNetwork();
	}

	/**
	 * Page 1 wraps the response list itself in a new adapter. Later pages add their rows to that
	 * same list and notify.
	 */
	private void setData() {
		closeLoading();
		if (current_page == 1) {
			resultAdapter = new ResultAdapter(info.obj);
			lv_search_result.setAdapter(resultAdapter);
		} else {
			resultAdapter.addData(info.obj);
			resultAdapter.notifyDataSetChanged();
		}
		if (info.obj != null) {
			// A page with fewer than 10 rows is treated as the last: 7 rows turns load-more off,
			// while 10 rows leaves it on for another page.
			if (info.obj.size() < 10) {
				lv_search_result.setPullLoadEnable(false);
			} else {
				lv_search_result.setPullLoadEnable(true);
			}
			// Zero rows also toasts, on page 1 or any later page.
			if (info.obj.size() < 1) {
				Toast.makeText(mContext, "没有搜到相关内容!", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	/**
	 * Adapter over the search results; getView binds each row and attaches a follow listener that
	 * changes the bound item in place.
	 */
	class ResultAdapter extends BaseAdapter {
		List<SearchAddFocusInfo> search_infos;
		UserFollowInfo info_follow;

		public ResultAdapter(ArrayList<SearchAddFocusInfo> obj) {
			// Keeps the caller's list, not a copy, so rmoveAll and addData change the same list
			// the first response delivered.
			search_infos = obj;
		}

		public void rmoveAll() {
			search_infos.clear();
			notifyDataSetChanged();
		}

		/**
		 * Does not notify; setData calls notifyDataSetChanged right after.
		 */
		public void addData(ArrayList<SearchAddFocusInfo> obj) {
			search_infos.addAll(obj);
		}

		@Override
		public int getCount() {
			return search_infos.size();
		}

		@Override
		public Object getItem(int position) {
			return search_infos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates and caches child views only for new rows; recycled rows reuse the
			// ViewHolder stored in the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(mContext,
						R.layout.item_user_follow_list, null);
				holder.iv_head = (CircleRecyclingImageView) convertView
						.findViewById(R.id.iv_head);
				holder.tv_name = (TextView) convertView
						.findViewById(R.id.tv_name);
				holder.tv_descr = (TextView) convertView
						.findViewById(R.id.tv_descr);
				holder.iv_follow = (ImageView) convertView
						.findViewById(R.id.iv_follow);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			imageLoader.displayImage(search_infos.get(position).user_photo,
					holder.iv_head);
			BitmapHelper.setShowV(holder.iv_head,
					search_infos.get(position).if_v);
			holder.tv_name.setText(search_infos.get(position).user_name);
			if (search_infos.get(position).description != null
					&& !"".equals(search_infos.get(position).description)
					&& !"null".equals(search_infos.get(position).description)) {
				holder.tv_descr
						.setText(search_infos.get(position).description);
			}
			// Visibility is set on every bind because views are recycled; otherwise a hidden
			// description would stay hidden on a reused row.
			if (StringUtil.isEmpty(search_infos.get(position).description)) {
				holder.tv_descr.setVisibility(View.GONE);
			} else {
				holder.tv_descr.setVisibility(View.VISIBLE);
				holder.tv_descr
						.setText(search_infos.get(position).description);
			}
			// The row's item rides on the button's tag, so a click reads whichever item the
			// recycled view shows at that moment.
			holder.iv_follow.setTag(search_infos.get(position));
			// The follow button is hidden only on the logged-in user's own row. With no user
			// logged in, it shows on every row.
			if (UserStatus.getUserStatus().user != null
					&& search_infos.get(position).user_id != null
					&& search_infos.get(position).user_id
							.equals(UserStatus.getUserStatus().user.user_id)) {
				holder.iv_follow.setVisibility(View.GONE);
			} else {
				holder.iv_follow.setVisibility(View.VISIBLE);
			}
			// The icon's word shows and hides with it.
			convertView.findViewById(R.id.tv_follow_text).setVisibility(holder.iv_follow.getVisibility());
			// Type 0, 1 or 2 selects the icon. Any other number leaves whatever icon the recycled
			// view last had.
			switch (Integer.parseInt(search_infos.get(position).type)) {
			case 0:// 关注
				holder.iv_follow.setImageResource(R.drawable.guanzhu_icon);
				break;
			case 1:// 已关注
				holder.iv_follow.setImageResource(R.drawable.yiguanzhu_icon);
				break;
			case 2:// 互相关注
				holder.iv_follow.setImageResource(R.drawable.huxiang_icon);
				break;
			default:
				break;
			}

			DataHolder dataHolder = new DataHolder();
			holder.iv_follow.setClickable(true);
			// is_follow is true when type is "1" or "2". It only picks which analytics event is
			// logged; the same follow request is sent either way.
			holder.iv_follow.setOnClickListener(new MyOnClickListener(
					!search_infos.get(position).type.equals("0"), dataHolder));

			return convertView;
		}

		class MyOnClickListener implements View.OnClickListener {
			boolean is_follow;
			DataHolder holder;

			MyOnClickListener(boolean is_follow, DataHolder holder) {
				this.is_follow = is_follow;
				this.holder = holder;
			}

			@Override
			public void onClick(View v) {
				showLoading();
				// The item comes from the tag at click time, not from getView's position, so it
				// still matches the row after recycling.
				SearchAddFocusInfo info = (SearchAddFocusInfo) v.getTag();
				if (info != null) {
					if (!is_follow) {
						/*
						 * 关注按点击事件统计
						 */
						MobclickAgent.onEvent(SearchAddFocusActivity.this,
								"msj4_fansControl", "attentionClicked");
					} else {
						/*
						 * 取消关注按钮点击事件统计
						 */
						MobclickAgent.onEvent(SearchAddFocusActivity.this,
								"msj4_attensControl", "attentionClicked");

					}
					System.out.println("我执行了");
					follow(info, holder);
				}
			}
		}

		/**
		 * Posts the row's user id to the follow endpoint. Response code 0, 1 or 2 becomes the
		 * item's new type; since that item sits in search_infos, notifyDataSetChanged redraws its
		 * icon and flips is_follow for the next click. Each of those codes also broadcasts the
		 * follow-update action to any listening receivers. An unknown code leaves type unchanged
		 * but still redraws.
		 */
		private void follow(final SearchAddFocusInfo info, final DataHolder holder) {

			/*
			 * 加关注接口
			 */
			HashMap<String, String> data = new HashMap<String, String>();
			data.put("format", "json");
			data.put("uid", info.user_id);
			UILApplication.volleyHttpClient.post("https://api.cookbook.example/v2/add_follow.php",
					FollowResult.class, data, new BaseResponseListener(
							mContext, "") {
						@Override
						public void onBaseResponse(Object result) {
							closeLoading();
							FollowResult followResult = (FollowResult) result;
							if (followResult != null) {
								switch (followResult.code) {
								case 0:
									info.type = "0";
									sendBroadcast(new Intent(
											"com.caltarel.meishi.action.update.user_follow"));
									break;
								case 1:
									info.type = "1";
									sendBroadcast(new Intent(
											"com.caltarel.meishi.action.update.user_follow"));
									break;
								case 2:
									info.type = "2";
									sendBroadcast(new Intent(
											"com.caltarel.meishi.action.update.user_follow"));
									break;
								default:
									break;
								}
								resultAdapter.notifyDataSetChanged();
							}
						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							// On failure the item's type stays as it was, so the row keeps its old
							// icon.
							closeLoading();
							Toast.makeText(mContext, "吃得太撑，稍后再试吧",
									Toast.LENGTH_SHORT).show();
						}
					});

		}

		private class ViewHolder {
			CircleRecyclingImageView iv_head;
			TextView tv_name;
			TextView tv_descr;
			ImageView iv_follow;
		}

		class DataHolder {
			int page = 1;
			String url;
			boolean has_data = true;
			View iv_no_content;
			View loading;
			UserFollowListAdapter adapter;
			XListView lv;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
