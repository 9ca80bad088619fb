/*
 * Shows an official topic page: it reads a recipe_id from the launching intent, posts it to the
 * topic endpoint through Volley, and renders the reply in a ListView whose header holds a cover
 * image and a horizontal strip of nav tabs. Each tab's type t chooses the body: 1 is a one-row
 * summary, 3 is an article, and 2 or 4 is a paged item list fetched by loadList and rendered by
 * showList, with more pages requested while scrolling. The shared fields
 * officialRecipeDetailResult and current_navInfo carry state between callbacks, and each nav entry
 * caches its dish_list or article_list so that selecting the tab again reuses the rows. A bottom
 * bar offers share and collect; collect needs a logged-in user, and onActivityResult repeats it
 * after a successful login or registration.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.ORecipeDetailArticleAdapter;
import com.caltarel.meishi.adapter.ORecipeDetailDataListAdapter;
import com.caltarel.meishi.adapter.ORecipeDetailMenuAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.ORecipeDetailArticleFragmentInfo;
import com.caltarel.meishi.mode.ORecipeDetailData;
import com.caltarel.meishi.mode.ORecipeDetailNavInfo;
import com.caltarel.meishi.netresponse.CollectRecipeResult;
import com.caltarel.meishi.netresponse.OfficialRecipeDetailListResult;
import com.caltarel.meishi.netresponse.OfficialRecipeDetailResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;

public class OfficialRecipeDetailActivity extends BaseActivity implements View.OnClickListener {
	HorizontalListView hlv_menulist_in_header;
	ImageView iv_header;
	/**
	 * Set true in onCreate and false in onDestroy; the delayed first load and the topic callbacks
	 * check it so they do not touch views after the activity is destroyed.
	 */
	boolean is_activity_active;

	ImageView iv_share, iv_collect;
	TextView tv_collect;
	/**
	 * Used for the 50 ms delayed first request and the 300 ms delays before closing the loading
	 * view.
	 */
	Handler mHandler = new Handler();
	View rl_title;
	ORecipeDetailArticleAdapter oRecipeDetailArticleAdapter;

	// 底部栏
	View ll_bottom_menu;
	// 底部栏上方分割线
	View v_line_above_bottom_menu;

	private LinearLayout ll_title_back;
	private TextView tv_back;
	private TextView tv_title;

	/**
	 * Read from EXTRA_TYPE with a default of 0; it is used only to pick one of two analytics
	 * labels in the topic-view event.
	 */
	private int type;
	/**
	 * 1 collects and 2 removes the collection; onClick sets it from is_collected before collect()
	 * sends it as parameter "t".
	 */
	int collect_operation_type;
	View ll_share, ll_collect;
	private SocialShareHelper shareHelper;
	DataBaseHelper dbhelper;
	SQLiteDatabase db;
	ListView lv_official;
	ORecipeDetailDataListAdapter adapter_lv_official;
	ORecipeDetailMenuAdapter adapter_hlv_menulist_in_header;
	OfficialRecipeDetailListResult officialRecipeDetailListResult;
	OfficialRecipeDetailResult officialRecipeDetailResult;
	String recipe_id;
	/**
	 * The tab being shown, or null until the first topic response arrives. Its i is sent as the
	 * request parameter "i", its current_page drives paging, and its dish_list or article_list
	 * keeps rows that were already loaded.
	 */
	ORecipeDetailNavInfo current_navInfo;
	/**
	 * is_list_loading is set by loadList and cleared in both of its callbacks; loadMoreList checks
	 * it so repeated scroll events do not send overlapping page requests.
	 */
	boolean is_first_y_init, is_list_loading;
	int first_y, alpha_title, request_id, article_request_id;
	View header_lv_official, footer_lv_official;
	CollectRecipeResult collectRecipeResult;
	/**
	 * isload is true while a collect request is in flight; both collect callbacks reset it, and
	 * onClick shows a wait toast instead of sending a second request.
	 */
	boolean is_collected, isload = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_official_recipe_detail);
		type = this.getIntent().getIntExtra("EXTRA_TYPE", 0);

		is_activity_active = true;

		recipe_id = this.getIntent().getStringExtra("recipe_id");
		// The page cannot load without an id, so a null or empty recipe_id finishes the activity.
		if (recipe_id == null || recipe_id.equals("")) {
			this.finish();
		}
		dbhelper = DataBaseHelper.instance(this);
		db = dbhelper.getReadableDatabase();

		initView();
		initListView();

		// The request runs after onCreate returns. The flag check skips it if the activity was
		// destroyed during the 50 ms wait.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (is_activity_active) {
					showLoading();
					load();
				}
			}

		}, 50);

	}

	/** 初始化顶部view */
	private void initView() {
		rl_title = findViewById(R.id.rl_title);
		// 底部菜单
		ll_bottom_menu = findViewById(R.id.ll_bottom_menu);
		ll_bottom_menu.setOnClickListener(this);
		v_line_above_bottom_menu = findViewById(R.id.v_line_above_bottom_menu);
		ll_share = findViewById(R.id.ll_share);
		iv_share = (ImageView) findViewById(R.id.iv_share);

		iv_collect = (ImageView) findViewById(R.id.iv_collect);

		ll_collect = findViewById(R.id.ll_collect);
		tv_collect = (TextView) findViewById(R.id.tv_collect);
		ll_collect.setOnClickListener(this);
		ll_share.setOnClickListener(this);

		ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		// The back label comes from the caller's pre_title; this screen in turn passes tv_title's
		// text as pre_title to the screens it opens.
		tv_back.setText(StringUtil.getPreTitle(getIntent()));

		ll_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
	}

	private void initListView() {
		lv_official = (ListView) findViewById(R.id.lv_official);
		header_lv_official = View.inflate(this, R.layout.header_official_recipe_detail, null);
		iv_header = (ImageView) header_lv_official.findViewById(R.id.iv_header);
		hlv_menulist_in_header = (HorizontalListView) header_lv_official.findViewById(R.id.hlv_menulist_in_header);
		// A sample tab item is inflated and measured so the strip's height is fixed to one item's
		// measured height before any adapter is attached.
		View v = View.inflate(this, R.layout.item_menu_orecipe_detail, null);
		UIUtil.measureView(v);
		hlv_menulist_in_header.getLayoutParams().height = v.getMeasuredHeight();

		footer_lv_official = View.inflate(this, R.layout.footer_common_loading2, null);
		// 获取bottomLinearLayout 高度
		UIUtil.measureView(ll_bottom_menu);
		// The footer spacer is given the bottom menu's measured height, so the last rows can
		// scroll clear of that bar.
		View view = footer_lv_official.findViewById(R.id.v_space_footer_bottom);
		// 底部占位高度与底部菜单一致
		view.getLayoutParams().height = ll_bottom_menu.getMeasuredHeight();

		if (iv_header.getLayoutParams() != null) {
			// The header image is 70% of displayWidth tall; for example, 1080 px wide gives 756
			// px.
			int h = (int) (displayWidth * 0.7F);

			iv_header.getLayoutParams().height = h;

		}
		// The header becomes list position 0, which is why the item click handler reads position -
		// 1.
		lv_official.addHeaderView(header_lv_official);
		lv_official.setHeaderDividersEnabled(false);
		lv_official.setFooterDividersEnabled(false);

		hlv_menulist_in_header.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int current_position, long id) {
				VdsAgent.onItemClick(this, parent, view, current_position, id);
				// On a tab tap, the tab index is recorded on the strip adapter first, because
				// load() uses current_position to choose which nav entry a fresh response belongs
				// to.
				if (officialRecipeDetailResult != null && officialRecipeDetailResult.nav != null) {
					MobclickAgent.onEvent(OfficialRecipeDetailActivity.this, "msj4_msjMenuDetail", "scrollBar");
					adapter_hlv_menulist_in_header.current_position = current_position;
					adapter_hlv_menulist_in_header.notifyDataSetChanged();

					// current_navInfo is replaced before any load() or showListItem(), so the
					// request carries the new tab's i.
					current_navInfo = officialRecipeDetailResult.nav.get(current_position);
					// A summary tab reuses its cached rows if it has any; otherwise it refetches
					// the topic for this tab.
					if (current_navInfo.t == 1) {// 总结性
						lv_official.setDivider(null);
						lv_official.setDividerHeight(0);
						if (current_navInfo.dish_list != null) {
							adapter_lv_official = new ORecipeDetailDataListAdapter(OfficialRecipeDetailActivity.this,
									current_navInfo.dish_list);
							lv_official.setAdapter(adapter_lv_official);

							// Summary and article tabs are not paged, so the footer's loading row
							// stays hidden.
							footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.GONE);

						} else {
							load();
						}
					} else if (current_navInfo.t == 3) {
						lv_official.setDivider(null);
						lv_official.setDividerHeight(0);
						if (current_navInfo.article_list != null) {
							oRecipeDetailArticleAdapter = new ORecipeDetailArticleAdapter(
									OfficialRecipeDetailActivity.this, current_navInfo.article_list);
							lv_official.setAdapter(oRecipeDetailArticleAdapter);

							footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.GONE);

						} else {
							load();
						}

					} else if (current_navInfo.t == 2 || current_navInfo.t == 4) {
						// List tabs go through showListItem, which either reuses the cached rows
						// or requests the tab's current page.
						showListItem();
					}

					if (officialRecipeDetailResult.info != null) {
						imageLoader.displayImage(officialRecipeDetailResult.info.pic, iv_header,
								ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_top_big_img));
					}
				}
			}
		});
		// Records where the press started. Once a horizontal drag passes 20 px, the parent is
		// asked not to intercept, so the vertical ListView does not take the swipe; the request is
		// released on up or cancel. Returning false leaves the event for the strip itself.
		hlv_menulist_in_header.setOnTouchListener(new View.OnTouchListener() {
			float x;
			float y;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					hlv_menulist_in_header.requestDisallowInterceptTouchEvent(false);
					x = event.getRawX();
					y = event.getRawY();
					break;
				case MotionEvent.ACTION_MOVE:
					float currentX = event.getRawX();
					float sumX = Math.abs(x - currentX);
					// 横向滑动超过阈值时阻止父控件拦截
					if (sumX > 20) {
						hlv_menulist_in_header.requestDisallowInterceptTouchEvent(true);
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					hlv_menulist_in_header.requestDisallowInterceptTouchEvent(false);
					HorizontalListView.touched = false;
					break;
				}
				return false;
			}
		});

		lv_official.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				// Pages only when the last row is on screen. totalItemCount includes the header
				// and footer; for example, with 12 items (header, 10 rows, footer), first 5 and 7
				// visible gives 12, so the next page loads. onScroll fires many times, and
				// loadMoreList's in-flight flag keeps this to one request.
				if (current_navInfo != null && current_navInfo.has_more && totalItemCount > 0
						&& lv_official.getFooterViewsCount() > 0
						&& (firstVisibleItem + visibleItemCount == totalItemCount) && adapter_lv_official != null
						&& adapter_lv_official.getCount() > 1) {
					loadMoreList();
				}
			}
		});
		lv_official.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// Row taps act only on list tabs (t 2 or 4), whose rows live in
				// adapter_lv_official.
				if (officialRecipeDetailResult != null && officialRecipeDetailResult.nav != null
						&& current_navInfo != null
						&& (current_navInfo.t == 2 || current_navInfo.t == 4)
						&& adapter_lv_official != null) {
					// The header takes position 0, and the footer's position - 1 equals
					// list.size(), so this range check drops taps on both.
					if (position - 1 >= 0 && position - 1 < adapter_lv_official.list.size()) {
						ORecipeDetailData info = adapter_lv_official.list.get(position - 1);
						// is_recipe selects the target: 1 opens the cook detail, 0 an article, and
						// 2 a material page. Any other value opens nothing.
						if (info.is_recipe == 1) {
							Intent intent = new Intent(OfficialRecipeDetailActivity.this, CookDetailActivity.class);
							intent.putExtra("dish_id", info.id);
							intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
							intent.putExtra("pre_title", tv_title.getText());
							startActivity(intent);
							MobclickAgent.onEvent(OfficialRecipeDetailActivity.this, "msj4_msjMenuDetail",
									"recipeDetail");
						} else if (info.is_recipe == 0) {
							Intent it = new Intent(OfficialRecipeDetailActivity.this, ArticleDetailActivity.class);
							it.putExtra("dish_id", info.id);
							it.putExtra("pre_title", tv_title.getText());
							startActivity(it);
							MobclickAgent.onEvent(OfficialRecipeDetailActivity.this, "msj4_msjMenuDetail",
									"articleGotoRecipe");
						} else if (info.is_recipe == 2) {
							Intent it = new Intent(OfficialRecipeDetailActivity.this, MaterialDetailActivity.class);
							it.putExtra("id", info.id);
							it.putExtra("title", info.title);
							it.putExtra("pre_title", tv_title.getText());
							startActivity(it);
							MobclickAgent.onEvent(OfficialRecipeDetailActivity.this, "msj4_msjMenuDetail",
									"MaterialDetail");

						}
					}

				}
			}
		});
	}

	/**
	 * Builds the tab strip adapter on the first call only. It then shows the tab's cached
	 * dish_list with the footer matching has_more; with no cache it requests the tab's current
	 * page through loadList.
	 */
	private void showListItem() {
		if (adapter_hlv_menulist_in_header == null) {
			adapter_hlv_menulist_in_header = new ORecipeDetailMenuAdapter(OfficialRecipeDetailActivity.this,
					officialRecipeDetailResult.nav);
			hlv_menulist_in_header.setAdapter(adapter_hlv_menulist_in_header);
			// When the first tab is a list, the ListView gets a 55 dp bottom margin.
			if (2 == officialRecipeDetailResult.nav.get(0).t) {
				// 如果第一个为列表则设置底部边距
				RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) lv_official.getLayoutParams();
				lps.bottomMargin = UIUtil.dip2px(this, 55);
				lv_official.setLayoutParams(lps);
			}
		}
		hlv_menulist_in_header.setVisibility(View.VISIBLE);
		lv_official.setDivider(getResources().getDrawable(R.drawable.list_divider));
		// Integer arithmetic: a density of 480 gives 3, and any value below 160 gives 0.
		lv_official.setDividerHeight(1 * density / 160);

		if (current_navInfo.dish_list != null) {
			adapter_lv_official = new ORecipeDetailDataListAdapter(OfficialRecipeDetailActivity.this,
					current_navInfo.dish_list);
			lv_official.setAdapter(adapter_lv_official);
			if (current_navInfo.has_more) {
				// The same footer view is shared by every tab, so it is added only when the list
				// has none yet.
				if (lv_official.getFooterViewsCount() < 1) {
					lv_official.addFooterView(footer_lv_official);
				}
				footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.VISIBLE);
			} else {
				footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.GONE);
			}
			ORecipeDetailNavInfo item = (ORecipeDetailNavInfo) adapter_hlv_menulist_in_header.getItem(0);

		} else {
			loadList();
		}
	}

	/** HTTP获取数据 */
	private void load() {
		// Fetches the whole topic. cid is the recipe id, i is the current tab's i or "1" before
		// any tab is known, and page is always 1.
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");

		data.put("cid", recipe_id);
		data.put("i", current_navInfo == null ? "1" : String.valueOf(current_navInfo.i));
		data.put("page", "1");

		UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/official_topic.php",
				OfficialRecipeDetailResult.class, data, new BaseResponseListener(this, "") {
					@Override
					public void onBaseResponse(Object response) {

						officialRecipeDetailResult = (OfficialRecipeDetailResult) response;

						// The response is stored even after destroy, but views are updated only
						// while the activity is active.
						if (officialRecipeDetailResult != null && is_activity_active) {

							if (officialRecipeDetailResult.info != null) {
								tv_title.setText(officialRecipeDetailResult.info.title);
							}
							// 显示分享收藏菜单
							ll_bottom_menu.setVisibility(View.VISIBLE);
							v_line_above_bottom_menu.setVisibility(View.VISIBLE);
							if (officialRecipeDetailResult.nav != null && officialRecipeDetailResult.nav.size() > 0) {
								// On the first load the strip adapter does not exist yet, so entry
								// 0 is used; later reloads bind the reply to the tab the user
								// selected.
								ORecipeDetailNavInfo nav_info = officialRecipeDetailResult.nav.get(
										adapter_hlv_menulist_in_header == null ? 0 : adapter_hlv_menulist_in_header.current_position);
								current_navInfo = nav_info;
								// 1:总结, 2:列表, 3:文章, 4:列表
								if (1 == nav_info.t) {
									showSummary();
								} else if (3 == nav_info.t) {
									if (officialRecipeDetailResult.data != null
											&& officialRecipeDetailResult.data.content != null) {
										ORecipeDetailArticleFragmentInfo title_info = new ORecipeDetailArticleFragmentInfo();
										title_info.title = officialRecipeDetailResult.data.title;
										title_info.user_name = officialRecipeDetailResult.data.user_name;
										title_info.create_time = officialRecipeDetailResult.data.create_time;
										// A row built from the article's title, author and time,
										// marked dt "-2", is inserted ahead of the content
										// fragments. showArtical then copies it into the tab cache
										// along with them.
										title_info.dt = "-2";

										officialRecipeDetailResult.data.content.add(0, title_info);
										showArtical();
									}
								} else if (2 == nav_info.t || 4 == nav_info.t) {
									showListItem();
								}

								// Analytics event whose label depends on type: 0 gives one label
								// and any other value the other. The topic title comes from info.
								MobclickAgent.onEventZGTrack(OfficialRecipeDetailActivity.this.getContext(), "查看专题详情",
										"专题类型", type == 0 ? "食趣" : "活动", "专题名称",
										officialRecipeDetailResult.info.title);
							}
							// is_fav 0 shows the uncollected state; any other value shows it as
							// collected, and is_collected follows so the next tap picks the right
							// operation.
							if (officialRecipeDetailResult.is_fav == 0) {
								tv_collect.setText("收藏到菜单");
								tv_collect.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
								iv_collect.setImageResource(R.drawable.sc_icon);
								is_collected = false;
							} else {
								tv_collect.setText("已收藏");
								tv_collect.setTextColor(getResources().getColor(R.color.light_red));
								iv_collect.setImageResource(R.drawable.sced_icon);
								is_collected = true;
							}
							// After 300 ms the loading view closes and the top ground ad may be
							// shown.
							mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									closeLoading();

									OfficialRecipeDetailActivity.this.showTopGroundAdv();
								}

							}, 300);
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A failed topic load leaves nothing to show, so the page closes 300 ms
						// later. The toast is shown whether or not the activity is active.
						if (is_activity_active) {
							mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									closeLoading();
									OfficialRecipeDetailActivity.this.finish();
								}
							}, 300);
						}
						Toast toast = Toast.makeText(OfficialRecipeDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
						if (!(toast instanceof Toast)) {
							toast.show();
						} else {
							VdsAgent.showToast(toast);
						}
					}
				});
	}

	/**
	 * Wraps the single summary object in a one-row list and appends it to the tab cache, so
	 * selecting the tab again skips the request. The footer stays hidden, the cover image is
	 * loaded and the tab strip is created if needed.
	 */
	private void showSummary() {
		ArrayList<ORecipeDetailData> list = new ArrayList<ORecipeDetailData>();
		list.add(officialRecipeDetailResult.data);
		if (current_navInfo.dish_list == null) {
			current_navInfo.dish_list = new ArrayList<ORecipeDetailData>();
		}
		current_navInfo.dish_list.addAll(list);

		if (lv_official.getFooterViewsCount() < 1) {
			lv_official.addFooterView(footer_lv_official);
		}
		footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.GONE);

		adapter_lv_official = new ORecipeDetailDataListAdapter(OfficialRecipeDetailActivity.this, list);
		lv_official.setAdapter(adapter_lv_official);

		// displayImage
		if (officialRecipeDetailResult.info != null) {
			imageLoader.displayImage(officialRecipeDetailResult.info.pic, iv_header,
					ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_top_big_img));
		}
		if (adapter_hlv_menulist_in_header == null) {
			adapter_hlv_menulist_in_header = new ORecipeDetailMenuAdapter(OfficialRecipeDetailActivity.this,
					officialRecipeDetailResult.nav);
			hlv_menulist_in_header.setAdapter(adapter_hlv_menulist_in_header);
		}
		hlv_menulist_in_header.setVisibility(View.VISIBLE);

	}

	/**
	 * Appends the article fragments, including the inserted title row, to the tab cache and shows
	 * them. This follows the same footer, cover and strip steps as showSummary.
	 */
	private void showArtical() {
		if (current_navInfo.article_list == null) {
			current_navInfo.article_list = new ArrayList<ORecipeDetailArticleFragmentInfo>();
		}
		current_navInfo.article_list.addAll(officialRecipeDetailResult.data.content);

		if (lv_official.getFooterViewsCount() < 1) {
			lv_official.addFooterView(footer_lv_official);
		}
		footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.GONE);

		oRecipeDetailArticleAdapter = new ORecipeDetailArticleAdapter(OfficialRecipeDetailActivity.this,
				officialRecipeDetailResult.data.content);
		lv_official.setAdapter(oRecipeDetailArticleAdapter);

		// displayImage
		if (officialRecipeDetailResult.info != null) {
			imageLoader.displayImage(officialRecipeDetailResult.info.pic, iv_header,
					ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_top_big_img));
		}
		if (adapter_hlv_menulist_in_header == null) {
			adapter_hlv_menulist_in_header = new ORecipeDetailMenuAdapter(OfficialRecipeDetailActivity.this,
					officialRecipeDetailResult.nav);
			hlv_menulist_in_header.setAdapter(adapter_hlv_menulist_in_header);
		}
		hlv_menulist_in_header.setVisibility(View.VISIBLE);

	}

	/**
	 * The page number is raised before the request; loadList's error path lowers it again so a
	 * later scroll asks for the same page.
	 */
	private void loadMoreList() {
		if (!is_list_loading) {
			current_navInfo.current_page++;
			loadList();
			MobclickAgent.onEvent(OfficialRecipeDetailActivity.this, "msj4_msjMenuDetail", "loadMore");
		}
	}

	/**
	 * Requests one page of the current tab's items from the items variant of the topic endpoint,
	 * sending the tab's i and current_page.
	 */
	private synchronized void loadList() {
		if (current_navInfo != null) {
			is_list_loading = true;

			HashMap<String, String> data = new HashMap<String, String>();
			data.put("format", "json");

			data.put("cid", recipe_id);
			data.put("i", String.valueOf(current_navInfo.i));
			data.put("page", String.valueOf(current_navInfo.current_page));
			UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/official_topic.php?ut=items",
					OfficialRecipeDetailListResult.class, data, new BaseResponseListener(this, "") {
						@Override
						public void onBaseResponse(Object response) {
							// The in-flight flag is cleared only after showList has updated the
							// rows, so a scroll triggered during rendering does not start another
							// page.
							officialRecipeDetailListResult = (OfficialRecipeDetailListResult) response;

							if (officialRecipeDetailListResult != null) {
								showList();
							}

							if (officialRecipeDetailResult.info != null) {
								imageLoader.displayImage(officialRecipeDetailResult.info.pic, iv_header,
										ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_top_big_img));
							}
							is_list_loading = false;
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							if (officialRecipeDetailResult.info != null) {
								if (isNetWork(OfficialRecipeDetailActivity.this)) {
									imageLoader.displayImage(officialRecipeDetailResult.info.pic, iv_header,
											ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_top_big_img));
								} else {
									imageLoader.displayImage(officialRecipeDetailResult.info.pic, iv_header,
											ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_top_big_img));
								}
							}
							// Rolls back the page raised by loadMoreList, never below 1; for
							// example, if page 3 fails the counter returns to 2 and the next
							// scroll requests 3 again.
							if (current_navInfo.current_page > 1) {
								current_navInfo.current_page--;
							}
							is_list_loading = false;
							Toast toast = Toast.makeText(OfficialRecipeDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
							if (!(toast instanceof Toast)) {
								toast.show();
							} else {
								VdsAgent.showToast(toast);
							}
						}
					});
		}
	}

	/**
	 * On page 1, more than 9 rows is taken as a sign that more pages exist, so the loading footer
	 * is shown; 9 or fewer ends paging. For example, 10 rows keeps paging and 7 stops it. Later
	 * pages append to both the tab cache and the adapter, and an empty page ends paging.
	 */
	private void showList() {
		if (current_navInfo != null && officialRecipeDetailListResult.data != null
				&& officialRecipeDetailListResult.data.recipe != null) {
			if (current_navInfo.current_page == 1) {
				if (officialRecipeDetailListResult.data.recipe.size() > 9) {
					if (lv_official.getFooterViewsCount() < 1) {
						lv_official.addFooterView(footer_lv_official);
					}
					footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.VISIBLE);
				} else {
					current_navInfo.has_more = false;
					footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.GONE);
				}
				if (current_navInfo.dish_list == null) {
					current_navInfo.dish_list = new ArrayList<ORecipeDetailData>();
				}
				current_navInfo.dish_list.addAll(officialRecipeDetailListResult.data.recipe);
				// The adapter wraps the response list while dish_list holds its own copy of the
				// rows, so later pages are added to both.
				adapter_lv_official = new ORecipeDetailDataListAdapter(OfficialRecipeDetailActivity.this,
						officialRecipeDetailListResult.data.recipe);
				lv_official.setAdapter(adapter_lv_official);

			} else {
				if (officialRecipeDetailListResult.data.recipe.size() == 0) {
					if (lv_official.getFooterViewsCount() > 0) {
						footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.GONE);
					}
					current_navInfo.has_more = false;

				} else {
					footer_lv_official.findViewById(R.id.ll_loading).setVisibility(View.VISIBLE);
					current_navInfo.dish_list.addAll(officialRecipeDetailListResult.data.recipe);
					adapter_lv_official.appendData(officialRecipeDetailListResult.data.recipe);
				}

			}

		}
	}

	/**
	 * 收藏方法
	 */
	private void collect() {
		// Sends the collect or remove request. The operation comes from collect_operation_type, so
		// callers must set it first; onClick does this before going to login.
		if (!isload) {
			isload = true;
			HashMap<String, String> data = new HashMap<String, String>();

			data.put("format", "json");
			// The topic id goes in "i" and the operation in "t".
			data.put("i", recipe_id);
			data.put("t", String.valueOf(collect_operation_type));

			UILApplication.volleyHttpClient.post("http://api.cookbook.example/v2/fav_do_caidan.php",
					CollectRecipeResult.class, data, new BaseResponseListener(this, "") {
						@Override
						public void onBaseResponse(Object response) {

							isload = false;
							collectRecipeResult = (CollectRecipeResult) response;

							if (collectRecipeResult != null) {
								// Code 1 updates the button for the operation just done and sets
								// the inherited HAS_COLLECT_OTHER or HAS_CANCEL_COLLECT_OTHER
								// flag. Code 0 and other codes leave the state as it was, and the
								// server message is shown either way.
								switch (collectRecipeResult.code) {
								case 1:
									if (collect_operation_type == 1) {
										MobclickAgent.onEvent(OfficialRecipeDetailActivity.this, "msj4_msjMenuDetail",
												"favClick");
										is_collected = true;
										tv_collect.setText("已收藏");
										tv_collect.setTextColor(getResources().getColor(R.color.light_red));
										iv_collect.setImageResource(R.drawable.sced_icon);
										HAS_COLLECT_OTHER = true;
									} else if (collect_operation_type == 2) {
										MobclickAgent.onEvent(OfficialRecipeDetailActivity.this, "msj4_msjMenuDetail",
												"removeFav");
										is_collected = false;
										tv_collect.setText("收藏到菜单");
										tv_collect.setTextColor(getResources()
												.getColor(R.color.tab_name_main_normal));
										iv_collect.setImageResource(R.drawable.sc_icon);
										HAS_CANCEL_COLLECT_OTHER = true;
									}
									break;
								case 0:
									break;
								}
								Toast toast = Toast.makeText(OfficialRecipeDetailActivity.this, collectRecipeResult.msg, Toast.LENGTH_SHORT);
								if (!(toast instanceof Toast)) {
									toast.show();
								} else {
									VdsAgent.showToast(toast);
								}
							}
							ll_collect.setClickable(true);
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							isload = false;
							ll_collect.setClickable(true);
							Toast toast = Toast.makeText(OfficialRecipeDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
							if (!(toast instanceof Toast)) {
								toast.show();
							} else {
								VdsAgent.showToast(toast);
							}
						}
					});
		}

	}

	@Override
	protected void onDestroy() {
		// Cleared before super so callbacks that arrive later see the activity as inactive.
		is_activity_active = false;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Paired with onPageStart in onResume to time the page for analytics.
		MobclickAgent.onPageEnd("msj4_msjMenuDetail");
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("msj4_msjMenuDetail");
		MobclickAgent.onEvent(this, "msj4_msjMenuDetail", "page_show");
		super.onResume();
	};

	/**
	 * Compared with TopGroundAD's configured show page; the ad appears only when they match and
	 * IS_SHOW is set.
	 */
	private static final String LABEL_ADS_GUANFANG_CAIDAN = "guanfang_caidan";

	public void showTopGroundAdv() {
		if (LABEL_ADS_GUANFANG_CAIDAN.equals(TopGroundAD.getInstance().getShowPage())) {
			if (TopGroundAD.getInstance().IS_SHOW) {
				TopGroundAD.getInstance().showGroundAD(this, "msj4_msjMenuDetail");
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		if (id == R.id.ll_collect) {
			// The operation flips the current state: collected sends 2 and uncollected sends 1.
			if (is_collected) {// 操作类型： 1 是收藏， 2是取消收藏
				collect_operation_type = 2;
			} else {
				collect_operation_type = 1;
			}
			if (UserStatus.getUserStatus().user != null) {// 用户已登录
				if (!isload) {
					collect();
				} else {
					Toast toast = Toast.makeText(this, "正在收藏到云端，请稍后，亲！", Toast.LENGTH_SHORT);
					if (!(toast instanceof Toast)) {
						toast.show();
					} else {
						VdsAgent.showToast(toast);
					}
				}
			} else {
				// Users who are not logged in go to login with request code 100; on success
				// onActivityResult runs collect with the operation chosen here.
				jumpLogin();
			}
		} else if (id == R.id.ll_share) {
			// Sharing needs the topic's title, share text, picture and href, so it waits until the
			// topic info has loaded.
			if (officialRecipeDetailResult != null && officialRecipeDetailResult.info != null) {
				showShareMenuDialog();
				MobclickAgent.onEvent(this, "msj4_msjMenuDetail", "shareClick");
			}

		}
	}

	/**
	 * 跳转到登录模块
	 */
	private void jumpLogin() {
		if (UserStatus.getUserStatus().user == null) {
			Intent intent = new Intent(this, LoginActivityV2.class);
			// Request code 100 is the one onActivityResult checks.
			startActivityForResult(intent, 100);
		}
	}

	// * 显示分享菜单
	private void showShareMenuDialog() {
		if (shareHelper == null) {
			shareHelper = new SocialShareHelper(this);
		}
		shareHelper.showShareMenuDialog(officialRecipeDetailResult.info.title,
				officialRecipeDetailResult.info.share_w,
				officialRecipeDetailResult.info.pic,
				officialRecipeDetailResult.info.href);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			// 101 is the login return and 201 the registration return. Only a "success" extra runs
			// collect; with no data, or with another result code, the collect button is made
			// clickable again.
			if (resultCode == 101) {// 登录返回
				if (data != null) {
					String login_result = data.getStringExtra("login");
					if (login_result != null && "success".equals(login_result)) {
						collect();
					}
				} else {
					ll_collect.setClickable(true);
				}
			} else if (resultCode == 201) {// 注册返回
				if (data != null) {
					String register_result = data.getStringExtra("register");
					if (register_result != null && "success".equals(register_result)) {
						collect();
					}
				} else {
					ll_collect.setClickable(true);
				}
			} else {
				ll_collect.setClickable(true);// 返回的参数异常需要特殊处理为可点击
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity here, and the key is still passed on to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
