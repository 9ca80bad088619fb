/*
 * Shows one cooking article: its title, author, paragraph and picture steps, comments, a rotating
 * bottom ad strip, and a bottom menu for favouriting, commenting and sharing. onCreate itself only
 * forwards the dish_id extra to OldVersionProxy and finishes. The remaining flow runs initView,
 * then load: a background read of the cached row from the local recipe table, then a network
 * request whose detail fills the screen only when nothing was cached. cookDetailResult is the
 * shared state every renderer and click handler reads, and saveData writes it back on arrival and
 * in onDestroy. Scrolling of sv_parent drives the fading of the title bar and buttons in
 * onScrollChanged.
 */
package com.caltarel.meishi.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.ant.liao.GifView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.ADMsg;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.FilterAdvAdapter1;
import com.caltarel.meishi.adapter.MyDishDirListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.Ad_Constant;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.db.LocalDBHelper;
import com.caltarel.meishi.db.LocalDBService;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.DialogItemOnClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.listener.OnScrollChangedListener;
import com.caltarel.meishi.mode.CookDetailCookingParagraph;
import com.caltarel.meishi.mode.DishCommentListInfo;
import com.caltarel.meishi.mode.DishCookDetailOtherInfo;
import com.caltarel.meishi.mode.NewADEntry;
import com.caltarel.meishi.mode.NewADInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.CookDetailResult;
import com.caltarel.meishi.netresponse.NewCookDetailResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.service.ADXXXService;
import com.caltarel.meishi.tools.ArticleDetailHelpr;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.Tools;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.view.CirclePageIndicator9;
import com.caltarel.meishi.view.ObservableScrollView;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.message.BasicNameValuePair;

/**
 * Registers itself as the click handler for the back, menu and bottom-menu views, and as the
 * scroll listener of sv_parent, so one onClick switch and one onScrollChanged serve the whole
 * screen.
 */
public class ArticleDetailActivity extends BaseActivity implements OnClickListener, OnScrollChangedListener {
	/**
	 * Holds the last parsed network response; its obj carries both the detail and the related
	 * comment data.
	 */
	NewCookDetailResult Result;
	/**
	 * The detail on screen, from the local cache or the network; it stays null until one of them
	 * succeeds, and onClick ignores everything but back while it is null.
	 */
	CookDetailResult cookDetailResult;
	DishCookDetailOtherInfo otherInfoResult;

	private ObservableScrollView sv_parent;
	private ViewPager viewpager_bottom_adv;
	public static final String EXTRA_TYPE_TITLE = "TYPE_TITLE";

	private ImageButton ibtn_back_red;
	private ImageButton ibtn_back;
	private ImageButton ibtn_right2;
	private ImageButton ibtn_right;
	private TextView tv_title_name;
	private RelativeLayout title;
	private LinearLayout ll_context;
	private View ll_cook_other;
	private LinearLayout layout_content;
	private LinearLayout ll_pl_list;
	private TextView tv_name;
	private ImageView iv_author_icon;
	private Button btn_cook_recommend;
	private TextView tv_author_info;
	private LinearLayout ll_author_info;
	private LinearLayout ll_cook_pl;
	private CirclePageIndicator9 indicator_bottom_adv;

	/**
	 * Both are recomputed from scratch on every scroll callback; they are the alphas of the plain
	 * and the red button sets.
	 */
	int up_alpha, down_alpha;
	/**
	 * These scroll thresholds are in pixels and are set once in initView, before any scroll
	 * callback reads them.
	 */
	private int top_h;
	private int bottom_h;
	private int last_top_h;
	private int name_h;
	private int no_h;
	private RelativeLayout rl_gif_iv_ad;
	private NewADInfo adInfo;
	private Timer timer_bottom_ad_auto_play;

	private FilterAdvAdapter1 filter_search_adv_adapter;
	/**
	 * Set by the ad pager's touch listener on the UI thread and read by the Timer thread, so
	 * auto-advance pauses while a finger is on the ads.
	 */
	public boolean ad_touched2;
	private LinearLayout ll_bottom_menu;
	private TextView tv_menu_collect;
	/**
	 * Mirrors the last value passed to setCollect; onClick uses it only to pick which analytics
	 * event name to send.
	 */
	boolean is_collected;
	private boolean is_add;
	private ImageView iv_menu_collect;
	private boolean resetText;
	boolean is_loading;

	private LinearLayout ll_bottom_menu_out;// 底部外层菜单
	private ImageView iv_menu_collect_out;
	private TextView tv_menu_collect_out;
	/**
	 * Marks that the current gesture has already seen its first ACTION_MOVE, so the origin is
	 * recorded and the timer stopped only once per gesture.
	 */
	boolean is_init_down2;
	private SQLiteDatabase db;
	private SharedPreferences sp_config;

	/**
	 * Key for the local recipe row, the detail request body and the extras passed to the comment
	 * screens.
	 */
	private String dish_id;
	private String recipe_id;
	private String recipe_name;
	private ImageView iv_close_adv;
	private ArticleDetailHelpr helper;

