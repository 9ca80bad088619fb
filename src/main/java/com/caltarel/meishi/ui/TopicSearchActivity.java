/*
 * Searches topics by keyword and shows the results in a list that loads more pages when pulled up.
 * A search from the button or the Enter key stores the text in keyword and calls load, which
 * empties the current rows and resets current_page to 1. onLoadMore raises current_page instead,
 * and both paths request through loadFromNetwork, which posts keyword and page. The success
 * callback stores the parsed result in info, and setData either builds a new ResultAdapter for
 * page 1 or appends to the current one. current_page, keyword, info and resultAdapter are shared
 * activity state, so the callbacks read the page number as it stands when the response arrives.
 */
package com.caltarel.meishi.ui;

import android.annotation.SuppressLint;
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
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.TopicSearchResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;

public class TopicSearchActivity extends BaseActivity {
	private Context mContext;
	/**
	 * Created with the activity and used only to delay showing the soft keyboard.
	 */
	private Handler mHandler = new Handler();
	private XListView lv_search_result;
	private EditText et_search;
	private ImageView iv_clear;
	private ResultAdapter resultAdapter;
	private InputMethodManager imm;
	private LinearLayout ll_search1, ll_search2;
	/**
	 * Set when a search starts and when any response or error arrives; the list listener turns it
	 * into the last-refresh label.
	 */
	private long currentTimeMillis;
	/**
	 * One-based page sent with each request; page 1 replaces the list and higher pages append to
	 * it.
	 */
	private int current_page = 1;
	private int left1, left2;
	private boolean is_hide;
	/**
	 * Replaced by the field's text before each search, so every later page request reuses the last
	 * submitted keyword.
	 */
	private String keyword = "aa";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_search);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		this.mContext = this;
		lv_search_result = (XListView) findViewById(R.id.lv_search_result);
		et_search = (EditText) findViewById(R.id.et_search_keywords);
		iv_clear = (ImageView) findViewById(R.id.iv_clear);
		// The field starts empty, so the clear icon starts hidden and unclickable;
		// afterTextChanged switches it from then on.
		iv_clear.setVisibility(View.INVISIBLE);
		iv_clear.setClickable(false);
		iv_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text fires afterTextChanged, which also hides tv_clear.
				et_search.setText("");
				iv_clear.setVisibility(View.INVISIBLE);
				iv_clear.setClickable(false);
			}
		});
		TextView tv_search = (TextView) findViewById(R.id.tv_search);
		tv_search.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			public void onClick(View v) {
				// Only exact empty text is refused, so text made only of spaces is still searched.
				if (!"".equals(et_search.getText().toString())) {
					if (imm.isActive()){
						imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
							0);
					}
					keyword = et_search.getText().toString();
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
						if(imm.isActive()){
							imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
								0);
						}
						
						finish();
					}
				});

		// Pull-to-refresh stays off; setData later turns load-more off when a page has fewer than
		// 10 items.
		lv_search_result.setPullLoadEnable(true);
		lv_search_result.setPullRefreshEnable(false);
		lv_search_result.setXListViewListener(new LvListener());
		lv_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position counts the list header
				TopicSearchResult.SearchAddFocusInfo info = (TopicSearchResult.SearchAddFocusInfo) resultAdapter
						.getItem(position - 1);
				// Type "1" opens a topic detail with gid and tid; any other type, null included,
				// goes to the activity detail helper with huodong_id.
				if("1".equals(info.type)){
	                Intent intent = new Intent(mContext,TopicDetailActivity.class);
	                intent.putExtra("gid", info.gid);
	                intent.putExtra("tid", info.tid);
	        		intent.putExtra("pre_title", "搜索");
	                mContext.startActivity(intent);				
				}else{
					HuodongDetailActivity.jumpHuodongDetail(mContext, info.type, info.huodong_id, "搜索");
				}
				// The label uses the zero-based result index, so tapping list position 1 sends
				// item_click0.
				MobclickAgent.onEvent(TopicSearchActivity.this, "TopicSearchPage", "item_click"+(position-1));	
			}
		});

		ll_search1 = (LinearLayout) findViewById(R.id.ll_search1);
		// Waits for the first layout pass before forcing the keyboard, and removes itself at once
		// so it runs only once.
		ll_search1.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					public void onGlobalLayout() {
						ll_search1.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								et_search.setClickable(true);
								et_search.requestFocus();
								imm.showSoftInput(et_search,InputMethodManager.SHOW_FORCED);
							}
						}, 200);
					}
				});

		// Enter runs the same search as the button, but only on key-up; returning true consumes
		// that event, while key-down and other keys return false and reach the field.
		et_search.setOnKeyListener(new View.OnKeyListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_UP) {
					if (!"".equals(et_search.getText().toString())) {
						if (imm.isActive()){
							imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
									0);
						}
						keyword = et_search.getText().toString();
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
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// Visibility changes only when the text passes between empty and non-empty, not on
				// every keystroke.
				if (arg0.length() > 0) {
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

		// A second keyboard request 500 ms after creation, separate from the one that waits for
		// layout.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				imm.showSoftInput(et_search, 0);
			}
		}, 500);
	}

	@Override
	protected void onPause() {
		// Pairs with onPageStart in onResume so the page time is measured per visible period.
		MobclickAgent.onPageEnd("TopicSearchPage");
		super.onPause();

	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("TopicSearchPage");
		MobclickAgent.onEvent(TopicSearchActivity.this, "TopicSearchPage", "page_show");
		super.onResume();
	}

	private void load() {
		// Clearing the adapter first leaves the list blank while the new search loads; before the
		// first success resultAdapter is still null.
		showLoading();
		if (resultAdapter != null) {
			resultAdapter.rmoveAll();
		}
		current_page = 1;
		currentTimeMillis = System.currentTimeMillis();
		loadFromNetwork();
	}

	private void loadFromNetwork() {
		// The page number is sent as a decimal string, for example "2" for the second page.
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("keyword", keyword);
		data.put("page", String.valueOf(current_page));
		data.put("format", "json");
		UILApplication.volleyHttpClient.post(
				"http://api.recipes.example/v6/meishiquan_search.php?" + "format=json", TopicSearchResult.class, data,
				new BaseResponseListener(TopicSearchActivity.this, "") {

					@Override
					public void onBaseResponse(Object arg1) {
						// Stored in the shared info field because setData reads it from there.
						info = (TopicSearchResult) arg1;
						if (info != null) {
							setData();
						} else {
							closeLoading();
						}
						// Page 1 ends the refresh indicator and any later page ends the load-more
						// footer.
						if (current_page == 1) {
							lv_search_result.stopRefresh();
						} else {
							lv_search_result.stopLoadMore();
						}
						lv_search_result.stopRefresh();
						currentTimeMillis = System.currentTimeMillis();
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						closeLoading();
						if (current_page == 1) {
							lv_search_result.stopRefresh();
						} else {
							lv_search_result.stopLoadMore();
						}
						currentTimeMillis = System.currentTimeMillis();
						// The toast shows only when no HTTP response came back at all; an error
						// status from the server closes loading without a message.
						if (arg0.networkResponse == null) {
							Toast.makeText(mContext, "吃得太撑，稍后再试吧",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	private void loadMore() {
		// Same paging step as onLoadMore, without the refresh-time label or the analytics event.
		current_page++;
		loadFromNetwork();
	}

	protected TopicSearchResult info;

	/**
	 * Expects info to be non-null, which the success callback checks before calling.
	 */
	private void setData() {
		closeLoading();
		if (current_page == 1) {
			// A missing list becomes an empty one so the adapter never holds null; the adapter
			// keeps this list itself, so later appends and rmoveAll change it in place.
			resultAdapter = new ResultAdapter(info.search_list != null ? info.search_list
					: new ArrayList<TopicSearchResult.SearchAddFocusInfo>());
			lv_search_result.setAdapter(resultAdapter);
		} else {
			if (resultAdapter != null && info.search_list != null) {
				resultAdapter.addData(info.search_list);
			}
		}
		if(info.search_list!=null){
			// A short page is taken as the last one: 7 results turn load-more off, 10 keep it on,
			// and 0 also shows a no-results toast.
			if (info.search_list.size() < 10) {
				lv_search_result.setPullLoadEnable(false);
			} else {
				lv_search_result.setPullLoadEnable(true);
			}
			if (info.search_list.size() < 1) {
				Toast.makeText(mContext, "没有搜到相关内容!", Toast.LENGTH_SHORT).show();
			}			
		}
		// Logs the keyword and the size of this page only, "0" when the list is missing.
		MobclickAgent.onEventZGTrack(getContext(), "食话页搜索", "关键词", keyword,
				"搜索结果数量", info.search_list == null ? "0"
						: String.valueOf(info.search_list.size()));
	}

	/**
	 * Backs the result list with search_infos, which rmoveAll and addData change in place before
	 * notifying the list to redraw.
	 */
	class ResultAdapter extends BaseAdapter {
		ArrayList<TopicSearchResult.SearchAddFocusInfo> search_infos;

		public ResultAdapter(ArrayList<TopicSearchResult.SearchAddFocusInfo> infos) {
			search_infos = infos;
		}

		public void rmoveAll() {
			search_infos.clear();
			notifyDataSetChanged();
		}

		public void addData(ArrayList<TopicSearchResult.SearchAddFocusInfo> infos) {
			search_infos.addAll(infos);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return search_infos.size();
		}

		@Override
		public Object getItem(int position) {
			// Takes the adapter index; the item click handler subtracts one for the list header
			// before calling this.
			return search_infos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ConvertViewHolder viewHolder;
			// Inflates and looks up child views only for new rows, then reuses the holder stored
			// in the tag for recycled ones.
			if (convertView == null) {
				viewHolder = new ConvertViewHolder();
				convertView = View.inflate(mContext,
						R.layout.item_topic_search_result, null);
				viewHolder.tv_title = (TextView) convertView
						.findViewById(R.id.tv_title);
				viewHolder.tv_user_name = (TextView) convertView
						.findViewById(R.id.tv_user_name);
				viewHolder.iv_topic_icon = (ImageView) convertView
						.findViewById(R.id.iv_topic_icon);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ConvertViewHolder) convertView.getTag();
			}

			TopicSearchResult.SearchAddFocusInfo topicInfo = search_infos
					.get(position);
			viewHolder.tv_title.setText(topicInfo.title);
			viewHolder.tv_user_name.setText(topicInfo.user_name);
			// imageLoader comes from the base activity and loads the topic image into the row's
			// icon.
			imageLoader.displayImage(topicInfo.img, viewHolder.iv_topic_icon);
			return convertView;
		}

		private class ConvertViewHolder {
			public TextView tv_title, tv_user_name;
			public ImageView iv_topic_icon;
		}
	}

	/**
	 * onRefresh resets to page 1 without clearing rows, because setData swaps in a new adapter for
	 * page 1.
	 */
	class LvListener implements XListView.IXListViewListener {
		@Override
		public void onRefresh() {
			current_page = 1;
			lv_search_result.setRefreshTime(StringUtil
					.getRefreshTime(currentTimeMillis));
			loadFromNetwork();
		}

		@Override
		public void onLoadMore() {
			// The page is raised before the request, so the callbacks treat the response as an
			// appended page.
			current_page++;
			lv_search_result.setRefreshTime(StringUtil
					.getRefreshTime(currentTimeMillis));
			loadFromNetwork();
			MobclickAgent.onEvent(TopicSearchActivity.this, "TopicSearchPage", "loadmore");	
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
