/*
 * Shows the user's collection messages in a paged, pull-to-refresh XListView, with an extra header
 * only when the server flags one. onCreate builds the views and requests page 1. LvListener's
 * refresh and load-more callbacks both call loadCollection, whose success listener stores the
 * parsed PraiseResult in info and passes it to setData, which either replaces the adapter or
 * appends to it. The fields isLoading and current_page are shared by these paths: isLoading drops
 * a request while another is in flight, and current_page advances only after a load-more returns
 * items. Page views and taps are reported to MobclickAgent under eventId.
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
import com.caltarel.meishi.adapter.CollectionAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.netresponse.PraiseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.HashMap;

public class CollectionActivity extends BaseActivity {
	private XListView lv_comment;

	/**
	 * Time of the last successful response. Refresh and load-more display it through
	 * StringUtil.getRefreshTime before their own response arrives.
	 */
	private long currentTimeMillis;
	private CollectionAdapter collectionAdapter;
	private PraiseResult info;

	/**
	 * Last page whose items are shown. It starts at 1, is reset to 1 on refresh, and is
	 * incremented only when a load-more returns a non-empty list.
	 */
	private int current_page = 1;

	private View headerColorEggsView;
	/**
	 * Records whether headerColorEggsView is in the list, so setData adds it at most once across
	 * repeated responses.
	 */
	private boolean headerColorEggsAdded = false;
	private TextView praise_or_collection_times;
	private String eventId = "CollectionPage";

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
		// Load-more stays off until the first response shows a full page.
		lv_comment.setPullLoadEnable(false, false);
		lv_comment.setXListViewListener(new LvListener());
		TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
		TextView tv_right=(TextView)findViewById(R.id.tv_title_right);
		tv_right.setVisibility(View.GONE);
		tv_title.setText("收藏");
		
		findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(CollectionActivity.this, eventId, "titleBack");
				finish();
			}
		});
		
		
		// Inflated once with no parent and kept, so setData can add and remove the same header
		// view on every response.
		headerColorEggsView = View.inflate(this,R.layout.news_praise_collection_header,null);
		praise_or_collection_times = (TextView) headerColorEggsView.findViewById(R.id.praise_or_collection_times);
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
		loadCollection(current_page, true);
	}

	/**
	 * Set when a request starts and cleared in both the success and error listeners. While it is
	 * true, further loadCollection calls do nothing.
	 */
	private boolean isLoading = false;
	/**
	 * 获取收藏数据
	 */
	synchronized private void loadCollection(int pagenum, final boolean reload) {
		if (!isLoading) {
			isLoading = true;
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("page", String.valueOf(pagenum));
			params.put("format", "json");
			UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/msg_collect.php", PraiseResult.class, params,
					new BaseResponseListener(CollectionActivity.this,"") {

				@Override
				public void onBaseResponse(Object msg) {
					info = (PraiseResult) msg;
					// A null result skips setData but still closes the loading view and clears
					// isLoading, so the list can be pulled again.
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
					Toast toast = Toast.makeText(CollectionActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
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
	 * 设置收藏数据
	 */

	private void setData(boolean reload) {
		if("1".equals(info.if_egg)){//有彩蛋时显示被收藏次数的头部
			if (!headerColorEggsAdded) {
				lv_comment.addHeaderView(headerColorEggsView);
				headerColorEggsAdded = true;
			}
			praise_or_collection_times.setText("你总共被收藏了"+info.egg_num+"次");
		}else{
			// The flag is reset so that a later flagged response adds the header again.
			lv_comment.removeHeaderView(headerColorEggsView);
			headerColorEggsAdded = false;
		}
		// A reload replaces the adapter with this page's list; an append keeps the adapter and
		// adds to it.
		if (reload) {
			collectionAdapter = new CollectionAdapter(CollectionActivity.this, info.chat_list, imageLoader);
			lv_comment.setAdapter(collectionAdapter);
			if (info.chat_list != null && info.chat_list.size() > 0) {
				Log.e("CommentAndPraiseActivity", "msg.items:" + info.chat_list.size());
				// A page of fewer than 10 items is taken as the last one: 7 items turn load-more
				// off, while exactly 10 leave it on for another request.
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
				// Advancing only here keeps current_page in step with what is shown. With
				// current_page at 2, onLoadMore requests page 3, and a non-empty reply makes it 3;
				// an empty or failed reply leaves it at 2, so the next pull asks for page 3 again.
				current_page++;
				if (info.chat_list.size() < 10) {
					lv_comment.setPullLoadEnable(false, true);
				} else {
					lv_comment.setPullLoadEnable(true);
				}
				collectionAdapter.addMore(info.chat_list);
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
			loadCollection(current_page, true);
			// Shows the time of the previous successful load, because currentTimeMillis changes
			// only when the response arrives.
			lv_comment.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
			MobclickAgent.onEvent(CollectionActivity.this, eventId, "pullrefresh");
		}

		@Override
		public void onLoadMore() {
			loadCollection(current_page + 1, false);
			lv_comment.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
			MobclickAgent.onEvent(CollectionActivity.this, eventId, "loadmore");
		}

	}
	
	@Override
	public void finish() {
		UILApplication.volleyHttpClient.cancelRequest("http://api.cookbook.example/v6/msg_list_comment_zan.php");
		super.finish();
	}

}
