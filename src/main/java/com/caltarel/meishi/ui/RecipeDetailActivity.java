/*
 * Shows one recipe list fetched page by page by the id passed in the intent, with an author
 * header, a paged list of dishes and a bottom menu for sharing and collecting. onCreate binds the
 * views, then after a 50 ms delay load requests page 1. Its response builds the header, adapter,
 * footer and collect state, and scrolling to the last row calls loadmore, which bumps current_page
 * and requests the next page. is_loading keeps page requests from overlapping, and
 * is_activity_active stops callbacks that arrive after onDestroy from touching views. Collecting
 * goes through collect, either directly when signed in or after a login or register result comes
 * back in onActivityResult.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.ShiliaoListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.listener.BaseOnClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.netresponse.CollectRecipeResult;
import com.caltarel.meishi.netresponse.RecipeDetailResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;

import java.util.HashMap;

public class RecipeDetailActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Page label compared with TopGroundAD's show page; the top-ground ad only shows when they
	 * match.
	 */
	private static final String LABEL_ADS_USER_CAIDAN = "user_caidan";

	View ll_bottom_menu, v_line_above_bottom_menu,
         rl_title;
	ImageView iv_share, iv_collect;
	View ll_share, ll_collect;
	
	ListView lv_recipe_detail;
	Handler mHandler = new Handler();

	RecipeDetailResult recipeDetailResult;
	ShiliaoListAdapter adapter;
	
	View header_lv_recipe_detail, footer_lv_recipe_detail;
	CircleRecyclingImageView iv_author_icon;
	TextView tv_author_name, tv_cook_level, tv_collect;
	private TextView tv_back, tv_title;
	
	private LinearLayout ll_title_back;
	private TextView tv_cook_desc;
	
	String recipe_id;
	
	/**
	 * Page number sent to recipe_list.php, starting at 1; loadmore increments it and a failed
	 * later page steps it back by one, so it never drops below 1.
	 */
	int current_page = 1;
	
	/**
	 * True only when the last page returned at least 10 items; the scroll listener checks it
	 * before calling loadmore.
	 */
	boolean has_more;
	/**
	 * is_loading is set at the start of load and cleared in both response callbacks;
	 * is_activity_active is true from onCreate until onDestroy.
	 */
	boolean is_loading, is_activity_active;
	boolean is_collected; //是否已经收藏
	boolean is_mine; //是否是自己
	
	DataBaseHelper dbhelper;
	SQLiteDatabase db;

	CollectRecipeResult collectRecipeResult;
	int collect_operation_type;    // 1：收藏；2：取消收藏

	private SocialShareHelper shareHelper;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recipe_detail);
		
		// Set before the delayed load is posted, so the posted runnable sees it and actually
		// loads.
		is_activity_active = true;
		
		ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		// Back label text comes from the launching intent through StringUtil.getPreTitle.
		tv_back.setText(StringUtil.getPreTitle(getIntent()));
		tv_title.setText(getIntent().getStringExtra("title"));
		is_mine = getIntent().getBooleanExtra("is_mine", false);
		recipe_id = getIntent().getStringExtra("recipe_id");
		ll_title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// An absent or empty recipe_id leaves nothing to request, so the screen closes.
		if(recipe_id == null || "".equals(recipe_id)){
			finish();
		}
		dbhelper = DataBaseHelper.instance(this);
		db = dbhelper.getReadableDatabase();
		rl_title = findViewById(R.id.rl_title);
		// The title bar is measured here so initListView can size the header spacer to its height
		// before layout has run.
		UIUtil.measureView(rl_title);
		initListView();
		// The first request is posted 50 ms later and runs only if the activity is still active,
		// so a screen closed quickly never starts loading.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if(is_activity_active){
					showLoading();
					load();
				}
			}
		}, 50);
	}
	
	private void initListView(){
		ll_bottom_menu = findViewById(R.id.ll_bottom_menu);
		// Measured so the footer's bottom spacer can be given its height, keeping the last row
		// from hiding behind the bottom menu.
		UIUtil.measureView(ll_bottom_menu);
		ll_bottom_menu.setOnClickListener(this);
		v_line_above_bottom_menu = findViewById(R.id.v_line_above_bottom_menu);
		ll_share = findViewById(R.id.ll_share);
		iv_share = (ImageView) findViewById(R.id.iv_share);
		tv_collect = (TextView) findViewById(R.id.tv_collect);
		ll_collect = findViewById(R.id.ll_collect);
		iv_collect = (ImageView) findViewById(R.id.iv_collect);
		ll_share.setOnClickListener(this);
		ll_collect.setOnClickListener(this);
		lv_recipe_detail = (ListView) findViewById(R.id.lv_recipe_detail);
		header_lv_recipe_detail = View.inflate(this, R.layout.header_activity_recipe_detail, null);
		footer_lv_recipe_detail = View.inflate(this, R.layout.footer_common_loading2, null);
		tv_cook_desc = (TextView) header_lv_recipe_detail.findViewById(R.id.tv_cook_desc);
		footer_lv_recipe_detail.findViewById(R.id.v_space_footer_bottom).getLayoutParams().height = ll_bottom_menu.getMeasuredHeight();
		// Both branches look up the same author views; the only difference is that for the user's
		// own list the ll_author_msg block is hidden.
		if(is_mine){
			header_lv_recipe_detail.findViewById(R.id.ll_author_msg).setVisibility(View.GONE);
			iv_author_icon = (CircleRecyclingImageView) header_lv_recipe_detail.findViewById(R.id.iv_author_icon);
			tv_author_name = (TextView) header_lv_recipe_detail.findViewById(R.id.tv_author_name);
			tv_cook_level = (TextView) header_lv_recipe_detail.findViewById(R.id.tv_cook_level);
		}
		else {
			iv_author_icon = (CircleRecyclingImageView) header_lv_recipe_detail.findViewById(R.id.iv_author_icon);
			tv_author_name = (TextView) header_lv_recipe_detail.findViewById(R.id.tv_author_name);
			tv_cook_level = (TextView) header_lv_recipe_detail.findViewById(R.id.tv_cook_level);
		}
		View v_title_space = header_lv_recipe_detail.findViewById(R.id.v_title_space);
		// The header spacer matches the title bar height, so the first row starts below the title
		// bar.
		v_title_space.getLayoutParams().height = rl_title.getMeasuredHeight();
		lv_recipe_detail.addHeaderView(header_lv_recipe_detail);
		lv_recipe_detail.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view,
											 int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view,
								 int firstVisibleItem, int visibleItemCount,
								 int totalItemCount) {
				// Load more fires when the last row, footer included, is visible, more pages exist
				// and the footer is attached; loadmore's is_loading check stops repeated onScroll
				// calls from stacking requests.
				if(has_more && totalItemCount > 0 && lv_recipe_detail.getFooterViewsCount() > 0 &&
						(firstVisibleItem + visibleItemCount == totalItemCount)){
					loadmore();
				}
			}
		});

		lv_recipe_detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
				// ListView positions count the header as 0, so position - 1 indexes the adapter
				// list; e.g. tapping the first dish gives position 1 and index 0, while the header
				// and footer fall outside the range and are ignored.
				if(position - 1 >= 0 && (position - 1) < adapter.list.size()){
					DishInfo dishInfo = adapter.list.get(position - 1);
					Intent intent = null;
					// is_recipe 1 opens the cook detail page with its recipe_type; 0 opens an
					// article page.
					if (dishInfo.is_recipe == 1) {
						intent = new Intent(RecipeDetailActivity.this, CookDetailActivity.class);
						intent.putExtra(CookDetailActivity.RECIPE_TYPE, dishInfo.recipe_type);
					} else if(dishInfo.is_recipe == 0){
						intent = new Intent(RecipeDetailActivity.this, ArticleDetailActivity.class);
					}

					intent.putExtra("dish_id", dishInfo.id);
					intent.putExtra("pre_title", tv_title.getText());
					startActivity(intent);
				}
			}
		});
	}
	
	/**
	 * Fills the author views, which are looked up in both cases; for the user's own list they stay hidden.
	 */
	private void showHeader(){
		if(recipeDetailResult.info.user_info != null){
			imageLoader.displayImage(recipeDetailResult.info.user_info.p, iv_author_icon);
			BitmapHelper.setShowV(iv_author_icon, recipeDetailResult.info.user_info);
			tv_author_name.setText(recipeDetailResult.info.user_info.n);
			// The response's total is shown as the author's recipe count.
			tv_cook_level.setText(recipeDetailResult.total + "篇菜谱");
			if(TextUtils.isEmpty(recipeDetailResult.info.descr)){
				tv_cook_desc.setVisibility(View.GONE);
			}
			else {
				tv_cook_desc.setText(recipeDetailResult.info.descr);
			}
			// The author's user id is stored as the icon's tag; onClick reads it back to open that
			// user's space.
			iv_author_icon.setTag(recipeDetailResult.info.user_info.i);
			iv_author_icon.setOnClickListener(this);
		}
	}
	private void loadmore(){
		if(!is_loading){
			// The page is incremented before the request; the error listener or checkNetWork steps
			// it back if that page fails.
			current_page++;
			load();
			MobclickAgent.onEvent(RecipeDetailActivity.this, "msj4_menuDetail", "loadMore");
		}
	}
	
	private void checkNetWork(){
		// With no network, paging ends, a first-page screen closes after 300 ms, a later page is
		// rolled back and is_loading is cleared.
		if(!isNetWork(this)){
			has_more = false;
			if(is_activity_active && current_page == 1){
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						closeLoading();
						finish();
					}
				}, 300);
			}
			if(current_page > 1){
				current_page--;
			}
			is_loading = false;
			Toast.makeText(this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
		}	
	}
	private void load() {
		checkNetWork();
		is_loading = true;

		// The request sends cid as the recipe id and page as current_page.
		HashMap<String,String> params = new HashMap<String, String>();
		params.put("format", "json");
		params.put("cid", recipe_id);
		params.put("page", String.valueOf(current_page));

		UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/recipe_list.php", RecipeDetailResult.class, params, new BaseResponseListener(
				this,"") {

			@Override
			public void onBaseResponse(Object response) {
				recipeDetailResult = ((RecipeDetailResult) response);
				// Responses that arrive after onDestroy only clear is_loading and leave the views
				// alone.
				if (null != recipeDetailResult && is_activity_active) {
					ll_bottom_menu.setVisibility(View.VISIBLE);
					v_line_above_bottom_menu.setVisibility(View.VISIBLE);
					if(recipeDetailResult.data != null){
						if(current_page == 1){
							if(recipeDetailResult.info != null){
								showHeader();
							}
							// Fewer than 10 items marks the last page; e.g. 7 items sets has_more
							// to false and hides the footer spinner, while exactly 10 keeps paging
							// on.
							if(recipeDetailResult.data.size() < 10){
								has_more = false;
							}
							else {
								has_more = true;
							}
							// The footer is added only once, and before setAdapter, so the list is
							// set up with it in place.
							if(lv_recipe_detail.getFooterViewsCount() < 1){
								lv_recipe_detail.addFooterView(footer_lv_recipe_detail);
							}
							adapter = new ShiliaoListAdapter(RecipeDetailActivity.this, recipeDetailResult.data);
							lv_recipe_detail.setAdapter(adapter);
							if(recipeDetailResult.data.size() < 10){
								footer_lv_recipe_detail.findViewById(R.id.ll_loading).setVisibility(View.GONE);
							}
						}
						else {
							if(recipeDetailResult.data.size() < 10){
								has_more = false;//没有更多了
								if(lv_recipe_detail.getFooterViewsCount() > 0){
									footer_lv_recipe_detail.findViewById(R.id.ll_loading).setVisibility(View.GONE);
								}
							}
							// Later pages are appended to the existing adapter rather than
							// replacing it.
							adapter.appendData(recipeDetailResult.data);
						}
					}
					else {
						// When data is null but info is present, the header is still filled and an
						// adapter is built from the response data.
						if(recipeDetailResult.info != null){
							showHeader();
							adapter = new ShiliaoListAdapter(RecipeDetailActivity.this, recipeDetailResult.data);
							lv_recipe_detail.setAdapter(adapter);
						}
					}
					// The collect button state is taken from is_fav on the first page only; 0
					// means not collected.
					if(current_page == 1){
						if(recipeDetailResult.is_fav == 0){
							tv_collect.setText("收藏到菜单");
							tv_collect.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
							iv_collect.setImageResource(R.drawable.sc_icon);
							is_collected = false;
						}
						else {
							tv_collect.setText("已收藏");
							tv_collect.setTextColor(getResources().getColor(R.color.light_red));
							iv_collect.setImageResource(R.drawable.sced_icon);
							is_collected = true;
						}
					}
					if (current_page == 1) {
						// The spinner closes and the ad check runs 300 ms after the first page is
						// shown.
						mHandler.postDelayed(new Runnable() {

							@Override
							public void run() {
								closeLoading();
								showTopGroundAdv();
							}
						}, 300);
					}
				}
				is_loading = false;
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Any error ends paging. On the first page the screen closes after 300 ms because
				// nothing was shown; on later pages current_page is stepped back so the next
				// scroll retries the same page.
				has_more = false;
				if(is_activity_active && current_page == 1){
					mHandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							closeLoading();
							finish();
						}
					}, 300);
				}
				if(current_page > 1){
					current_page--;
				}
				is_loading = false;
				Toast.makeText(RecipeDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	private void collect(){
		HashMap<String,String> params = new HashMap<String, String>();
		params.put("format", "json");
		params.put("i", recipe_id);
		// t carries 1 to collect or 2 to remove, as chosen in onClick from is_collected.
		params.put("t", String.valueOf(collect_operation_type));

		UILApplication.volleyHttpClient.post("http://api.recipes.example/v2/fav_do_caidan.php", CollectRecipeResult.class, params, new BaseResponseListener(
				this,"") {

			@Override
			public void onBaseResponse(Object response) {
				collectRecipeResult = ((CollectRecipeResult) response);
				if (null != collectRecipeResult) {
					// Only code 1 switches the button and is_collected; any other code just shows
					// the server's msg.
					switch(collectRecipeResult.code){
					case 1:
						if(collect_operation_type == 1){//收藏
							MobclickAgent.onEvent(RecipeDetailActivity.this, "msj4_menuDetail", "favClick");
							is_collected = true;
							tv_collect.setText("已收藏");
							tv_collect.setTextColor(getResources().getColor(R.color.light_red));
							iv_collect.setImageResource(R.drawable.sced_icon);
							// Sets HAS_COLLECT_OTHER after a successful collect;
							// HAS_CANCEL_COLLECT_OTHER is set the same way after a removal.
							HAS_COLLECT_OTHER = true;
						}
						else if(collect_operation_type == 2){
							MobclickAgent.onEvent(RecipeDetailActivity.this, "msj4_menuDetail", "removeFav");
							is_collected = false;
							tv_collect.setText("收藏到菜单");
							tv_collect.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
							iv_collect.setImageResource(R.drawable.sc_icon);
							HAS_CANCEL_COLLECT_OTHER = true;
						}
						break;
					default:
						break;
					}
					Toast.makeText(RecipeDetailActivity.this, collectRecipeResult.msg, Toast.LENGTH_SHORT).show();
				}
				// ll_collect is made clickable again after every success callback, whether or not
				// the body parsed.
				ll_collect.setClickable(true);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				ll_collect.setClickable(true);
				Toast.makeText(RecipeDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Cleared before super so pending runnables and late network callbacks skip their UI work.
		is_activity_active = false;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("msj4_menuDetail");
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("msj4_menuDetail");
		super.onResume();
		MobclickAgent.onEvent(this, "msj4_menuDetail");
	}

	public void showTopGroundAdv() {
		// The ad shows only when TopGroundAD targets this page's label and its IS_SHOW flag is on.
		if (LABEL_ADS_USER_CAIDAN.equals(TopGroundAD.getInstance().getShowPage())
				&& TopGroundAD.IS_SHOW) {
			TopGroundAD.getInstance()
					.showGroundAD(this, "msj4_menuDetail");
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 100 is the login screen started from onClick. Result 101 carries a login extra
		// and 201 a register extra; either one equal to success retries collect with the
		// collect_operation_type chosen before login, and other outcomes make ll_collect clickable
		// again.
		if(requestCode == 100){
			if(resultCode == 101){
				if(data != null){
					String login_result = data.getStringExtra("login");
					if(login_result != null && "success".equals(login_result)){
						collect();
					}
				}
				else{
					ll_collect.setClickable(true);
				}
			}
			else if(resultCode == 201){
				if(data != null){
					String register_result = data.getStringExtra("register");
					if(register_result != null && "success".equals(register_result)){
						collect();
					}
				}
				else{
					ll_collect.setClickable(true);
				}
			}
			else{
				ll_collect.setClickable(true);
			}
		}
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_share) {
			// Sharing needs a loaded response with info, because the share dialog reads the name,
			// text, picture and link from it.
			if(!BaseOnClickListener.isFastClick() && recipeDetailResult != null && recipeDetailResult.info != null){
				showShareMenuDialog();
				MobclickAgent.onEvent(this, "msj4_menuDetail", "shareClick");
			}
		} else if (id == R.id.ll_collect) {
			// When signed out, the login screen is started with request code 100, so a successful
			// login or register comes back through onActivityResult and retries the collect.
			if(!BaseOnClickListener.isFastClick()){
				if(is_collected){
					collect_operation_type = 2;//取消收藏
				}
				else {
					collect_operation_type = 1;//收藏
				}
				// A non-null user in UserStatus counts as signed in.
				if(UserStatus.getUserStatus().user != null){
					collect();
				}
				else {
					Intent intent = new Intent(RecipeDetailActivity.this, LoginActivityV2.class);
					startActivityForResult(intent, 100);
				}
			}
		} else if (id == R.id.iv_author_icon) {
			if (!BaseOnClickListener.isFastClick()) {
				String user_id = (String) v.getTag();
				// A null tag or a tag of "0" means there is no user space to open.
				if (user_id != null && !"0".equals(user_id)) {
					JumpHelper.jumpUserSpaceActivity(this, user_id, "菜单", "");
					MobclickAgent.onEvent(this, "msj4_menuDetail", "userZone");
				}
			}
		}
		
	}
	
	/**
	 * 捕获返回事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
	    // The back key finishes the activity directly and still passes the event on to super.
	    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
	    	finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}

	private void showShareMenuDialog() {
		// The share helper is created on the first share and reused after that.
		if(shareHelper == null){
			shareHelper = new SocialShareHelper(this);
		}

		shareHelper.showShareMenuDialog(recipeDetailResult.info.name,
				recipeDetailResult.info.share_w, recipeDetailResult.info.pic, recipeDetailResult.info.href);
	}
}
