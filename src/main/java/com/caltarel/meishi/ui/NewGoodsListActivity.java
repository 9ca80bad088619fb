/*
 * Shows a paged list of new goods that the user can pull to refresh and scroll to load more. Each
 * page is fetched by a Volley POST that sends a page number, and both the success and the error
 * callback pass through showResult. On page 1, showResult builds a new adapter. On later pages it
 * appends rows and moves the page counter forward. A shared isLoading flag allows only one request
 * at a time. A broadcast receiver, registered in onCreate and removed in onDestroy, redraws the
 * rows when the flash-sale update action arrives.
 */
package com.caltarel.meishi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.NewGoodsListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ListGoodsInfo1;
import com.caltarel.meishi.netresponse.FlashSaleListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewGoodsListActivity extends BaseActivity{

	/**
	 * Last page shown so far. It only moves forward in showResult when a later page returns at
	 * least one item, so a failed or empty load-more asks for the same page again next time.
	 */
	private int current_page = 1;
	private XListView lv_list;
	private NewGoodsListAdapter listAdapter;
	private String showTitle;

	private static final String umengEvent =  "buy_newgoods_list";

	/**
	 * Redraws the existing rows without fetching anything. The adapter is null until the first
	 * result arrives, so a broadcast that comes earlier is ignored.
	 */
	private BroadcastReceiver myReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if("com.caltarel.meishi.action.flashsale.alarm.updateui".equals(action)){
				if(listAdapter != null){
					listAdapter.notifyDataSetChanged();
				}
			}
		}
	};

	/**
	 * Set in load and cleared in showResult, which runs for both success and error, so the flag
	 * cannot stay set after a response.
	 */
	private boolean isLoading = false;
	/**
	 * Time of the last page-1 result. It is zero until the first load finishes, and it is passed
	 * to StringUtil.getRefreshTime for the pull header.
	 */
	private long refreshTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newgoods_list);

		showTitle = getIntent().getStringExtra("title");

		initTitles();
		lv_list = (XListView) findViewById(R.id.lv_list);

		lv_list.setPullRefreshEnable(true);
		lv_list.setPullLoadEnable(false,false);

		lv_list.setXListViewListener(new XListView.IXListViewListener(){

			@Override
			public void onRefresh() {
				MobclickAgent.onEvent(NewGoodsListActivity.this, umengEvent , "pull_refresh");
				// While a request is in flight, the pull indicator is closed straight away instead
				// of starting a second request.
				if(isLoading){
					lv_list.stopRefresh();
					return;
				}
				current_page = 1;
				load(current_page);
			}

			@Override
			public void onLoadMore() {
				MobclickAgent.onEvent(NewGoodsListActivity.this,  umengEvent, "loadmore");
				// Asks for the next page without changing current_page. For example, with
				// current_page 2 this requests page 3, and current_page becomes 3 only if page 3
				// returns items.
				load(current_page+1);
			}

		});

		lv_list.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {
			// Runs as a pull begins, so the header shows how long ago the last refresh happened.
			@Override
			public void onStartRefresh() {
				//刷新前
				lv_list.setRefreshTime(StringUtil.getRefreshTime(refreshTime));
			}
		});

		// The first load goes through the same path as a pull refresh, and page 1 resets the
		// adapter.
		showLoading();
		load(current_page);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.caltarel.meishi.action.flashsale.alarm.updateui");
		registerReceiver(myReceiver, filter);
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(this,umengEvent , "page_show");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(myReceiver);
		super.onDestroy();
	}

	private void initTitles(){
		View ll_title_back = findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(new View.OnClickListener(){
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});

		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));

		TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		// Uses the caller's "title" extra if it has text, otherwise a fixed default title.
		if(!TextUtils.isEmpty(showTitle)){
			tv_title_middle.setText(showTitle);
		}else{
			tv_title_middle.setText("新品");
		}
	}

	/**
	 * Drops the call if one is already running. Because isLoading is cleared only in showResult, a
	 * second call before the response arrives does nothing.
	 */
	private synchronized void load(final int pageNo){
		if(isLoading) return;
		isLoading = true;
		HashMap<String, String> params = new HashMap<String, String>();
    	params.put("page",String.valueOf(pageNo));
		UILApplication.volleyHttpClient.post(
				"http://api.recipes.example/v6/newsproduct_list.php",
				FlashSaleListResult.class,
				params,
				new BaseResponseListener(this,""){
					@Override
					public void onBaseResponse(Object obj) {
						NewGoodsListActivity.this.closeLoading();
						showResult(pageNo,obj);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError err) {
						NewGoodsListActivity.this.closeLoading();
						// The error path passes null, which showResult treats like a bad response
						// code: it shows a toast and uses an empty page.
						showResult(pageNo,null);
					}
				}
		);
	}

	private void showResult(int pageNo ,Object netResult) {
		FlashSaleListResult result = (FlashSaleListResult) netResult;
		isLoading = false;

		ArrayList<ListGoodsInfo1>dataArray = new ArrayList<ListGoodsInfo1>();
		// A null result or any code other than 1 leaves dataArray empty. On page 1, this replaces
		// the list with an empty adapter.
		if(result==null || result.code!=1){
            Toast toast = Toast.makeText(this,"吃得太撑，稍后再试吧",Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
		}else{
			if(result.data!=null){
				dataArray.addAll(result.data);
			}
		}
		// Page 1 always replaces the adapter rather than appending, so a refresh throws away the
		// rows loaded before.
		if(pageNo==1){
			refreshTime = System.currentTimeMillis();
			lv_list.stopRefresh();
			listAdapter = new NewGoodsListAdapter(this,dataArray,"xinpin",umengEvent);
			lv_list.setAdapter(listAdapter);

			// A page with fewer than 10 items counts as the last one. For example, 10 items turn
			// load-more on, while 7 items turn it off.
			if(dataArray.size()<10){
				lv_list.setPullLoadEnable(false,false);
			}else{
				lv_list.setPullLoadEnable(true,false);
			}
		}else{
			// Only a page with items is appended and counted. An empty page leaves current_page as
			// it was.
			if(dataArray.size()>0){
				current_page++;
				listAdapter.addNextPage(dataArray);
			}
			lv_list.stopLoadMore();
			if(dataArray.size()<10){
				lv_list.setPullLoadEnable(false,true);
			}else{
				lv_list.setPullLoadEnable(true,false);
			}
		}
	}
}
