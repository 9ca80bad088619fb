/*
 * Shows the user's comment messages in a paged, pull-to-refresh XListView. onCreate sets up the
 * list and title and requests page 1. Pull-to-refresh and load-more from LvListener both go
 * through loadDishComment, whose success listener stores the CommentResult in info and passes it
 * to setData, which rebuilds the adapter or appends to it. The isLoading flag keeps only one
 * request in flight, and current_page moves forward only when a load-more returns items. Page
 * starts, ends, views and taps are reported to MobclickAgent under eventId.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.CommentAndPraiseAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.netresponse.CommentResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.HashMap;

/**
 * 评论页面
 */
public class CommentActivity extends BaseActivity {
	private XListView lv_comment;

	/**
	 * Time of the last successful response, shown as the list's refresh time.
	 */
	private long currentTimeMillis;
	private CommentAndPraiseAdapter commentAdapter;

	private CommentResult info;

	/**
	 * Last page whose items are shown. Load-more requests current_page + 1, and only a non-empty
	 * reply advances it.
	 */
	private int current_page = 1;

	private String eventId = "CommentPage";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_and_praise);
		initUI();
		initData();
	}

	private void initUI() {
		lv_comment = (XListView) findViewById(R.id.xlv_comment_and_praise);
		lv_comment.setPullRefreshEnable(true);
		// Load-more stays disabled until a response with at least 10 items arrives.
		lv_comment.setPullLoadEnable(false, false);
		lv_comment.setXListViewListener(new LvListener());
		TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
		TextView tv_right=(TextView)findViewById(R.id.tv_title_right);
		tv_right.setVisibility(View.GONE);
		tv_title.setText("评论");
		findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(CommentActivity.this, eventId, "titleBack");
				finish();
			}
		});
	}

	protected void onResume() {
		MobclickAgent.onPageStart(eventId);
		MobclickAgent.onEvent(this, eventId, "page_show");
		super.onResume();
	}

	protected void onPause() {
		MobclickAgent.onPageEnd(eventId);
		super.onPause();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		showLoading();
		current_page = 1;
		loadDishComment(current_page, true);
	}

	/**
	 * Guards loadDishComment: it is set when a request starts and cleared in both listeners, so
	 * calls made while a request is pending are ignored.
	 */
	private boolean isLoading = false;
	/**
	 * 获取评论数据
	 */
	synchronized private void loadDishComment(int pagenum, final boolean reload) {
		if (!isLoading) {
			isLoading = true;
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("page", String.valueOf(pagenum));
			params.put("format", "json");
			UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/msg_comment.php", CommentResult.class, params,
					new BaseResponseListener(CommentActivity.this,"") {

				@Override
				public void onBaseResponse(Object msg) {
					info = (CommentResult) msg;
					// On a null result the list is left unchanged, but the loading view is closed
					// and isLoading is cleared, so later pulls still work.
					if(info != null){
						currentTimeMillis = System.currentTimeMillis();
						lv_comment.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
						setData(reload);
						MessageCache.req(true);
					}
					closeLoading();
					lv_comment.stopRefresh();
					lv_comment.stopLoadMore();
					isLoading = false;
				}
			}, 
					new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError arg0) {
					lv_comment.stopRefresh();
					lv_comment.stopLoadMore();
					closeLoading();
					Toast toast = Toast.makeText(CommentActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
					if (!(toast instanceof Toast)) {
						toast.show();
					} else {
						VdsAgent.showToast(toast);
					}
					lv_comment.setNoneNetwork();
					isLoading = false;
				}
			});
		}
	}
	/**
	 * 设置评论数据
	 */

	private void setData(boolean reload) {
		// A reload swaps in a new adapter over this page's list; otherwise the items are appended
		// to the existing commentAdapter, which a reload must therefore have created first.
		if (reload) {
			commentAdapter = new CommentAndPraiseAdapter(CommentActivity.this, info.chat_list, imageLoader);
			lv_comment.setAdapter(commentAdapter);
			if (info.chat_list != null && info.chat_list.size() > 0) {
				Log.e("CommentAndPraiseActivity", "msg.items:" + info.chat_list.size());
				// Ten items count as a full page. For example, 12 items keep load-more on, while 4
				// items or an empty list turn it off, and an empty list also shows the no-content
				// state.
				if (info.chat_list.size() < 10) {
					lv_comment.setPullLoadEnable(false, false);
				} else {
					lv_comment.setPullLoadEnable(true);
				}
			} else {
				lv_comment.setPullLoadEnable(false, false);
				lv_comment.setNoneCon();
			}
		} else {
			if (info.chat_list != null && info.chat_list.size() > 0) {
				// With current_page at 1, a load-more asks for page 2, and this increment makes
				// current_page 2 only when items came back.
				current_page++;
				if (info.chat_list.size() < 10) {
					lv_comment.setPullLoadEnable(false, true);
				} else {
					lv_comment.setPullLoadEnable(true);
				}
				commentAdapter.addMore(info.chat_list);
			} else {
				Toast toast = Toast.makeText(this, "没有更多内容了", Toast.LENGTH_SHORT);
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
				lv_comment.setPullLoadEnable(false, true);
			}
		}
	}


	private class LvListener implements XListView.IXListViewListener {

		@Override
		public void onRefresh() {
			current_page = 1;
			loadDishComment(current_page, true);
			MobclickAgent.onEvent(CommentActivity.this, eventId, "pullrefresh");
		}

		@Override
		public void onLoadMore() {
			// current_page is not changed here; setData advances it once the reply proves the page
			// has items.
			loadDishComment(current_page + 1, false);

			MobclickAgent.onEvent(CommentActivity.this, eventId, "loadmore");
		}

	}

	@Override
	public void finish() {
		UILApplication.volleyHttpClient.cancelRequest("http://api.cookbook.example/v6/msg_list_comment_zan.php");
		super.finish();
	}

}