	/**
	 * Sent to the server unchanged when set, otherwise as "0".
	 */
	String from_home_like;
	private String pre_title;
	private String typeTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		dish_id = intent.getStringExtra("dish_id");
		// 交给旧版文章页处理后关闭自身
		OldVersionProxy.getInstance().startTalentArticleDetailActivity(this, dish_id);
		// The activity closes immediately after handing dish_id to the proxy, so no layout is set
		// from onCreate.
		finish();
	}

	private void initView() {
		// Example at density 3 (1dp = 3px): displayHeight 1920, status bar 72, 51dp = 153, giving
		// bottom_h = 1920 - 72 + 153 = 2001; onScrollChanged compares it with the content height
		// to pad the outer menu.
		bottom_h = displayHeight - getStatusHeight(this) + UIUtil.dip2px(this, 51);
		// With displayWidth 1080 at density 3, top_h = 1080 + 153 = 1233; it is the scroll
		// distance at which the title bar becomes fully opaque.
		top_h = displayWidth + UIUtil.dip2px(this, 51);
		name_h = UIUtil.dip2px(this, 90);
		last_top_h = UIUtil.dip2px(this, 11);

		no_h = UIUtil.dip2px(this, 10);

		sv_parent = (ObservableScrollView) findViewById(R.id.sv_parent);
		sv_parent.setOnScrollChangedListener(this);

		tv_title_name = (TextView) findViewById(R.id.tv_title_name);
		ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
		ibtn_back_red = (ImageButton) findViewById(R.id.ibtn_back2);
		ibtn_right2 = (ImageButton) findViewById(R.id.ibtn_right2);
		ibtn_right = (ImageButton) findViewById(R.id.ibtn_right);

		// ibtn_right2 gets no click listener here; only its background alpha is driven in
		// onScrollChanged, crossfading with ibtn_right.
		ibtn_right2.setVisibility(View.VISIBLE);
		ibtn_right.setVisibility(View.VISIBLE);
		ibtn_right.setOnClickListener(this);
		ibtn_back.setOnClickListener(this);

		ll_cook_other = findViewById(R.id.ll_cook_other);
		ll_context = (LinearLayout) findViewById(R.id.ll_context);

		layout_content = (LinearLayout) findViewById(R.id.layout_content);
		btn_cook_recommend = (Button) findViewById(R.id.btn_cook_recommend);
		btn_cook_recommend.setOnClickListener(this);
		ll_pl_list = (LinearLayout) findViewById(R.id.ll_pl_list);
		ll_cook_pl = (LinearLayout) findViewById(R.id.ll_cook_pl);
		ll_author_info = (LinearLayout) findViewById(R.id.ll_author_info);
		rl_gif_iv_ad = (RelativeLayout) findViewById(R.id.rl_gif_iv_ad);
		viewpager_bottom_adv = (ViewPager) findViewById(R.id.viewpager_bottom_adv);
		indicator_bottom_adv = (CirclePageIndicator9) findViewById(R.id.indicator_bottom_adv);
		tv_name = (TextView) findViewById(R.id.tv_name);
		iv_author_icon = (ImageView) findViewById(R.id.iv_author_icon);
		tv_author_info = (TextView) findViewById(R.id.tv_author_info);

		findViewById(R.id.btn_all_pinlun).setOnClickListener(this);

		ll_bottom_menu_out = (LinearLayout) findViewById(R.id.ll_bottom_menu_out);
		ll_bottom_menu = (LinearLayout) findViewById(R.id.ll_bottom_menu);
		LinearLayout ll_menu_collect = (LinearLayout) findViewById(R.id.ll_menu_collect);
		LinearLayout ll_menu_share = (LinearLayout) findViewById(R.id.ll_menu_share);
		LinearLayout ll_menu_pl = (LinearLayout) findViewById(R.id.ll_menu_pl);

		LinearLayout ll_menu_collect_out = (LinearLayout) findViewById(R.id.ll_menu_collect_out);
		LinearLayout ll_menu_share_out = (LinearLayout) findViewById(R.id.ll_menu_share_out);
		LinearLayout ll_menu_pl_out = (LinearLayout) findViewById(R.id.ll_menu_pl_out);

		// The inner and outer bottom menus share this activity as their handler; onClick treats
		// each pair the same except for the analytics event names.
		ll_menu_collect.setOnClickListener(this);
		ll_menu_share.setOnClickListener(this);
		ll_menu_pl.setOnClickListener(this);

		ll_menu_collect_out.setOnClickListener(this);
		ll_menu_share_out.setOnClickListener(this);
		ll_menu_pl_out.setOnClickListener(this);

		iv_menu_collect = (ImageView) findViewById(R.id.iv_menu_collect);
		iv_menu_collect_out = (ImageView) findViewById(R.id.iv_menu_collect_out);

		tv_menu_collect = (TextView) findViewById(R.id.tv_menu_collect);
		tv_menu_collect_out = (TextView) findViewById(R.id.tv_menu_collect_out);

		iv_close_adv = (ImageView) findViewById(R.id.iv_close_adv);
		// Closing the ad clears the static Ad_Constant flag as well as hiding the view, and
		// setBottomAds checks that flag, so later calls, even from another instance, keep the ad
		// hidden.
		iv_close_adv.setOnClickListener(new OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "close_adv_click");
				rl_gif_iv_ad.setVisibility(View.GONE);
				Ad_Constant.rl_Article_gif_iv_ad = false;
			}
		});
		title = (RelativeLayout) findViewById(R.id.tv_title00);
		// mutate() gives each view its own drawable state, so setting alpha here does not change
		// other views that share the same background resource; both start transparent and fade in
		// with scrolling.
		title.getBackground().mutate().setAlpha(0);
		ibtn_back_red.getBackground().mutate().setAlpha(0);
	}

	/**
	 * Appends one view per step to ll_context, in step order; when zuofa or its steps are null or
	 * empty the container is hidden instead.
	 */
	private void setArticleContext() {
		if (cookDetailResult.zuofa != null && cookDetailResult.zuofa.steps != null
				&& cookDetailResult.zuofa.steps.size() > 0) {
			ll_context.setVisibility(View.VISIBLE);
			ArticlePicOnClickListner articlePicOnClickListner = new ArticlePicOnClickListner();

			// Both values are pixels: the side margin of every block and the top gap placed
			// between consecutive blocks.
			int M_LandR = UIUtil.dip2px(this, 16);
			int DuanSpacing = UIUtil.dip2px(this, 10);

			for (int i = 0; i < cookDetailResult.zuofa.steps.size(); i++) {

				CookDetailCookingParagraph setp = cookDetailResult.zuofa.steps.get(i);
				// dt "0" is a text paragraph and dt "1" an image; steps with any other dt are
				// skipped without adding a view.
				if ("0".equals(setp.dt)) { // 文字描述

					LinearLayout.LayoutParams lp_tv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// Only the first block has no top margin, so the article starts flush with the
					// container.
					if (i == 0) {
						lp_tv.setMargins(M_LandR, 0, M_LandR, 0);
					} else {
						lp_tv.setMargins(M_LandR, DuanSpacing, density * 15 / 160, 0);
					}
					TextView tv = (TextView) View.inflate(this, R.layout.item_article_tv, null);
					tv.setText(setp.d);

					ll_context.addView(tv);
					tv.setLayoutParams(lp_tv);
					// A step counts as a link only when i is non-null, non-empty and not "0"; the
					// step itself goes in the tag so the one shared listener can read its target.
					if (setp.i != null && !"".equals(setp.i) && !"0".equals(setp.i)) {
						tv.setTag(setp);
						tv.setClickable(true);
						tv.setOnClickListener(articlePicOnClickListner);
					}
				} else if ("1".equals(setp.dt)) { // 图片描述
					//支持gif文件的呈现
					if(setp.d.endsWith(".gif")){
						LinearLayout.LayoutParams lp_iv;
						// The height keeps the source aspect ratio at the available width; e.g.
						// displayWidth 1080 and M_LandR 48 give width 984, and for h 600 and w 800
						// the height is 984 * 600 / 800 = 738. When h or w is 0 it falls back to
						// wrap_content.
						if (setp.h > 0 && setp.w > 0) {
							int iv_width = displayWidth - M_LandR * 2;
							int iv_height = (int) (iv_width * setp.h / (setp.w * 1.0));
							lp_iv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, iv_height);
						} else {
							lp_iv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						}
						
						// The choice between GifView and ImageView depends only on the URL ending
						// in ".gif"; the GIF view gets the sized layout params but no margins or
						// click listener.
						GifView gv = new GifView(this);
						gv.setLayoutParams(lp_iv);
						imageLoader.displayImage(setp.d, gv);
						ll_context.addView(gv);
					}else{
						
						ImageView iv = new ImageView(this);
						LinearLayout.LayoutParams lp_iv;
						if (setp.h > 0 && setp.w > 0) {
							int iv_width = displayWidth - M_LandR * 2;
							int iv_height = (int) (iv_width * setp.h / (setp.w * 1.0));
							lp_iv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, iv_height);
						} else {
							lp_iv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						}
						if (i == 0) {
							lp_iv.setMargins(M_LandR, 0, M_LandR, 0);
						} else {
							lp_iv.setMargins(M_LandR, DuanSpacing, M_LandR, 0);
						}
						
						iv.setLayoutParams(lp_iv);
						// FIT_XY stretches the image into the box computed above, so the displayed
						// proportion comes from the step's w and h, not from the downloaded
						// bitmap.
						iv.setScaleType(ImageView.ScaleType.FIT_XY);

						if (setp.i != null && !"".equals(setp.i) && !"0".equals(setp.i)) {
							iv.setTag(setp);
							iv.setClickable(true);
							iv.setOnClickListener(articlePicOnClickListner);
						}
						// Uses the rounded display options with loading_common_img as the
						// placeholder while the image downloads.
						imageLoader.displayImage(setp.d, iv, ImageLoaderUtil.getRoundOptions(R.drawable.loading_common_img));
						ll_context.addView(iv);
						
					}
				}

			}
		} else {
			ll_context.setVisibility(View.GONE);
		}
	}

	/**
	 * One instance is shared by every linked paragraph and image; each click reads the step from
	 * the view's tag.
	 */
	class ArticlePicOnClickListner implements OnClickListener {

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			// The analytics event depends on dt; the click then opens TempActivity with the step's
			// i as dish_id and the current article's is_recipe and name as context.
			CookDetailCookingParagraph info = (CookDetailCookingParagraph) v.getTag();
			if ("0".equals(info.dt)) { // 文字描述
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "content_text_click");
			} else if ("1".equals(info.dt)) { // 图片描述
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "content_pic_click");
			}
			if (info != null) {

				Intent intent = new Intent(ArticleDetailActivity.this, TempActivity.class);
				intent.putExtra("dish_id", info.i);
				intent.putExtra("is_recipe", cookDetailResult.is_recipe);
				intent.putExtra("pre_title", cookDetailResult.dish_name);
				startActivity(intent);
			}
		}

	}

	/**
	 * The spinner shown here is closed either by the local render or by the network callback.
	 */
	private void load() {
		showLoading();
		loadFromLocal();
	}

	private void loadFromLocal() {

		// The database query runs off the UI thread; every view change is posted back with
		// runOnUiThread.
		new Thread() {
			@Override
			public void run() {
				db_local = LocalDBHelper.getMeishiDb(ArticleDetailActivity.this);
				if (db_local != null) {
					Cursor c = null;
					try {
						// The query is parameterised on dish_id and matches only rows with
						// is_recipe=0; an exception leaves c null, so the code falls straight
						// through to the network step.
						c = db_local.rawQuery("select * from recipe where id=? and is_recipe=0", new String[] { dish_id });
					} catch (Exception e) {

					}
					if (c != null) {
						if (c.getCount() > 0) {
							// cookDetailResult is assigned on this thread before anything is
							// posted, so the network step posted afterwards already sees the
							// cached detail and sends its lastdotime.
							cookDetailResult = LocalDBService.ReadDishByCursor(c);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									setData();
									closeLoading();
								}
							});

						}
						c.close();
					}
				}
				// The network load always follows the local attempt, whether or not a row was
				// found; posted from the same thread after the setData runnable, it runs after the
				// cached render.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						loadFromNewNet();
					}
				});
			}
		}.start();
	}

	/**
	 * Selects update over insert in saveData; it becomes true once a cached detail exists or a
	 * response arrives for one.
	 */
	boolean isUpdate = false;

	/**
	 * Builds the detail request from UrlHelper's body plus the time and from_home_like fields, and
	 * sets is_loading so onDestroy can cancel the request if it is still in flight.
	 */
	private void loadFromNewNet() {
		// When offline with nothing cached this backs out of the screen, but the request below is
		// still issued.
		checkNetWork();
		is_loading = true;
		List<BasicNameValuePair> bodydata = UrlHelper.getCookDetail5Body(dish_id);

		String userAgent = null;
		HashMap<String, String> headers = new HashMap<String, String>();

		// A user agent and a Basic Authorization header are added only for a logged-in user;
		// otherwise userAgent stays null and headers stay empty.
		if (UserStatus.getUserStatus().user != null) {
			userAgent = "Version:cookapp" + StringUtil.getVersionName(this) + ";udid:" + deviceId;
			try {
				if (UserStatus.getUserStatus().user != null) {
					headers.put("Authorization", "Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// A cached detail sends its lastdotime and marks isUpdate, so the later save overwrites
		// the existing row; with no cache "0" is sent and the save inserts a new row.
		if (cookDetailResult != null && !TextUtils.isEmpty(cookDetailResult.lastdotime)) {// 执行更新操作
			bodydata.add(new BasicNameValuePair("time", cookDetailResult.lastdotime));
			isUpdate = true;
		} else {
			bodydata.add(new BasicNameValuePair("time", "0"));
		}

		if (!TextUtils.isEmpty(from_home_like)) {
			bodydata.add(new BasicNameValuePair("from_home_like", from_home_like));
		} else {
			bodydata.add(new BasicNameValuePair("from_home_like", "0"));
		}

		// The success path below decides between showing the network detail and keeping the cached
		// one.
		UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/recipe.php", NewCookDetailResult.class, userAgent, headers, bodydata, new BaseResponseListener(this, "") {

			@Override
			public void onBaseResponse(Object response) {

				Result = (NewCookDetailResult) response;
				// 食谱完整详情返回
				if (Result != null && Result.obj != null) {
					// The network detail is displayed only when nothing was cached; otherwise the
					// cached content stays on screen and only is_favored is taken from the
					// response to refresh the favourite icons.
					if (cookDetailResult == null) { // 本地没有详情，就读取网络的
						cookDetailResult = Result.obj.detail;
						if (cookDetailResult != null) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									setData();
								}
							});

						}
					} else {
						cookDetailResult.is_favored = Result.obj.detail.is_favored;
						isUpdate = true;
						isCollect();
					}

					// Writes the network detail to the local table; isUpdate chooses between
					// update and insert.
					if (Result.obj.detail != null) {
						saveData(Result.obj.detail);
					}

					// Related data feeds the comment section, which is built only for articles
					// (is_recipe "0"); closeLoading also runs inside the posted runnable.
					if (Result.obj.rel != null) {
						otherInfoResult = Result.obj.rel;
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (cookDetailResult != null && "0".equals(cookDetailResult.is_recipe)) {
									setOtherData();
								}
								ArticleDetailActivity.this.closeLoading();

							}
						});
					}
					// The spinner is closed whenever obj is present, even when rel is absent.
					ArticleDetailActivity.this.closeLoading();

				}
				// Cleared on every success callback, even one with a null obj, so onDestroy will
				// not try to cancel a finished request.
				is_loading = false;
			}
		}, new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// On failure the screen closes only when there is nothing to show; a cached detail
				// stays visible.
				if (cookDetailResult == null) {
					Toast.makeText(ArticleDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
					finish();
				}
				is_loading = false;
			}
		});
	}

	/**
	 * Renders the current detail in a fixed order: helper, header, body, bottom menu, ads only
	 * when online, favourite state, then trimming of recently_viewed and analytics; it needs
	 * cookDetailResult to be non-null.
	 */
	private void setData() {
		helper.setData(cookDetailResult);
		setBaseData();
		setArticleContext();
		ll_bottom_menu.setVisibility(View.VISIBLE);

		if (isNetWork(this)) {
			setBottomAds();
		} else {
			rl_gif_iv_ad.setVisibility(View.GONE);
		}
		isCollect();

		// Example: with 50 rows of item_type '0', the first id returned by the second query is
		// deleted, leaving 49; below 50 nothing is removed, and each call deletes at most one row.
		String sql = "select count(*) from recently_viewed where item_type='0'";
		Cursor rq = db.rawQuery(sql, null);
		if (rq.moveToLast()) {
			if (rq.getInt(0) >= 50) {
				sql = "select id from recently_viewed where item_type='0'";
				Cursor query = db.rawQuery(sql, null);
				if (query.moveToFirst()) {
					int id = query.getInt(query.getColumnIndex("id"));
					String del = "id=?";
					db.delete("recently_viewed", del, new String[] { id + "" });
				}
			}
		}
		// typeTitle and the dish name go into the tracked event as the article type and article
		// name.
		MobclickAgent.onEventZGTrack(getContext(), "查看文章详情", "文章类型", typeTitle, "文章名称", cookDetailResult.dish_name);
	}

	/**
	 * Fills the two name views and the author block; the author block is hidden when
	 * dishAuthorInfo is null.
	 */
	private void setBaseData() {

		tv_name.setText(cookDetailResult.dish_name);
		tv_title_name.setText(cookDetailResult.dish_name);

		if (cookDetailResult.dishAuthorInfo != null) {
			ll_author_info.setVisibility(View.VISIBLE);
			imageLoader.displayImage(cookDetailResult.dishAuthorInfo.photo_40, iv_author_icon);
			BitmapHelper.setShowV(iv_author_icon, cookDetailResult.dishAuthorInfo);
			// The author's user_id is stored in the tag so the shared userOnClick can open that
			// user's space.
			iv_author_icon.setTag(cookDetailResult.dishAuthorInfo.user_id);
			iv_author_icon.setOnClickListener(userOnClick);
			tv_author_info.setText(StringUtil.getString(cookDetailResult.dishAuthorInfo.user_name));
		} else {

			ll_author_info.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the bottom ad pager only when the global ad result has a non-empty ad_map; the slot
	 * depends on whether this is an article or a recipe.
	 */
	private void setBottomAds() {
		if (ADMsg.getADResult() != null && ADMsg.getADResult().obj != null && ADMsg.getADResult().obj.ad_map != null && ADMsg.getADResult().obj.ad_map.size() > 0) {
			adInfo = null;
			// is_recipe "0" reads the wenzhang_detail slot and "1" reads recipe_detail2; any other
			// value leaves adInfo null, so the strip is hidden.
			if ("0".equals(cookDetailResult.is_recipe)) {
				adInfo = ADMsg.getADResult().obj.ad_map.get("wenzhang_detail");
			} else if ("1".equals(cookDetailResult.is_recipe)) {
				adInfo = ADMsg.getADResult().obj.ad_map.get("recipe_detail2");
			}
			if (adInfo != null && adInfo.is_show == 1) {
				// The static flag is cleared by the close button; while it is false a showable ad
				// is neither made visible nor built.
				if (Ad_Constant.rl_Article_gif_iv_ad) {
					rl_gif_iv_ad.setVisibility(View.VISIBLE);
					LayoutParams layoutParams = rl_gif_iv_ad.getLayoutParams();
					try {
						if (adInfo != null && !TextUtils.isEmpty(adInfo.scale)) {
							if (layoutParams == null) {
								layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, UIUtil.dip2px(this, 60));
							}
							// The height follows the ad's width-to-height scale; e.g. displayWidth
							// 1080 and scale "4.5" give 240px. A scale that fails to parse hides
							// the strip, though the layout params are still applied.
							layoutParams.height = (int) (displayWidth / Float.parseFloat(adInfo.scale));
						}
					} catch (NumberFormatException e) {
						rl_gif_iv_ad.setVisibility(View.GONE);
					} catch (NullPointerException ne) {
						rl_gif_iv_ad.setVisibility(View.GONE);
					}

					rl_gif_iv_ad.setLayoutParams(layoutParams);

					if (adInfo.ads != null && adInfo.ads.size() > 0) {
						boolean isTwo = false;
						final List<View> view_pager = new ArrayList<View>();
						final List<NewADEntry> list = new ArrayList<NewADEntry>(); // 用来给点击事件用的
						// With 2 to 4 ads the page list is built twice, e.g. 3 ads give 6 pages,
						// and isTwo is passed to the adapter; 1 ad or 5 or more are built once.
						// Entries with click_type 10 are skipped, so the page count can be lower
						// than ads.size().
						if (adInfo.ads.size() <= 4 && adInfo.ads.size() != 1) {
							adsContent(view_pager, list);
							adsContent(view_pager, list);
							isTwo = true;
						} else {
							adsContent(view_pager, list);
						}
						filter_search_adv_adapter = new FilterAdvAdapter1(ArticleDetailActivity.this, view_pager, list, isTwo, imageLoader);
						viewpager_bottom_adv.setAdapter(filter_search_adv_adapter);
						if (view_pager.size() > 0) {
							// Starts at the highest multiple of the page count not above 21000, so
							// position % size is 0 and the first ad shows first; e.g. 6 pages
							// start at 21000 and 11 pages start at 20999.
							viewpager_bottom_adv.setCurrentItem(21000 - 21000 % view_pager.size());
						}
						indicator_bottom_adv.setViewPager(viewpager_bottom_adv);
						indicator_bottom_adv.invalidate();
						indicator_bottom_adv.requestLayout();
						indicator_bottom_adv.setOnPageChangeListener(new OnPageChangeListener() {

							@Override
							public void onPageSelected(int position) {
								// Pager positions exceed the list size, so the modulo maps them
								// back onto the entries; each selected page reports that entry's
								// imp_urls and logs its index.
								NewADEntry info = filter_search_adv_adapter.list.get(position % filter_search_adv_adapter.list.size());
								MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "viewpager_bottom_adv_pageSelected" + (position % filter_search_adv_adapter.list.size()));
								ADXXXService.addUrl(getContext(), info.imp_urls);
							}

							@Override
							public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
							}

							@Override
							public void onPageScrollStateChanged(int state) {
							}
						});

						// Pauses auto-play while the user drags, and keeps horizontal swipes
						// inside the pager instead of the outer scroll view.
						viewpager_bottom_adv.setOnTouchListener(new OnTouchListener() {
							float x, y;

							@Override
							public boolean onTouch(View v, MotionEvent event) {
								switch (event.getAction()) {
								case MotionEvent.ACTION_DOWN:
									ad_touched2 = true;
									viewpager_bottom_adv.requestDisallowInterceptTouchEvent(false);

									x = event.getRawX();
									y = event.getRawY();
									break;
								case MotionEvent.ACTION_MOVE:
									ad_touched2 = true;
									// The first MOVE of a gesture records the origin and stops the
									// timer; later MOVEs only compare against that origin.
									if (!is_init_down2) {
										is_init_down2 = true;
										x = event.getRawX();
										y = event.getRawY();
										stopBottomTimerAD();
									}
									// More than 20px of horizontal travel asks the parents not to
									// intercept, so the vertical scroll view cannot take over a
									// sideways swipe.
									if (Math.abs(x - event.getRawX()) > 20) {
										viewpager_bottom_adv.requestDisallowInterceptTouchEvent(true);
									}
									break;
								case MotionEvent.ACTION_UP:
								case MotionEvent.ACTION_CANCEL:
									ad_touched2 = false;
									is_init_down2 = false;
									viewpager_bottom_adv.requestDisallowInterceptTouchEvent(false);
									// Release or cancel clears the touch state and restarts the
									// 5-second auto-play.
									startBottomTimerAD();
									break;

								}
								// Returning false leaves the events to the ViewPager's own paging.
								return false;
							}
						});
						startBottomTimerAD();
					} else { // 没有广告集合
						rl_gif_iv_ad.setVisibility(View.GONE);
					}

				}

			} else {
				rl_gif_iv_ad.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Safe to call repeatedly: it does nothing once the timer is null.
	 */
	public void stopBottomTimerAD() {
		if (timer_bottom_ad_auto_play != null) {
			timer_bottom_ad_auto_play.cancel();
			timer_bottom_ad_auto_play = null;
		}
	}

	/**
	 * Cancels an unfinished detail request and writes the current detail back, so a favourite
	 * toggled on this screen is kept in the local row.
	 */
	@Override
	protected void onDestroy() {

		if (is_loading) {
			// The request is cancelled by its URL, the same string used when posting it.
			UILApplication.volleyHttpClient.cancelRequest("http://api.recipes.example/v6/recipe.php");
		}
		if (cookDetailResult != null) {
			saveData(cookDetailResult);
		}
		super.onDestroy();
	}

	/**
	 * Stopping first guarantees a single timer; it ticks every 5000ms after an initial 5000ms
	 * delay.
	 */
	public void startBottomTimerAD() {
		stopBottomTimerAD();
		timer_bottom_ad_auto_play = new Timer();
		timer_bottom_ad_auto_play.schedule(new TimerTask() {
			@Override
			public void run() {
				// An indicator with no pages ends the timer from inside its own tick.
				if (indicator_bottom_adv.current_indicator_count == 0) {
					timer_bottom_ad_auto_play.cancel();
				} else {
					// The tick is skipped while the user touches the pager, while it is
					// fake-dragging or while the activity is finishing; the page change itself
					// runs on the UI thread.
					if (!ad_touched2 && !viewpager_bottom_adv.isFakeDragging() && !isFinishing()) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								int current_item = viewpager_bottom_adv.getCurrentItem();
								// Example: current item 21000 with 6 indicator pages moves to
								// 21001, and the indicator to 21001 % 6 = 1.
								viewpager_bottom_adv.setCurrentItem((current_item + 1), true);
								indicator_bottom_adv.setCurrentItem((current_item + 1) % indicator_bottom_adv.current_indicator_count);
							}
						});
					}
				}
			}

		}, 5000l, 5000l);
	}

	/**
	 * 加入广告
	 */
	private void adsContent(List<View> view_pager, final List<NewADEntry> list) {
		// Appends one page and one click entry per ad; calling it twice, as setBottomAds does,
		// simply repeats the same entries in order.
		for (int i = 0; i < adInfo.ads.size(); i++) {
			final NewADEntry entry = adInfo.ads.get(i);

			if (entry.click_type == 10) { // 该类型的广告不显示
				continue;
			}
			list.add(entry); // 用来给点击事件用的
			View inflate = View.inflate(this, R.layout.item_pager_adv_, null);
			com.caltarel.meishi.base.ViewHolder vh = new com.caltarel.meishi.base.ViewHolder();
			// pos and the event suffix use the original index, so skipped entries leave gaps: for
			// ads [a, b(type 10), c], c is logged as bottom_ads_click_2.
			vh.pos = i;
			vh.type = entry.click_type;
			vh.umeng = "ArticleDetail";
			vh.event = "bottom_ads_click_";
			// ClassClickListener receives the dish name, the jump target, the event label and the
			// tracking URL; the override calls super first, then reports the entry's click_urls.
			inflate.setOnClickListener(new ClassClickListener(this, cookDetailResult.dish_name, entry.jump, "ArticleDetail", "bottom_ads_click_" + i, entry.click_trackingURL,
			null) {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					super.onClick(v);
					// 广告点击曝光
					ADXXXService.addUrl(ArticleDetailActivity.this.getContext(), entry.click_urls);

				}
			});
			inflate.setTag(vh);
			view_pager.add(inflate);
		}
	}

	// 推荐信息，其他人评论信息
	private void setOtherData() {
		// Shows the related section, one row per comment followed by a "post comment" row, all
		// added to ll_pl_list.
		ll_cook_other.setVisibility(View.VISIBLE);
		// The button label shows the server's total comment count, not the number of rows built
		// below.
		btn_cook_recommend.setText("评论 (" + otherInfoResult.pl_num + ")");
		if (otherInfoResult.pl != null && otherInfoResult.pl.size() > 0) {
			for (DishCommentListInfo info : otherInfoResult.pl) {

				View view = View.inflate(this, R.layout.item_cook_pl, null);
				ImageView iv_user_icon = (ImageView) view.findViewById(R.id.iv_user_icon);
				// The commenter's user_id goes in the avatar tag for userOnClick.
				iv_user_icon.setTag(info.user_info.user_id);
				iv_user_icon.setOnClickListener(userOnClick);
				TextView tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
				TextView tv_user_pl = (TextView) view.findViewById(R.id.tv_user_pl);
				TextView tv_other_user = (TextView) view.findViewById(R.id.tv_other_user);
				TextView tv_other_user_pl = (TextView) view.findViewById(R.id.tv_other_user_pl);
				TextView tv_pl_zan = (TextView) view.findViewById(R.id.tv_pl_zan);
				LinearLayout ll_other_pl = (LinearLayout) view.findViewById(R.id.ll_other_pl);

				imageLoader.displayImage(info.user_info.avatar, iv_user_icon);
				BitmapHelper.setShowV(iv_user_icon, info.user_info.if_v);
				tv_user_name.setText(info.user_info.user_name);

				tv_user_pl.setText(info.content);
				tv_pl_zan.setText(info.zan_num);
				// The nested reply area is always hidden here, and comment text is capped at 50
				// lines.
				ll_other_pl.setVisibility(View.GONE);
				tv_user_pl.setMaxLines(50);

				ll_pl_list.addView(view);
			}
		}
		// This row is appended even when there are no comments; it needs a login before opening
		// the comment editor.
		View pl = View.inflate(this, R.layout.item_upword_and_pl, null);
		ll_pl_list.addView(pl);
		ImageView img = (ImageView) pl.findViewById(R.id.img);
		TextView tv = (TextView) pl.findViewById(R.id.tv);
		tv.setText("发表评论");
		img.setBackgroundResource(R.drawable.cook_user_pl);
		pl.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "sroll_pinglun_click");
				// A logged-out user gets the login dialog instead of the comment editor.
				if (UserStatus.getUserStatus().user == null) {
					Tools.showLoginDialog(ArticleDetailActivity.this, 2, null, null);
				} else {
					Intent i = new Intent(ArticleDetailActivity.this, ArticlePinlunActivity.class);
					i.putExtra("dish_id", dish_id);
					i.putExtra("is_recipe", 0);
					i.putExtra("comment_type", "dish_comment");
					i.putExtra("pre_title", cookDetailResult.dish_name);
					startActivity(i);
				}
			}
		});
	}

	/**
	 * Request 100 is the login launched by jumpLogin; result 101 retries the favourite action that
	 * required the login.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100 && resultCode == 101) {
			collectArticle();
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Back always works; every other id is ignored until a detail has loaded, because all of
		// them read cookDetailResult.
		if(v.getId() == R.id.ibtn_back){
			onBackPressed();

		}else{
			if(cookDetailResult == null){
				return ;
			} else {
				
				switch (v.getId()) {
				case R.id.ibtn_right:
					MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "top_morelist_click");
					// Opens the top popup anchored to ibtn_right, shifted 93dp to the left; its
					// items go to listener.
					helper.showTopMore(listener, ibtn_right, -UIUtil.dip2px(this, 93), 0);
					break;
				// Favouriting requires a login first; otherwise the event name reflects the
				// current state and collectArticle toggles it.
				case R.id.ll_menu_collect:
					if (UserStatus.getUserStatus().user == null) {
						jumpLogin();
					} else {
						if (is_collected) {
							MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "in_bottom_uncollect_click");
						} else {
							MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "in_bottom_collect_click");
						}
						collectArticle();
					}
					break;
				case R.id.ll_menu_collect_out:
					if (UserStatus.getUserStatus().user == null) {
						jumpLogin();
					} else {
						if (is_collected) {
							MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "out_bottom_uncollect_click");
						} else {
							MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "out_bottom_collect_click");
						}
						collectArticle();
					}
					
					break;
				case R.id.ll_menu_pl:
					// When checkLogin returns false only the analytics event is sent here; the
					// editor opens only for a logged-in user.
					if (!checkLogin()) {
						MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "in_bottom_pinglun_gologin_click");
					} else {
						MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "in_bottom_pinglun_click");
						Intent i = new Intent(ArticleDetailActivity.this, ArticlePinlunActivity.class);
						i.putExtra("dish_id", dish_id);
						i.putExtra("is_recipe", 0);
						i.putExtra("comment_type", "dish_comment");
						i.putExtra("pre_title", cookDetailResult.dish_name);
						startActivity(i);
					}
					break;
				case R.id.ll_menu_pl_out:
					
					if (!checkLogin()) {
						MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "out_bottom_pinglun_gologin_click");
					} else {
						MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "out_bottom_pinglun_click");
						Intent i = new Intent(ArticleDetailActivity.this, ArticlePinlunActivity.class);
						i.putExtra("dish_id", dish_id);
						i.putExtra("is_recipe", 0);
						i.putExtra("comment_type", "dish_comment");
						i.putExtra("pre_title", cookDetailResult.dish_name);
						startActivity(i);
					}
					break;
				case R.id.ll_menu_share:
					MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "in_bottom_sharelist_click");
					shareCook();
	
					break;
				case R.id.ll_menu_share_out:
					MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "out_bottom_sharelist_click");
					shareCook();
					break;
				// Opens the full comment list for this dish; the user's avatar is passed only when
				// logged in.
				case R.id.btn_all_pinlun:
					MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "all_pinglun_click");
					Intent intent = new Intent(ArticleDetailActivity.this, CookDishPinlunListActivity.class);
					intent.putExtra("dish_id", dish_id);
					if (UserStatus.getUserStatus().user != null) {
						intent.putExtra("user_icon", UserStatus.getUserStatus().user.photo_40);
					}
					intent.putExtra("title", "评论列表");
					intent.putExtra("is_recipe", 0);
					intent.putExtra("pre_title", cookDetailResult.dish_name);
					startActivity(intent);
					break;
				}
			}
		}
	}

	/**
	 * Request code 100 pairs with onActivityResult, which retries the favourite after a login.
	 */
	private void jumpLogin() {
		if (UserStatus.getUserStatus().user == null) {
			Intent intent = new Intent(this, LoginActivityV2.class);
			startActivityForResult(intent, 100);
			Toast.makeText(this, "登录后可享有更多福利哦～", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Offline with nothing cached, the screen closes and a toast is shown; with a cached detail
	 * nothing happens.
	 */
	private void checkNetWork() {
		if (!isNetWork(this) && cookDetailResult == null) {
			closeLoading();
			onBackPressed();
			Toast.makeText(ArticleDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 进行文章内容的保存
	 */
	protected void saveData(CookDetailResult cookDetail) {
		// The local database handle is opened lazily, because saveData can run from onDestroy
		// before the load thread has set it.
		if (db_local == null) {
			db_local = LocalDBHelper.getMeishiDb(this);
		}
		// Example: a detail first shown from the cache is updated in place by id; one first seen
		// from the network is inserted. Empty or null values skip the update.
		if (isUpdate) {
			ContentValues values = LocalDBService.getDishValues(dish_id, cookDetail);
			if (values != null && values.size() > 0) {
				db_local.update("recipe", values, "id=?", new String[] { dish_id });
			}
		} else { // 插入操作
			if (db_local != null) {
				db_local.insert("recipe", null, LocalDBService.getDishValues(dish_id, cookDetail));
			}
		}
	}

	// 显示收藏状态
	private void setCollect(boolean isflag) {
		// Keeps both bottom menus, inner and outer, in the same state and records it in
		// is_collected.
		if (isflag) {
			is_collected = true;
			iv_menu_collect.setBackgroundResource(R.drawable.cook_coll_icon_in_red);
			iv_menu_collect_out.setBackgroundResource(R.drawable.cook_coll_icon_out_red);
			tv_menu_collect.setText("已收藏");
			tv_menu_collect.setTextColor(getResources().getColor(R.color.tab_name_main_selected));
			tv_menu_collect_out.setText("已收藏");
			tv_menu_collect_out.setTextColor(getResources().getColor(R.color.tab_name_main_selected));
		} else {
			is_collected = false;
			iv_menu_collect.setBackgroundResource(R.drawable.cook_coll_icon_in);
			iv_menu_collect_out.setBackgroundResource(R.drawable.cook_coll_icon_out);
			tv_menu_collect.setText("收藏");
			tv_menu_collect.setTextColor(Color.parseColor("#666666"));
			tv_menu_collect_out.setText("收藏");
			tv_menu_collect_out.setTextColor(Color.parseColor("#666666"));

		}
	}

	/**
	 * Toggles the favourite on the server from the current is_favored: "1" sends del, anything
	 * else sends add.
	 */
	public void collectArticle() {
		// The state is captured at send time, so the callback flips relative to what was sent, not
		// to any later change.
		final boolean collected = cookDetailResult.is_favored.equals("1");
		Map<String, String> map = new HashMap<>();
		// item_id 后缀 2 表示文章
		map.put("item_id", cookDetailResult.dish_id + ":2");
		map.put("operate_type", cookDetailResult.is_favored.equals("1") ? "del" : "add");

		UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/do_fav_recipe_new.php?format=json", BaseResult.class, UILApplication.volleyHttpClient.getDefaultUserAge(), map, new BaseResponseListener(getContext(), "") {
			@Override
			public void onBaseResponse(Object response) {
				BaseResult result = (BaseResult) response;
				// Codes 1 and 200 both count as success; any other code shows the server's msg and
				// leaves is_favored unchanged.
				if (result.code == 1 || result.code == 200) {
					cookDetailResult.is_favored = (collected) ? "0" : "1";
					if (!collected) {
						// The menu-picker dialog appears only after adding a favourite, never
						// after removing one.
						showCollectDialog();
					}
					isCollect();
				} else {
					Toast.makeText(ArticleDetailActivity.this.getContext(), result.msg, Toast.LENGTH_SHORT).show();
				}
			}

		}, new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Toast.makeText(getContext(), "吃饱太撑，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		});
	}

	AlertDialog dlg;

	// 收藏 dialog
	private void showCollectDialog() {
		// The dialog is shown before its window is adjusted; it then fills the width at the bottom
		// of the screen and uses the mystyle animation.
		AlertDialog collect_dlg = new AlertDialog.Builder(this).create();
		collect_dlg.show();
		Window window = collect_dlg.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
		window.setContentView(R.layout.dialog_content_collect_cook_detail);
		window.setWindowAnimations(R.style.mystyle);

		TextView tv_dish_title2 = (TextView) window.findViewById(R.id.tv_dish_title2);

		View iv_cancel_collect_dialog = window.findViewById(R.id.iv_cancel_collect_dialog); // 关闭 dialog
		Button bt_create_dir = (Button) window.findViewById(R.id.bt_create_dir);
		// Kept in a field so DishListAdapter can enable it once a menu is selected; it starts
		// unclickable.
		bt_save_dir = (Button) window.findViewById(R.id.bt_save_dir);
		bt_save_dir.setClickable(false);
		collect_dlg.setCanceledOnTouchOutside(true);
		// Dismissal by any path hides the keyboard and repaints the favourite icons from
		// is_favored.
		collect_dlg.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				HideKey();
				isCollect();
			}
		});

		if (cookDetailResult != null) {
			tv_dish_title2.setText("你还可以把这篇菜谱加入菜单");
		}

		iv_cancel_collect_dialog.setOnClickListener(new OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "collect_dialog_close_click");
				collect_dlg.dismiss();
			}
		});
		bt_create_dir.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "pop_addnewmenu_dialog_click");
				// A second dialog for creating a new menu; its name field is filtered by watcher
				// and the keyboard is requested for it.
				final Dialog dialog = new Dialog(ArticleDetailActivity.this, R.style.mydialog2);
				View view = View.inflate(ArticleDetailActivity.this, R.layout.dialog_creater_caidan, null);

				et_dir_name = (EditText) view.findViewById(R.id.et_dir_name);
				et_dir_name.setFocusable(true);
				et_dir_name.requestFocus();
				InputMethodManager m = (InputMethodManager) ArticleDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				m.showSoftInput(et_dir_name, InputMethodManager.SHOW_FORCED);
				et_dir_name.addTextChangedListener(watcher);
				view.findViewById(R.id.btn_dir_create).setOnClickListener(new OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						// An empty name is rejected locally and no request is sent.
						if (TextUtils.isEmpty(et_dir_name.getText())) {
							Toast.makeText(getContext(), "菜单名称不能为空！", Toast.LENGTH_SHORT).show();
						} else {
							Map<String, String> map = new HashMap<>();
							map.put("title", et_dir_name.getText().toString());
							UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/create_caidan.php?format=json", DishResponse.class, UILApplication.volleyHttpClient.getDefaultUserAge(), map, new BaseResponseListener(getContext(), "") {

								@Override
								public void onBaseResponse(Object response) {

									DishResponse result = (DishResponse) response;
									if (result.code == 1 || result.code == 200) {
										// A created menu is inserted at the top of the current
										// picker list; a missing title falls back to the typed
										// name, and a response without an id shows the generic
										// error.
										if (mDishAdapter != null && result != null && result.data != null && !TextUtils.isEmpty(result.data.id)) {
											if (TextUtils.isEmpty(result.data.title)) {
												result.data.title = et_dir_name.getText().toString();
											}
											mDishAdapter.addData(result.data);
										} else {
											Toast.makeText(ArticleDetailActivity.this.getContext(), "吃饱太撑，请稍后再试", Toast.LENGTH_SHORT).show();
										}
									} else {
										Toast.makeText(ArticleDetailActivity.this.getContext(), result.msg, Toast.LENGTH_SHORT).show();
									}
									dialog.dismiss();
								}
							}, new ErrorListener() {

								@Override
								public void onErrorResponse(VolleyError error) {
									Toast.makeText(getContext(), "吃饱太撑，请稍后再试", Toast.LENGTH_SHORT).show();
									dialog.dismiss();
								}
							});
						}
					}
				});
				view.findViewById(R.id.btn_dir_cancel).setOnClickListener(new OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "cancel_newmenu_click");
						dialog.dismiss();
						et_dir_name.setText(null);
						HideKey();

					}
				});

				// The keyboard is requested through the window soft-input mode as well as through
				// the InputMethodManager calls.
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 显示软键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(et_dir_name, 0);

				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

				dialog.setContentView(view);
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);

				dialog.show();
			}
		});
		bt_save_dir.setOnClickListener(new OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Saving needs at least one selected menu; otherwise a toast asks the user to
				// choose one.
				if (mDishAdapter != null && mDishAdapter.list_selected != null && mDishAdapter.list_selected.size() > 0) {
					MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "collect_dialog_save_click");
					Map<String, String> map = new HashMap<String, String>();
					String s = "";
					for (int i = 0; i < mDishAdapter.list_selected.size(); i++) {
						Dish d = mDishAdapter.list_selected.get(i);
						// Selected ids are joined with commas and the trailing comma is cut off;
						// e.g. ids 12 and 34 give "12,34".
						s += d.id + ",";
					}
					if (s.length() > 0) {
						s = s.substring(0, s.length() - 1);
					}
					map.put("menu_id", s);
					map.put("item_id", cookDetailResult.dish_id + ":2");
					map.put("operate_type", "add");
					map.put("in_detail", "1");
					UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/do_fav_recipe_new.php?format=json", BaseResult.class, UILApplication.volleyHttpClient.getDefaultUserAge(), map, new BaseResponseListener(getContext(), "") {

						@Override
						public void onBaseResponse(Object response) {
							BaseResult result = (BaseResult) response;
							if (result.code == 1 || result.code == 200) {
								// On success only the picker is dismissed; its dismiss listener
								// then refreshes the favourite icons.
								if (collect_dlg != null && collect_dlg.isShowing()) {
									collect_dlg.dismiss();
								}
							} else {
								Toast.makeText(ArticleDetailActivity.this.getContext(), result.msg, Toast.LENGTH_SHORT).show();
							}
						}

					}, new ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							Toast.makeText(getContext(), "吃饱太撑，请稍后再试", Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					Toast.makeText(ArticleDetailActivity.this, "请选择菜单", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Each collect dialog gets a fresh adapter, so selections never carry over between
		// dialogs.
		ListView lv_dir = (ListView) window.findViewById(R.id.lv_dir);
		mDishAdapter = new DishListAdapter(getContext(), new ArrayList<Dish>());
		lv_dir.setAdapter(mDishAdapter);

		Map<String, String> maps = new HashMap<>();
		maps.put("for_create_fav", "1");
		// Asks for up to 1000 menus in one page; the list is replaced only when the response has
		// at least one item.
		maps.put("per_page", "1000");
		UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/fav_caidan_list.php?format=json", DishListResponse.class, UILApplication.volleyHttpClient.getDefaultUserAge(), maps, new BaseResponseListener(getContext(), "") {

			@Override
			public void onBaseResponse(Object response) {

				DishListResponse dlr = (DishListResponse) response;
				if (dlr != null) {
					DishListResponse.DishList dl = dlr.data;
					if (dl != null && dl.items != null && dl.items.size() > 0) {
						mDishAdapter.clear();
						mDishAdapter.addDataes(dl.items);
					}
				}
			}

		}, new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Toast.makeText(getContext(), "吃饱太撑，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Posts a favourite update with r_i and c in the body, plus an Authorization header when
	 * logged in.
	 */
	public void updateCollection(final StringBuilder r_i, final int c) {
		String userAgent = "Version:cookapp" + StringUtil.getVersionName(this) + ";udid:" + deviceId;

		HashMap<String, String> data = new HashMap<String, String>();
		try {
			if (UserStatus.getUserStatus().user != null) {
				data.put("Authorization", "Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/do_fav_recipe.php", BaseResult.class, userAgent, data, UrlHelper.getCollectUpdateBody(dish_id, r_i.toString(), c), new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object response) {
				// Only c == 1 is tracked as a text favourite; failures are ignored.
				if (c == 1) {
					MobclickAgent.onEventZGTrack(ArticleDetailActivity.this.getContext(), "收藏", "收藏类型", "文字", "名称", cookDetailResult.dish_name);
				}
			}
		}, new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
			}

		});
	}

	/**
	 * Compares is_favored with "1" and passes the result to setCollect.
	 */
	private void isCollect() {
		if (cookDetailResult.is_favored.equals("1")) {
			setCollect(true);
		} else {
			setCollect(false);
		}
	}

	/** 有关 Dialog 的属性 **/
	SQLiteDatabase db_local; // 本地表新

	EditText et_dir_name;
	boolean is_save = false;
	private DataBaseHelper dbhelper;
	boolean isflag = false;
	private Button bt_save_dir;
	MyDishDirListAdapter dir_adapter;
	/**
	 * Replaced by each showCollectDialog; the create-menu callback adds to whichever adapter is
	 * current when the response arrives.
	 */
	DishListAdapter mDishAdapter;
	/**
	 * Shared by author and commenter avatars; the user id is read from the tag, and an empty id or
	 * "0" does nothing.
	 */
	OnClickListener userOnClick = new OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetailActivity", "user_author_click");
			String id = (String) v.getTag();
			if (!TextUtils.isEmpty(id) && !"0".equals(id)) {
				if (isNetWork(ArticleDetailActivity.this)) {
					JumpHelper.jumpUserSpaceActivity(ArticleDetailActivity.this, id, cookDetailResult.dish_name, "");
				} else {
					Toast.makeText(ArticleDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	/**
	 * Strips rejected characters from the menu-name field as they are typed.
	 */
	TextWatcher watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			String text = s.toString();
			resetText = false;
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < text.length(); i++) {
				char codePoint = text.charAt(i);
				if (!isNonEmojiCharacter(codePoint)) {

					resetText = true;

				} else {

					stringBuilder.append(codePoint);
				}
			}
			// Rewriting the text fires onTextChanged again, but that pass finds nothing to remove,
			// so resetText stays false and the loop ends; the cursor moves to the end.
			if (resetText) {
				et_dir_name.setText(stringBuilder);
				et_dir_name.invalidate();
				et_dir_name.setSelection(stringBuilder.length());

				Toast.makeText(ArticleDetailActivity.this, "不支持表情输入", Toast.LENGTH_SHORT).show();
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	// 判断字符是否为可保留的普通字符（非表情）
	private static boolean isNonEmojiCharacter(char codePoint) {
		// Keeps NUL, tab, LF, CR and the ranges 0x20–0xD7FF and 0xE000–0xFFFD; UTF-16 surrogates
		// (0xD800–0xDFFF) fail, so characters stored as surrogate pairs, such as most emoji, are
		// removed.
		return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
				|| ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}

	/**
	 * Does nothing until the create-menu dialog has created et_dir_name.
	 */
	public void HideKey() {
		if (et_dir_name != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(et_dir_name.getWindowToken(), 0);
		}
	}

	/**
	 * Builds share text in one format for articles (is_recipe "0") and another for recipes, then
	 * opens the share dialog through helper.
	 */
	private void shareCook() {
		String href = cookDetailResult.href + " ";
		String content = "";
		if ("0".equals(cookDetailResult.is_recipe)) { // 文章
			content = cookDetailResult.classname + "【" + cookDetailResult.dish_name + "】" + "（分享自@美味厨房网）" + " " + href;
		} else {
			content = cookDetailResult.dish_name + "看起来超级好吃，推荐你也尝尝吧。 " + href + "（来自美味厨房）";
		}
		helper.showShareDlg();

	}

	/**
	 * The page start and page end calls bracket each visible period of the screen for analytics.
	 */
	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("ArticleDetail");
		MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "page_show");
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("ArticleDetail");
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * hight is the current scroll offset; from it the method derives the title-bar alpha, the
	 * crossfade between the two button sets, the title text visibility and the outer menu's
	 * padding.
	 */
	@Override
	public void onScrollChanged(int hight, int oldTop) {
		// Midpoint of the fade; e.g. top_h 1233 gives up_h = 616 - 10 = 606.
		int up_h = this.top_h / 2 - 10;

		title.setVisibility(View.VISIBLE);

		if (hight > no_h) {
			// Example: no_h 30 and top_h 1230 with hight 630 give per = 600 / 1200 = 0.5, alpha
			// 127; scrolling past top_h clamps it to 255.
			float per = ((hight - no_h) / (float) (top_h - no_h));
			int alpha = (int) (per * 255);
			if (alpha >= 255) {
				alpha = 255;
			}
			title.getBackground().mutate().setAlpha(alpha);
		} else {
			title.getBackground().mutate().setAlpha(0);
		}

		// 滚动超过名称位置后才显示标题文字
		if (hight > name_h) {
			// The title text appears only after scrolling past name_h, 90dp.
			tv_title_name.setVisibility(View.VISIBLE);
		} else {
			tv_title_name.setVisibility(View.GONE);
		}

		up_alpha = 0xFF;
		// Example: up_h 606 and hight 303 give up_per 0.5, up_alpha 127; past up_h the plain
		// buttons are fully transparent.
		float up_per = hight / (float) up_h;
		up_alpha = (int) (255 * (1 - up_per));// 上面的返回按钮透明度
		if (hight > up_h) { // 上面的按钮使用全透明的
			up_alpha = 0;

		}

		ibtn_back.getBackground().mutate().setAlpha(up_alpha);
		ibtn_right.getBackground().mutate().setAlpha(up_alpha);

		down_alpha = 0;

		// Example: up_h 606 and hight 909 give down_per 0.5, down_alpha 127; at hight 1212 or more
		// it is clamped to 255.
		if (hight > up_h) { // 刚好到临界部位
			int down_h = hight - up_h;
			float down_per = (down_h / (float) up_h);
			down_alpha = (int) (255 * down_per);
			if (down_alpha > 255) {
				down_alpha = 255;
			}
		}
		ibtn_back_red.getBackground().mutate().setAlpha(down_alpha);
		ibtn_right2.getBackground().mutate().setAlpha(down_alpha);
		// 处理底部填充
		if (layout_content.getHeight() != 0) {
			int h = layout_content.getHeight() - hight - bottom_h;
			if (h < 0) {
				ll_bottom_menu_out.setPadding(0, Math.abs(h), 0, 0);
			} else {
				ll_bottom_menu_out.setPadding(0, 0, 0, 0);
			}
		} else {
			ll_bottom_menu_out.setPadding(0, 0, 0, 0);
		}
	}

	/**
	 * Response shape of the create-menu call: base result fields plus the new menu.
	 */
	class DishResponse extends BaseResult {
		Dish data;
	}

	/**
	 * One user menu in the picker; equality compares only id, so contains and remove in the
	 * adapter match menus by id.
	 */
	class Dish {
		String id;
		String title;
		boolean isSelected;

		@Override
		public boolean equals(Object o) {
			return o != null && o instanceof Dish && ((Dish) o).id.equals(id);
		}
	}

	/**
	 * Response shape of the menu-list call, with the menus under data.items.
	 */
	class DishListResponse extends BaseResult {
		DishList data;

		class DishList {
			List<Dish> items;
		}
	}

	/**
	 * Lists the user's menus with a checkbox look; list_selected tracks the checked ones and
	 * decides whether bt_save_dir is enabled.
	 */
	class DishListAdapter extends BaseAdapter {

		List<Dish> list_selected = new ArrayList<>();
		Context context;
		List<Dish> dishes;

		DishListAdapter(Context context, List<Dish> dishes) {
			this.context = context;
			this.dishes = dishes;
		}

		@Override
		public int getCount() {
			return dishes.size();
		}

		@Override
		public Object getItem(int position) {
			return dishes.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = View.inflate(getContext(), R.layout.item_my_dish_dir_list, null);
				holder.rl_item = convertView.findViewById(R.id.rl_item);
				holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
				holder.tv_dir_title = (TextView) convertView.findViewById(R.id.tv_dir_title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final Dish dish = (Dish) getItem(position);
			holder.tv_dir_title.setText(dish.title);

			if (dish.isSelected) {
				holder.rl_item.setBackgroundResource(R.color.color_6e);
				holder.iv_selected.setImageResource(R.drawable.checked);
				// Rendering a selected menu also records it in list_selected, so selections added
				// through addData are counted.
				if (!list_selected.contains(dish)) {
					list_selected.add(dish);
				}
			} else {
				holder.rl_item.setBackgroundColor(Color.WHITE);
				holder.iv_selected.setImageResource(R.drawable.checker);
			}

			holder.rl_item.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					if (dish.isSelected) {
						MobclickAgent.onEvent(getContext(), "CookDetail", "unsave_recipe_click");
						list_selected.remove(dish);
						dish.isSelected = false;
					} else {
						MobclickAgent.onEvent(getContext(), "CookDetail", "save_recipe_click");
						list_selected.add(dish);
						dish.isSelected = true;
					}
					// The save button becomes clickable and selected as soon as one menu is
					// checked, and goes back to disabled when the last one is unchecked.
					if (list_selected.size() > 0) {
						bt_save_dir.setClickable(true);
						bt_save_dir.setSelected(true);
					} else {
						bt_save_dir.setClickable(false);
						bt_save_dir.setSelected(false);
					}
					notifyDataSetChanged();
				}
			});
			return convertView;
		}

		class ViewHolder {
			View rl_item;
			ImageView iv_selected;
			TextView tv_dir_title;
		}

		void clear() {
			dishes.clear();
			notifyDataSetChanged();
		}

		/**
		 * New menus go to the top of the list; one that arrives already selected is added to
		 * list_selected right away.
		 */
		void addData(Dish info) {
			dishes.add(0, info);
			if (info.isSelected && !list_selected.contains(info)) {
				list_selected.add(info);
			}
			notifyDataSetChanged();
		}

		void addDataes(List<Dish> dishes) {
			this.dishes.addAll(dishes);
			notifyDataSetChanged();
		}
	}

	/**
	 * Handles the items of the top popup opened from ibtn_right; the popup is dismissed before any
	 * item runs.
	 */
	DialogItemOnClickListener listener = new DialogItemOnClickListener() {
		TextView tv;

		@Override
		public void setTextView(TextView tv) {
			this.tv = tv;
		}

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			helper.dismissTopMore();

			switch (v.getId()) {

			// Web mode opens the article's href in MyWebView and needs a network connection.
			case R.id.ll_web_mode:
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "web_mode_click");
				if (isNetWork(ArticleDetailActivity.this)) {
					if (cookDetailResult != null) {
						Intent web_intent = new Intent(ArticleDetailActivity.this, MyWebView.class);

						web_intent.putExtra("url", cookDetailResult.href);
						web_intent.putExtra("pre_title", cookDetailResult.dish_name);
						startActivity(web_intent);
					}
				} else {
					Toast.makeText(ArticleDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.ll_feedback_menu_item:
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "feedback_click");
				JumpHelper.jumpTaobaoFeedback(ArticleDetailActivity.this);
				break;

			// Asks OldVersionProxy to open the home screen, then leaves this screen.
			case R.id.ll_back_home:
				MobclickAgent.onEvent(ArticleDetailActivity.this, "ArticleDetail", "go_home_click");
				OldVersionProxy.getInstance().jumpHome(ArticleDetailActivity.this);
				onBackPressed();
				break;
			}
		}
	};
}
