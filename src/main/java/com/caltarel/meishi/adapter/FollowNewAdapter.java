/*
 * Backs a two-page pager in which each page is an XListView of users, loaded page by page from its
 * own URL, with that page's state kept in a DataHolder. instantiateItem builds a page's holder the
 * first time the page is shown and calls load. load's success callback sends the result to
 * setFollow or setFunsi by comparing the holder's URL. Those methods append rows, advance the page
 * counter and, after page 1, attach a MyOnScrollListener that calls loadMore at the list bottom.
 * The shared is_more_loading flag gates loadMore across both pages. Row buttons go through
 * MyOnClickListener to follow, which posts a request and updates the row's type.
 */
package com.caltarel.meishi.adapter;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.UserFollowInfo;
import com.caltarel.meishi.netresponse.FollowResult;
import com.caltarel.meishi.netresponse.UserFollowListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.Tools;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowNewAdapter extends PagerAdapter{
	private static final String UmengID = "fansAndguanzhu";
	/**
	 * Both page views are inflated once and reused by instantiateItem, so a page removed by
	 * destroyItem comes back with the children it already had; position indexes this list
	 * directly.
	 */
	public ArrayList<View> pager_views = new ArrayList<View>();
	BaseActivity mContext;
	/**
	 * Set by loadMore and cleared by either load callback, success or error. Both holders share
	 * it, so while one page is loading more, the other page's scroll-triggered loadMore is
	 * skipped.
	 */
	boolean is_more_loading;
	DataHolder followHolder;
	DataHolder funsiHolder;
	String uid;
	String title;
	/**
	 * Paging state for one page. page is the next page number to request; it starts at 1 and grows
	 * only after a non-empty response. has_data turns false once a response brings fewer than 10
	 * rows. retry_listening keeps the error path from attaching a scroll listener twice.
	 */
	class DataHolder{
		String url;
		XListView lv;
		UserFollowListAdapter adapter;
		View loading;
		int page = 1;
		boolean has_data = true;
		boolean retry_listening;
	}
	
	/**
	 * Both pages come from the same layout, so each page finds its list and progress bar by the
	 * same ids.
	 */
	public FollowNewAdapter(BaseActivity mContext,final String uid,final String title) {
		super();
		this.mContext = mContext;
		pager_views.add(View.inflate(mContext, R.layout.pager_video,null));
		pager_views.add(View.inflate(mContext, R.layout.pager_video,null));
		
		this.uid = uid;
		this.title = title;
	}

	@Override
	public int getCount() {
		// Fixed at two, matching the two views in pager_views and the two cases in
		// instantiateItem.
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Position 0 is wired through showFollow and position 1 through showFunsi. The view is
		// configured before it is added, and the returned view is what isViewFromObject compares
		// against.
		View v = pager_views.get(position);
		switch (position) {
		case 0://关注
			showFollow(v);
			break;
		case 1:
			showFunsi(v);
			break;
		}
		container.addView(v);
		return v;
	}

	private void showFunsi(View v){
		// The first display creates the holder, sets up the list, adapter and item clicks, then
		// requests page 1. Later displays, after the pager has destroyed and re-created the page,
		// take the else branch: they only rebind views and do not reload.
		if (funsiHolder == null){
			if (funsiHolder == null){
				funsiHolder = new DataHolder();
			}
			funsiHolder.url = "http://api.cookbook.example/v6/user_fans.php";
			funsiHolder.lv = (XListView) v.findViewById(R.id.lv_videolist);
			funsiHolder.lv.setPullRefreshEnable(false);
			// Passing false marks this page's button clicks for MyOnClickListener's analytics
			// event choice.
			funsiHolder.adapter = new UserFollowListAdapter(mContext, null, new MyOnClickListener(false,funsiHolder));
			funsiHolder.loading= v.findViewById(R.id.progressbar);
			// Pull-refresh is off and the list starts in its load-more state, so further pages
			// arrive only through the scroll listener.
			funsiHolder.lv.startLoadMore();
			funsiHolder.lv.setAdapter(funsiHolder.adapter);
			funsiHolder.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					VdsAgent.onItemClick(this, arg0, arg1, arg2, arg3);
					// List positions are shifted by 2 before indexing the adapter list, so
					// position 2 opens the first row and positions 0 and 1 open nothing. A row
					// whose user_id is null or "0" is not opened.
					if (arg2-2 >= 0 && arg2-2 < funsiHolder.adapter.list.size()){
						UserFollowInfo info = funsiHolder.adapter.list.get(arg2-2);
						if (info.user_id != null && (!"0".equals(info.user_id))){
							MobclickAgent.onEvent(mContext, UmengID, "item_click");
							JumpHelper.jumpUserSpaceActivity(mContext, info.user_id,title,"");
						}
					}
					
				}
			});
			load(funsiHolder);
		}else {
			// The holder keeps its adapter and data, so only the view references are refreshed.
			// With rows, the adapter is re-attached; with none, the list is hidden, marked empty
			// and given a scroll listener.
			funsiHolder.lv = (XListView) v.findViewById(R.id.lv_videolist);
			funsiHolder.loading= v.findViewById(R.id.progressbar);
			funsiHolder.loading.setVisibility(View.GONE);
			if (funsiHolder.adapter.getCount() > 0){
				funsiHolder.lv.setAdapter(funsiHolder.adapter);
			}else{
				funsiHolder.lv.setVisibility(View.GONE);
				funsiHolder.lv.setNoneCon();
				funsiHolder.lv.setOnScrollListener(new MyOnScrollListener(funsiHolder));
			}
		}
	}

	/**
	 * Called from load's success path. A response with fewer than 10 rows counts as the last page,
	 * so load-more is disabled and has_data cleared; a full page of 10 keeps paging and moves page
	 * from 1 to 2, while a page of 7 ends it. The scroll listener is added only after page 1, so
	 * it is created once. An empty or missing list stops paging and shows the empty state if
	 * nothing was loaded before.
	 */
	protected void setFunsi(UserFollowListResult result) {
		funsiHolder.loading.setVisibility(View.GONE);
		if (result.follow_list != null && result.follow_list.size() > 0){
			funsiHolder.adapter.appendData(result.follow_list);
			if (result.follow_list.size() < 10){
				funsiHolder.lv.setPullLoadEnable(false,false);
				funsiHolder.has_data = false;
			}
			if (funsiHolder.page == 1)
				funsiHolder.lv.setOnScrollListener(new MyOnScrollListener(funsiHolder));
			funsiHolder.page++;
		}else{
			funsiHolder.lv.setPullLoadEnable(false,false);
			if (funsiHolder.adapter.getCount() == 0)
				funsiHolder.lv.setNoneCon();
		}
	}
	
	/**
	 * Same setup as showFunsi, applied to followHolder and passing true to MyOnClickListener.
	 */
	private void showFollow(View v){
		if (followHolder == null){
			if (followHolder == null){
				followHolder = new DataHolder();
			}
			followHolder.url = "http://api.cookbook.example/v6/user_follows.php";
			followHolder.lv = (XListView) v.findViewById(R.id.lv_videolist);
			followHolder.lv.setPullRefreshEnable(false);
			followHolder.adapter = new UserFollowListAdapter(mContext, null, new MyOnClickListener(true, followHolder));
			followHolder.loading= v.findViewById(R.id.progressbar);
			followHolder.lv.startLoadMore();
			followHolder.lv.setAdapter(followHolder.adapter);
			followHolder.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					VdsAgent.onItemClick(this, arg0, arg1, arg2, arg3);
					if (arg2-2 >= 0 && arg2-2 < followHolder.adapter.list.size()){
						UserFollowInfo info = followHolder.adapter.list.get(arg2-2);
						if (info.user_id != null && (!"0".equals(info.user_id))){
							MobclickAgent.onEvent(mContext, UmengID, "item_click");
							JumpHelper.jumpUserSpaceActivity(mContext, info.user_id,title,"");
						}
					}
				}
			});
			load(followHolder);
		}else {
			followHolder.lv = (XListView) v.findViewById(R.id.lv_videolist);
			followHolder.loading= v.findViewById(R.id.progressbar);
			followHolder.loading.setVisibility(View.GONE);
			if (followHolder.adapter.getCount() > 0){
				followHolder.lv.setAdapter(followHolder.adapter);
			}else{
				followHolder.lv.setVisibility(View.GONE);
				followHolder.lv.setNoneCon();
				followHolder.lv.setOnScrollListener(new MyOnScrollListener(followHolder));
			}
		}
	}

	/**
	 * Mirrors setFunsi for followHolder, including the 10-row last-page rule.
	 */
	protected void setFollow(UserFollowListResult result) {
		followHolder.loading.setVisibility(View.GONE);
		if (result.follow_list != null && result.follow_list.size() > 0){
			followHolder.adapter.appendData(result.follow_list);
			if (result.follow_list.size() < 10){
				followHolder.lv.setPullLoadEnable(false,false);
				followHolder.has_data = false;
			}
			if (followHolder.page == 1)
				followHolder.lv.setOnScrollListener(new MyOnScrollListener(followHolder));
			followHolder.page++;
		}else{
			followHolder.lv.setPullLoadEnable(false,false);
			if (followHolder.adapter.getCount() == 0)
				followHolder.lv.setNoneCon();
		}
	}
	
	/**
	 * Skips the call while a load-more is pending. The flag is cleared only inside load's
	 * callbacks.
	 */
	public void loadMore(DataHolder holder) {
		if (!is_more_loading){
			is_more_loading = true;
			load(holder);
		}
	}

	/**
	 * Posts format, uid and the holder's current page to the holder's URL. The lock covers only
	 * queuing the request; the callbacks run later. On success, the two pages are told apart by
	 * comparing holder.url with the URL set in showFollow, so any other URL goes to setFunsi.
	 */
	private synchronized void load(DataHolder holder){
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("uid", uid);
		data.put("page", holder.page+"");
		UILApplication.volleyHttpClient.post(holder.url, UserFollowListResult.class,
				data, new BaseResponseListener(mContext,"") {

					@Override
					public void onBaseResponse(Object response) {
						UserFollowListResult result = (UserFollowListResult) response;
						// A null result changes nothing on the page but still clears
						// is_more_loading.
						if (result != null){
							if ("http://api.cookbook.example/v6/user_follows.php".equals(holder.url))
								setFollow(result);
							else
								setFunsi(result);
						}
						is_more_loading = false;
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						// On failure a toast is shown and the progress bar hidden. page is not
						// advanced, so the next attempt requests the same page again.
						Toast toast = Toast.makeText(mContext,
								"吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
						if(!(toast instanceof Toast)){
							toast.show();
						}else{
							VdsAgent.showToast(toast);
						}
						holder.loading.setVisibility(View.GONE);
						// A failed first page has no scroll listener yet, because setFollow and
						// setFunsi add one only on success. One is added here so that scrolling
						// can retry, and retry_listening limits this to once per holder.
						if (holder.page == 1 && !holder.retry_listening){
							holder.retry_listening = true;
							holder.lv.setOnScrollListener(new MyOnScrollListener(holder));
						}
						is_more_loading = false;
					}
				});
	}
	
	/**
	 * is_follow only chooses which analytics event is logged; holder gives follow the adapter to
	 * redraw.
	 */
	class MyOnClickListener implements View.OnClickListener{
		boolean is_follow;
		DataHolder holder;
		
		MyOnClickListener(boolean is_follow,DataHolder holder){
			this.is_follow = is_follow;
			this.holder = holder;
		}
		
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			// The clicked view's tag is read as the row's UserFollowInfo; a null tag skips the
			// request.
			if (mContext.checkLogin()){
				mContext.showLoading();
				UserFollowInfo info = (UserFollowInfo) v.getTag();
				if (info != null){
					if (!is_follow)
						MobclickAgent.onEvent(mContext, UmengID, "fans_attentionClicked");
					else
						MobclickAgent.onEvent(mContext, UmengID, "guangzhu_attentionClicked");
						
					follow(info, holder);
				}
			}
		}
		
	}
	
	/**
	 * Sends the target user's id to the add-follow URL. With no logged-in user, the row is kept in
	 * info_follow and a login dialog offers to open LoginActivityV2 with request code 100. On
	 * success, codes 0, 1 and 2 are copied into info.type and a user_follow update broadcast is
	 * sent. Any non-null result redraws the list.
	 */
	private void follow(final UserFollowInfo info, final DataHolder holder){
		final HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("uid",info.user_id);
		if (UserStatus.getUserStatus().user == null) {// 没登陆
			info_follow = info;
			Tools.showLoginDialog(mContext, 4,new Tools.onSelectedLoginCallBack() {
				
				@Override
				public void login() {
					Intent intent = new Intent(mContext, LoginActivityV2.class);
					mContext.startActivityForResult(intent, 100);
				}
			}, null);
		}else{
			UILApplication.volleyHttpClient.post("http://api.cookbook.example/v2/add_follow.php", FollowResult.class,
					data, new BaseResponseListener(mContext,"") {

						@Override
						public void onBaseResponse(Object response) {
							mContext.closeLoading();
							FollowResult followResult = (FollowResult) response;
							if (followResult != null) {
								switch (followResult.code) {
					
								case 0:
									info.type = 0;
									mContext.sendBroadcast(new Intent("com.caltarel.meishi.action.update.user_follow"));
									break;
								case 1:
									info.type = 1;
									mContext.sendBroadcast(new Intent("com.caltarel.meishi.action.update.user_follow"));
									break;
								case 2:
									info.type = 2;
									mContext.sendBroadcast(new Intent("com.caltarel.meishi.action.update.user_follow"));
									break;
								}
								holder.adapter.notifyDataSetChanged();
							}
						}
					}, new Response.ErrorListener() {
						
						@Override
						public void onErrorResponse(VolleyError arg0) {
							// Both callbacks close the loading view opened in
							// MyOnClickListener.onClick.
							mContext.closeLoading();
							Toast toast = Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
							if(!(toast instanceof Toast)){
								toast.show();
							}else{
							    VdsAgent.showToast(toast);
							}
						}
					});
		}
	}
	
	/**
	 * The row saved by follow when no user is logged in.
	 */
	UserFollowInfo info_follow;
	
	class MyOnScrollListener implements AbsListView.OnScrollListener{
		DataHolder holder;
		
		public MyOnScrollListener(DataHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onScrollStateChanged(AbsListView arg0, int arg1) {
			
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// The next page is requested only when the list has items, still has its footer, its
			// last item is visible, the holder has more data and no load-more is pending.
			if (totalItemCount > 0 && 
					holder.lv.getFooterViewsCount() > 0 && 
					firstVisibleItem + visibleItemCount == totalItemCount &&
					holder.has_data && !is_more_loading){
				loadMore(holder);
			}
		}
		
	}
}
