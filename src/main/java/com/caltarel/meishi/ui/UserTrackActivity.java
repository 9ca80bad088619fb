/*
 * Shows a paged list fetched from the server and lets the user clear the whole list. onCreate
 * builds the title bar and an empty adapter, then calls load(1). Each load posts a page number and
 * hands the result to showList, which fills the adapter and decides whether loading more is
 * allowed. currentPage and total_page are shared by load, showList and clearAll, and clearAll
 * resets both after a successful delete. Taps on list rows come through mListItemListener, which
 * opens detail screens or hands replies and likes to a TopicListHelper that is created on first
 * use.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.UserTrackAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.biz.TopicListHelper;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.netresponse.UserTrackResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.SHListItemView;
import com.caltarel.meishi.view.XListView;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.HashMap;

public class UserTrackActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * 总页数
	 */
	private int total_page = 0;
	/**
	 * 当前页码数
	 */
	private int currentPage = 1;
	private XListView lv_list;
	private UserTrackAdapter adapter;
	private TopicListHelper mTopicListHelper;
	private static final String umengEvent = "UserTrackPage";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_track);
		View ll_title_back = findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(this);
		TextView tv_pre_title = (TextView)findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
		TextView tv_title_middle = (TextView)findViewById(R.id.tv_title_middle);
		tv_title_middle.setText("足迹");
		TextView tv_title_right = (TextView)findViewById(R.id.tv_title_right);
		tv_title_right.setText("清空");
		tv_title_right.setOnClickListener(this);
		lv_list = (XListView)findViewById(R.id.lv_list);
		// Both pull directions start disabled; showList enables load-more once page 1 reports more
		// than one page.
		lv_list.mFooterView.setFooterLineGone();
		lv_list.setPullRefreshEnable(false);
		lv_list.setPullLoadEnable(false, false);
		lv_list.setXListViewListener(new XListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
			}
			
			@Override
			public void onLoadMore() {
				MobclickAgent.onEvent(UserTrackActivity.this,umengEvent,"loadmore");
				// currentPage itself is not touched here; showList increments it only when this
				// page succeeds.
				load(currentPage + 1);
			}
		});
		// Starts with no data so the list exists before the first response arrives; pages are then
		// pushed in through notifyDataSetChanged.
		adapter = new UserTrackAdapter(this, null,mListItemListener);
		lv_list.setAdapter(adapter);
		currentPage = 1;
		showLoading();
		load(currentPage);
	}
	@Override
	protected void onResume() {
		  MobclickAgent.onPageStart(umengEvent);
		  MobclickAgent.onEvent(this,umengEvent,"page_show");
	      super.onResume();
	}
	@Override
	protected void onPause() {
	      MobclickAgent.onPageEnd(umengEvent);
	      super.onPause();
	}
	private void load(final int pageIndex){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("page", String.valueOf(pageIndex));
		UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/recent.php", UserTrackResult.class, params, new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object obj) {
				// The loading indicator is closed before the activity check, so it is dismissed
				// even when the rest of the callback is skipped.
				closeLoading();
				if(!is_active){
					return;
				}
				UserTrackResult response = null;
				// Anything other than a UserTrackResult, including null, becomes null, which
				// showList reports as a failure toast.
				if(obj != null && obj instanceof UserTrackResult){
					response = (UserTrackResult)obj;
				}
				showList(pageIndex, response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
				closeLoading();
				if(!is_active){
					return;
				}
				showList(pageIndex, null);
			}
		});
	}
	
	/**
	 * Worked example with total_page 3: page 1 stores 3, and 1 < 3 enables load-more; page 2
	 * succeeds, currentPage becomes 2 and 2 < 3 keeps it on; page 3 succeeds, currentPage becomes
	 * 3 and 3 < 3 fails, so load-more is turned off with a second argument of true. On a one-page
	 * list that argument is false.
	 */
	private void showList(int pageIndex, UserTrackResult response) {
		if(pageIndex == 1){
			lv_list.stopRefresh();
		} else {
			lv_list.stopLoadMore();
		}
		if(response != null && response.code == 1){
			if(adapter == null){
				adapter = new UserTrackAdapter(this, response.obj,mListItemListener);
				lv_list.setAdapter(adapter);
			} else {
				if(pageIndex == 1){
					// The flag is true for page 1 and false for later pages; clearAll passes true
					// with null data.
					adapter.notifyDataSetChanged(response.obj, true);
				} else {
					adapter.notifyDataSetChanged(response.obj,false);
				}
			}
			if(pageIndex == 1){
				total_page = response.total_page;
			} else {
				currentPage++;
			}
			if(pageIndex < total_page){
				lv_list.setPullLoadEnable(true, false);
			} else {
				lv_list.setPullLoadEnable(false, pageIndex == 1 ? false : true);
			}
		} else {
			// On failure the list and paging counters are left as they were, and only a toast is
			// shown, using the server's msg when it has one.
			if(response != null && !TextUtils.isEmpty(response.msg)){
				Toast.makeText(this, response.msg, Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_title_back) {
			this.onBackPressed();
		} else if (id == R.id.tv_title_right) {
			// 调用清空的接口
			MobclickAgent.onEvent(this,umengEvent,"clearAll_click");
			// The confirmation dialog appears only when the adapter holds rows; an empty list just
			// shows a toast.
			if(adapter != null && adapter.getCount() > 0){
				new MessageDialog(
						this)
						.setMessage("是否要清空所有足迹？")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										MobclickAgent.onEvent(UserTrackActivity.this,umengEvent,"clearAll_comfirm_click");
										dialog.cancel();
										// The dialog is cancelled before the delete request is
										// sent.
										clearAll();
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										MobclickAgent.onEvent(UserTrackActivity.this,umengEvent,"clearAll_cancel_click");
										dialog.cancel();
									}
								}).show();
			} else {
				Toast.makeText(this, "没有要清空的内容", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Posts act=del_all to the same endpoint that serves the pages, showing the loading indicator
	 * until the reply arrives.
	 */
	private void clearAll() {
		showLoading();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "del_all");
		UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/recent.php", BaseResult.class, params, new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object obj) {
				closeLoading();
				if(!is_active){
					return;
				}
				BaseResult response = (BaseResult)obj;
				String msg = "吃得太撑，稍后再试吧";
				if(response != null){
					if(response.code == 1){
						// On success the rows are emptied and both counters go back to 1, so a
						// later load-more cannot ask for a stale page.
						adapter.notifyDataSetChanged(null, true);
						lv_list.setPullLoadEnable(false, false);
						currentPage = 1;
						total_page = 1;
						msg = "已成功清空";
					}
					// A non-empty server msg replaces the local text whether or not code was 1.
					if(!TextUtils.isEmpty(response.msg)){
						msg = response.msg;
					}
				} 
				Toast.makeText(UserTrackActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
				closeLoading();
				if(!is_active){
					return;
				}
				Toast.makeText(UserTrackActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Row taps arrive with a type code. Nothing happens when itemData is null or the type matches
	 * no case.
	 */
	private SHListItemView.SHListItemListener mListItemListener = new SHListItemView.SHListItemListener() {
		
		// type: 1 item, 2 user head, 5 source, 6 comment, 7 like
		@Override
		public void onClick(int type, final TopicColumnNetResult.TopicItem itemData,
				final SHListItemView.SHListItemRefreshUIListener refreshUIHelper) {
			if (itemData != null) {
				final Context mContext = UserTrackActivity.this;
				switch (type) {
				case CLICK_ITEM:
					MobclickAgent.onEvent(mContext,umengEvent,"item_click");
					// Items whose sourceType is "1" follow their jump target through
					// ClassClickListener. Other items open TopicDetailActivity, but only when tid
					// is non-empty.
					if ((itemData.sourceType != null) && (itemData.sourceType.equals("1"))) {
						ClassClickListener clickListener = new ClassClickListener(UserTrackActivity.this,"足迹", itemData.jump,null, null, itemData.click_trackingURL,null);
	                   	clickListener.onClick(null);
					} else {
						if (!TextUtils.isEmpty(itemData.tid))
						{
							Intent intent = new Intent(
									UserTrackActivity.this,
									TopicDetailActivity.class);
							intent.putExtra("gid", String.valueOf(itemData.gid));
							intent.putExtra("tid", itemData.tid);
							intent.putExtra("pre_title", "足迹");
							startActivity(intent);
						}
					}
					break;
					case CLICK_USER_HEAD:
						MobclickAgent.onEvent(mContext,umengEvent,"item_userhead_click");
						JumpHelper.jumpUserSpaceActivity(mContext, itemData.user_info.user_id, "足迹","");
						break;
					case CLICK_FROM:
						MobclickAgent.onEvent(mContext,umengEvent,"item_from");
						if (itemData.recipe_info != null && itemData.recipe_info.from != null){
							ClassClickListener clickListener = new ClassClickListener(
									UserTrackActivity.this, "足迹",
									itemData.recipe_info.from, null, null,
									itemData.click_trackingURL, null);
							clickListener.onClick(null);
						}
						break;
					case CLICK_COMMENT:
						MobclickAgent.onEvent(mContext,umengEvent,"item_comment");
						// One TopicListHelper is created lazily and shared by the reply and like
						// actions, so it also keeps the state that onActivityResult later passes
						// back to it.
						if (mTopicListHelper == null)
						{
							mTopicListHelper = new TopicListHelper();
						}
						mTopicListHelper.performReply(UserTrackActivity.this,itemData);
						break;
					case CLICK_ZAN:
						MobclickAgent.onEvent(mContext,umengEvent,"item_zan");
						if (mTopicListHelper == null)
						{
							mTopicListHelper = new TopicListHelper();
						}
						mTopicListHelper.performZAN(mContext,itemData, refreshUIHelper);
						break;
				}
			}
		}
	};
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mTopicListHelper != null)
		{
			if (mTopicListHelper.onActivityResult(requestCode, resultCode, data))
			{
				return;
			}
		}
	}
}
