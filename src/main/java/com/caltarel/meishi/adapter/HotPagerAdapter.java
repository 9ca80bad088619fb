/*
 * Feeds a ViewPager of ranking lists, where each page is a pull-to-refresh list bound to one
 * HotTitleInfo whose t picks the row adapter and what a tap opens. instantiateItem takes one of
 * seven prebuilt page, header and footer views by position modulo 7, then either fetches page 1
 * through load or rebuilds from the cached tInfo.list through showLocal. Responses go to show,
 * which on page 1 builds a fresh adapter and installs refresh, click and scroll listeners, and on
 * later pages appends rows. Scrolling to a visible footer bumps current_page and calls loadMore,
 * while the shared HotTitleInfo objects carry current_page, list and has_more between visits.
 */
package com.caltarel.meishi.adapter;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.HotInfo;
import com.caltarel.meishi.mode.HotTitleInfo;
import com.caltarel.meishi.netresponse.HotResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.HotActivity;
import com.caltarel.meishi.ui.OfficialRecipeDetailActivity;
import com.caltarel.meishi.ui.RecipeDetailActivity;
import com.caltarel.meishi.view.CollectionRefreshListView;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * @Description 排行榜 ViewPager 的适配器
 * 
 */
public class HotPagerAdapter extends PagerAdapter {

	/**
	 * Holds copies of the caller's references, so getCount does not follow later changes to that
	 * list; the HotTitleInfo objects themselves are shared and their paging fields are mutated
	 * here.
	 */
	List<HotTitleInfo> list = new ArrayList<HotTitleInfo>();
	HotActivity mContext;
	int title_height;
	boolean is_child_removed;
	/**
	 * Three parallel pools of seven views each; the page, its header and its footer for a position
	 * all come from the same index, position % 7.
	 */
	ArrayList<View> pager_views = new ArrayList<View>();
	ArrayList<View> header_views = new ArrayList<View>();
	ArrayList<View> footer_views = new ArrayList<View>();

	private DownImage imageLoader = new DownImage(R.drawable.loading_common_img);

	/**
	 * Inflates all 21 views up front so instantiateItem only rebinds them and never inflates.
	 */
	public HotPagerAdapter(HotActivity context, List<HotTitleInfo> list, int title_height) {
		this.mContext = context;
		this.list.addAll(list);
		this.title_height = title_height;

		// 生成7个ListView页视图加入数组当中，复用。
		for (int i = 0; i < 7; i++) {
			pager_views.add(View.inflate(mContext, R.layout.pager_hot, null));
		}

		// 生成7个headerview视图。
		for (int i = 0; i < 7; i++) {
			header_views.add(View.inflate(mContext, R.layout.header_collection_refresh, null));
		}

		// 生成7个footview视图。
		for (int i = 0; i < 7; i++) {
			footer_views.add(View.inflate(mContext, R.layout.footer_common_loading, null));
		}

	}

	@Override
	public int getCount() {
		// One page per ranking title; with more than seven titles, several pages share a pooled
		// view.
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Matches because instantiateItem returns the page view itself as the key object.
		return arg0 == arg1;

	}

	/**
	 * Left empty so pooled views stay attached; instantiateItem detaches a view only when its slot
	 * is reused.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// 页视图复用，这里不移除
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position).title;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// Maps a page to its pooled view; for example, positions 0 and 7 both use slot 0.
		View v = pager_views.get(position % 7);

		// A parent means this pooled view is still shown for another page, so its footer and the
		// view are detached before it is added again. Adding a view that has a parent would throw.
		if (v.getParent() != null) {
			CollectionRefreshListView listview = (CollectionRefreshListView) v.findViewById(R.id.listview);
			if (listview.getFooterViewsCount() > 0) {
				listview.removeFooterView(footer_views.get(position % 7));
			}
			container.removeView(v);
			is_child_removed = true;
		}
		final CollectionRefreshListView listview = (CollectionRefreshListView) v.findViewById(R.id.listview);
		// Adds the header once per pooled list; the parent check keeps the same header view from
		// being attached to two lists.
		if (listview.getHeaderViewsCount() < 1) {
			if (header_views.get(position % 7).getParent() == null) {
				listview.setTitleHeight(title_height);
				listview.addHeaderView(header_views.get(position % 7), UIUtil.getStatusBarHeight(mContext));
			}
		}
		// Clears the previous page's rows before the new data arrives, so a reused view does not
		// briefly show another ranking.
		listview.setAdapter(null);
		final HotTitleInfo tInfo = list.get(position);
		// A null list means the ranking was never fetched or was reset by a refresh, so it goes to
		// the network; otherwise the cached rows are shown with no request.
		if (tInfo.list == null) {
			load(listview, tInfo, position);
		} else {
			showLocal(listview, tInfo, position);
		}
		container.addView(v);
		// The returned view is also the key that isViewFromObject compares.
		return v;
	}

	/**
	 * Fetches the current page of a ranking and hands the result to show; the refresh header is
	 * closed on success and on failure alike.
	 */
	private synchronized void load(final CollectionRefreshListView listview, final HotTitleInfo tInfo, final int position) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("format", "json");
		map.put("t", String.valueOf(tInfo.t));
		// In normal use current_page is 1 here: the first visit starts at 1 and a pull-to-refresh
		// resets it to 1 before calling load.
		map.put("page", String.valueOf(tInfo.current_page));

		HashMap<String, String> headers = new HashMap<String, String>();
		// Sends HTTP Basic credentials only when a user is logged in; the string is the UTF-8
		// bytes of email:password, Base64-encoded. The catch exists because getBytes(String)
		// declares the checked exception.
		try {
			if (UserStatus.getUserStatus().user != null) {
				headers.put("Authorization",
						"Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/top_new.php?t=" + tInfo.t, HotResult.class, headers, map, new BaseResponseListener(mContext, "") {
			@Override
			public void onBaseResponse(Object object) {
				// Casts the parsed body to HotResult and renders it before onRefreshComplete, so
				// the list is filled when the header closes.
				hotResult = (HotResult) object;
				show(listview, tInfo, position);
				listview.onRefreshComplete();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				listview.onRefreshComplete();
			}
		});
	}

	HashMap<CollectionRefreshListView, Integer> request_map = new HashMap<CollectionRefreshListView, Integer>();

	boolean is_more_loading;

	/**
	 * Fetches the next page after the scroll callback has raised current_page; is_more_loading is
	 * a single flag for all pages, so while any page is loading more, no other loadMore starts.
	 */
	private synchronized void loadMore(final CollectionRefreshListView listview, final HotTitleInfo tInfo, final int position) {
		if (is_more_loading) {
			return;
		}
		is_more_loading = true;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("format", "json");
		map.put("t", String.valueOf(tInfo.t));
		map.put("page", String.valueOf(tInfo.current_page));

		HashMap<String, String> headers = new HashMap<String, String>();
		try {
			if (UserStatus.getUserStatus().user != null) {
				headers.put("Authorization",
						"Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/top_new.php?t=" + tInfo.t, HotResult.class, headers, map, new BaseResponseListener(mContext, "") {
			@Override
			public void onBaseResponse(Object object) {
				// Clears the flag only after show has appended rows, so the scroll callback cannot
				// request the same page twice.
				hotResult = (HotResult) object;
				show(listview, tInfo, position);
				is_more_loading = false;
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				// Undoes the increment from the scroll callback so the same page is retried on the
				// next scroll, but never drops below 1; for example, 3 becomes 2, while 1 stays 1.
				if (tInfo.current_page - 1 > 0) {
					tInfo.current_page--;
				}
				is_more_loading = false;
			}
		});

	}

	/**
	 * The latest parsed response, read by show; one field serves every page.
	 */
	HotResult hotResult;

	/**
	 * Renders the latest response into the given list, and both load and loadMore call it. Page 1
	 * rebuilds the adapter and listeners and caches the rows in tInfo.list; later pages append to
	 * the cache and to the current adapter.
	 */
	private void show(final CollectionRefreshListView listview, final HotTitleInfo tInfo, final int position) {
		if (hotResult == null) {
			return;
		}
		if (hotResult.d == null) {
			return;
		}
		// Page 1 decides whether paging is possible at all, since the scroll callback fires
		// loadMore only while a footer is attached.
		if (tInfo.current_page == 1) {
			// A footer is added only when the first page has 10 or more rows; with 9 or fewer
			// there is no footer, so no further pages are requested.
			if (hotResult.d.size() > 9 && listview.getFooterViewsCount() < 1) {
				if (footer_views.get(position % 7).getParent() == null) {
					listview.addFooterView(footer_views.get(position % 7));
				}
			}
			// Each ranking type gets its own adapter field, which the click handler and appendData
			// use later; a t outside 1 to 8 leaves the list without an adapter.
			switch (tInfo.t) {
			case 1: // 最爱菜谱
				zuiaicaipu_adapter = new HotDishListAdapter(mContext, hotResult.d);
				listview.setAdapter(zuiaicaipu_adapter);

				MobclickAgent.onEvent(mContext, "msj5_topList", "最爱菜谱");
				break;
			case 2: // 最热食材
				zuireshicai_adapter = new HotShicaiLanmuListAdapter(mContext, hotResult.d);
				listview.setAdapter(zuireshicai_adapter);

				MobclickAgent.onEvent(mContext, "msj5_topList", "最热食材");
				break;
			case 3: // 最热搜索
				zuiresousuo_adapter = new HotZuireSousuoListAdapter(mContext, hotResult.d);
				listview.setAdapter(zuiresousuo_adapter);

				MobclickAgent.onEvent(mContext, "msj5_topList", "最热搜索");
				break;
			case 4:// 最热栏目
				zuirelanmu_adapter = new HotShicaiLanmuListAdapter(mContext, hotResult.d);
				listview.setAdapter(zuirelanmu_adapter);

				MobclickAgent.onEvent(mContext, "msj5_topList", "最热栏目");
				break;
			case 5:
				zuiredaren_adapter = new HotZuireDarenListAdapter(mContext, hotResult.d);
				listview.setAdapter(zuiredaren_adapter);

				MobclickAgent.onEvent(mContext, "msj5_topList", "最热达人");
				break;
			case 6:
				remenpinglun_adapter = new HotDishListAdapter(mContext, hotResult.d);
				listview.setAdapter(remenpinglun_adapter);

				MobclickAgent.onEvent(mContext, "msj5_topList", "热门评论");
				break;
			case 7:
				bjremencaipu_adapter = new HotDishListAdapter(mContext, hotResult.d);
				listview.setAdapter(bjremencaipu_adapter);

				MobclickAgent.onEvent(mContext, "msj5_topList", "北京热门菜谱");
				break;
			case 8:

				zuiaicaidan_adapter = new HotZuiaiCaidanListAdapter(mContext, hotResult.d);
				listview.setAdapter(zuiaicaidan_adapter);

				MobclickAgent.onEvent(mContext, "msj5_topList", "最爱菜单");
				break;


			default:
				break;
			}

			// A pull-to-refresh clears the cache and paging state, removes the footer and reloads
			// page 1, which runs this page-1 branch again.
			listview.setonRefreshListener(new CollectionRefreshListView.OnRefreshListener() {

				@Override
				public void onRefresh() {
					tInfo.current_page = 1;
					tInfo.has_more = true;
					tInfo.list = null;

					if (listview.getFooterViewsCount() > 0) {
						listview.removeFooterView(footer_views.get(position % 7));
					}
					load(listview, tInfo, position);

					MobclickAgent.onEvent(mContext, "msj5_topList", "refreshHeader");

				}
			});

			// Rows are offset by one because the header occupies list position 0: pos 1 is item 0.
			// The bounds check also ignores taps on the header and on the footer row, whose pos -
			// 1 equals the list size.
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
					VdsAgent.onItemClick(this, parent, view, pos, id);

					MobclickAgent.onEvent(mContext, "msj5_topList", "itemClick_");

					switch (tInfo.t) {
					case 1: // 最爱菜谱
						if (pos - 1 >= 0 && pos - 1 < zuiaicaipu_adapter.list.size()) {
							HotInfo info = zuiaicaipu_adapter.list.get(pos - 1);

							Intent dish_intent = new Intent(mContext, CookDetailActivity.class);
							dish_intent.putExtra("dish_id", info.id);
							dish_intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
							dish_intent.putExtra("pre_title", "排行榜");
							mContext.startActivity(dish_intent);
						}
						break;
					case 2: // 最热食材
						if (pos - 1 >= 0 && pos - 1 < zuireshicai_adapter.list.size()) {
							HotInfo info = zuireshicai_adapter.list.get(pos - 1);
							OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, info.title, "", "fromList");
						}
						break;
					case 3: // 最热搜索
						if (pos - 1 >= 0 && pos - 1 < zuiresousuo_adapter.list.size()) {
							HotInfo info = zuiresousuo_adapter.list.get(pos - 1);
							OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, info.title, "", "fromList");
						}
						break;
					case 4: // 最热栏目
						if (pos - 1 >= 0 && pos - 1 < zuirelanmu_adapter.list.size()) {
							HotInfo info = zuirelanmu_adapter.list.get(pos - 1);
							OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, info.title, "", "fromList");
						}
						break;
					case 5://最热达人
						if (pos - 1 >= 0 && pos - 1 < zuiredaren_adapter.list.size()) {
							HotInfo info = zuiredaren_adapter.list.get(pos - 1);
							// Skips users whose id is null or "0", so no user space is opened for
							// them.
							if (info.id != null && !"0".equals(info.id)) {
								JumpHelper.jumpUserSpaceActivity(mContext, info.id, "排行榜", info.title);
							}
						}
						break;
					case 6://热门评论
						if (pos - 1 >= 0 && pos - 1 < remenpinglun_adapter.list.size()) {
							HotInfo info = remenpinglun_adapter.list.get(pos - 1);
							Intent dish_intent = new Intent(mContext, CookDetailActivity.class);
							dish_intent.putExtra("dish_id", info.id);
							dish_intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
							dish_intent.putExtra("pre_title", "排行榜");
							mContext.startActivity(dish_intent);
						}
						break;
					case 7://北京热门菜谱
						if (pos - 1 >= 0 && pos - 1 < bjremencaipu_adapter.list.size()) {
							HotInfo info = bjremencaipu_adapter.list.get(pos - 1);
							Intent dish_intent = new Intent(mContext, CookDetailActivity.class);
							dish_intent.putExtra("dish_id", info.id);
							dish_intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
							dish_intent.putExtra("pre_title", "排行榜");
							mContext.startActivity(dish_intent);
						}
						break;
					case 8:// 最爱菜单

						if (pos - 1 >= 0 && pos - 1 < zuiaicaidan_adapter.list.size()) {
							HotInfo info = zuiaicaidan_adapter.list.get(pos - 1);
							// Types other than 0 and 1 are ignored and open nothing.
							if (info.type == 0) {
								// 进入普通菜谱详情
								Intent intent = new Intent(mContext, RecipeDetailActivity.class);
								intent.putExtra("recipe_id", info.id);
								intent.putExtra("title", info.title);
								intent.putExtra("pre_title", "排行榜");
								mContext.startActivity(intent);

							} else if (1 == info.type) {
								// 进入官方菜单
								Intent intent = new Intent(mContext, OfficialRecipeDetailActivity.class);
								intent.putExtra("recipe_id", info.id);
								intent.putExtra("title", info.title);
								intent.putExtra("pre_title", "排行榜");
								mContext.startActivity(intent);
							}
						}
						break;

					default:
						break;
					}

				}
			});

			listview.setOnScrollCallBack(new CollectionRefreshListView.OnScrollCallBack() {

				@Override
				public void callback(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					// Loads more only when the last row is visible, a footer shows that more data
					// may exist, and no load-more is running; current_page is raised before the
					// request so loadMore sends the next page number.
					if (totalItemCount > 0) {
						if (listview.getFooterViewsCount() > 0) {
							if (firstVisibleItem + visibleItemCount == totalItemCount && !is_more_loading) {
								tInfo.current_page++;
								loadMore(listview, tInfo, position);

								MobclickAgent.onEvent(mContext, "msj5_topList", "refreshFooter");
							}

						}
					}
				}
			});
			// Caches the first page so that revisiting this page shows it through showLocal
			// without a request.
			tInfo.list = hotResult.d;
		} else {
			// An empty later page ends paging: the footer is removed, so the scroll callback stops
			// firing, and has_more is cleared so showLocal will not add the footer back.
			if (hotResult.d.size() == 0 && listview.getFooterViewsCount() > 0) {
				listview.removeFooterView(footer_views.get(position % 7));
				tInfo.has_more = false;
			} else {
				// Appends to the cache and to the adapter separately; whether the adapter shares
				// the same list object is not assumed here.
				if (tInfo.list != null) {
					tInfo.list.addAll(hotResult.d);
				}
				switch (tInfo.t) {
				case 1: // 最爱菜谱
					zuiaicaipu_adapter.appendData(hotResult.d);
					break;
				case 2: // 最热食材
					zuireshicai_adapter.appendData(hotResult.d);
					break;
				case 3: // 最热搜索
					zuiresousuo_adapter.appendData(hotResult.d);
					break;
				case 4:// 最热栏目
					zuirelanmu_adapter.appendData(hotResult.d);
					break;
				case 5:
					zuiredaren_adapter.appendData(hotResult.d);
					break;
				case 6://热门评论
					remenpinglun_adapter.appendData(hotResult.d);
					break;
				case 7://北京热门菜谱
					bjremencaipu_adapter.appendData(hotResult.d);
					break;
				case 8:// 最爱菜单
					zuiaicaidan_adapter.appendData(hotResult.d);
					break;


				default:
					break;
				}
			}
		}
	}

	/**
	 * Rebuilds a page from its cached rows with no request and reinstalls the same kinds of
	 * listeners that show installs for page 1. The footer follows has_more, so a ranking that
	 * reached its end stays without one.
	 */
	public void showLocal(final CollectionRefreshListView listview, final HotTitleInfo tInfo, final int position) {
		if (tInfo.has_more && listview.getFooterViewsCount() < 1) {
			if (footer_views.get(position % 7).getParent() == null) {
				listview.addFooterView(footer_views.get(position % 7));
			}
		} else {
			if (listview.getFooterViewsCount() > 0) {
				listview.removeFooterView(footer_views.get(position % 7));
			}
		}
		switch (tInfo.t) {
		case 1: // 最爱菜谱
			zuiaicaipu_adapter = new HotDishListAdapter(mContext, tInfo.list);
			listview.setAdapter(zuiaicaipu_adapter);
			MobclickAgent.onEvent(mContext, "msj5_topList", "最爱菜谱");
			break;
		case 2: // 最热食材
			zuireshicai_adapter = new HotShicaiLanmuListAdapter(mContext, tInfo.list);
			listview.setAdapter(zuireshicai_adapter);
			MobclickAgent.onEvent(mContext, "msj5_topList", "最热食材");
			break;
		case 3: // 最热搜索
			zuiresousuo_adapter = new HotZuireSousuoListAdapter(mContext, tInfo.list);
			listview.setAdapter(zuiresousuo_adapter);
			MobclickAgent.onEvent(mContext, "msj5_topList", "最热搜索");
			break;
		case 4:// 最热栏目
			zuirelanmu_adapter = new HotShicaiLanmuListAdapter(mContext, tInfo.list);
			listview.setAdapter(zuirelanmu_adapter);
			MobclickAgent.onEvent(mContext, "msj5_topList", "最热栏目");
			break;
		case 5:
			zuiredaren_adapter = new HotZuireDarenListAdapter(mContext, tInfo.list);
			listview.setAdapter(zuiredaren_adapter);
			MobclickAgent.onEvent(mContext, "msj5_topList", "最热达人");
			break;
		case 6:
			remenpinglun_adapter = new HotDishListAdapter(mContext, tInfo.list);
			listview.setAdapter(remenpinglun_adapter);
			MobclickAgent.onEvent(mContext, "msj5_topList", "热门评论");
			break;
		case 7:
			bjremencaipu_adapter = new HotDishListAdapter(mContext, tInfo.list);
			listview.setAdapter(bjremencaipu_adapter);
			MobclickAgent.onEvent(mContext, "msj5_topList", "北京热门菜谱");
			break;
		case 8://最爱菜单
			zuiaicaidan_adapter = new HotZuiaiCaidanListAdapter(mContext, tInfo.list);
			listview.setAdapter(zuiaicaidan_adapter);

			MobclickAgent.onEvent(mContext, "msj5_topList", "最爱菜单");
			break;


		default:
			break;
		}

		// Unlike the page-1 listener in show, this one leaves the footer attached; load then
		// renders page 1 through show, which adds a footer only if none is present.
		listview.setonRefreshListener(new CollectionRefreshListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				tInfo.current_page = 1;
				tInfo.has_more = true;
				tInfo.list = null;

				load(listview, tInfo, position);

				MobclickAgent.onEvent(mContext, "msj5_topList", "refreshHeader");

			}
		});

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				VdsAgent.onItemClick(this, parent, view, pos, id);

				// Here the event label includes the ranking title.
				MobclickAgent.onEvent(mContext, "msj5_topList", "itemClick_" + tInfo.title);

				switch (tInfo.t) {
				case 1: // 最爱菜谱
					if (pos - 1 >= 0 && pos - 1 < zuiaicaipu_adapter.list.size()) {
						HotInfo info = zuiaicaipu_adapter.list.get(pos - 1);
						Intent dish_intent = new Intent(mContext, CookDetailActivity.class);
						dish_intent.putExtra("dish_id", info.id);
						dish_intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
						dish_intent.putExtra("pre_title", "排行榜");
						mContext.startActivity(dish_intent);

					}
					break;
				case 2: // 最热食材
					if (pos - 1 >= 0 && pos - 1 < zuireshicai_adapter.list.size()) {
						HotInfo info = zuireshicai_adapter.list.get(pos - 1);
						OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, info.title, "", "fromList");
					}
					break;
				case 3: // 最热搜索
					if (pos - 1 >= 0 && pos - 1 < zuiresousuo_adapter.list.size()) {
						HotInfo info = zuiresousuo_adapter.list.get(pos - 1);
						OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, info.title, "", "fromList");
					}
					break;
				case 4: // 最热栏目
					if (pos - 1 >= 0 && pos - 1 < zuirelanmu_adapter.list.size()) {
						HotInfo info = zuirelanmu_adapter.list.get(pos - 1);
						OldVersionProxy.getInstance().startRecipeSearchResultActivity(mContext, info.title, "", "fromList");
					}
					break;
				case 5:// 最热达人
					if (pos - 1 >= 0 && pos - 1 < zuiredaren_adapter.list.size()) {
						HotInfo info = zuiredaren_adapter.list.get(pos - 1);
						if (info.id != null && !"0".equals(info.id)) {
							JumpHelper.jumpUserSpaceActivity(mContext, info.id, "排行榜", info.title);
						}
					}
					break;
				case 6:// 热门评论
					if (pos - 1 >= 0 && pos - 1 < remenpinglun_adapter.list.size()) {
						HotInfo info = remenpinglun_adapter.list.get(pos - 1);
						Intent dish_intent = new Intent(mContext, CookDetailActivity.class);
						dish_intent.putExtra("dish_id", info.id);
						dish_intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
						dish_intent.putExtra("pre_title", "排行榜");
						mContext.startActivity(dish_intent);
					}
					break;
				case 7:// 北京热门菜谱
					if (pos - 1 >= 0 && pos - 1 < bjremencaipu_adapter.list.size()) {
						HotInfo info = bjremencaipu_adapter.list.get(pos - 1);
						Intent dish_intent = new Intent(mContext, CookDetailActivity.class);
						dish_intent.putExtra("dish_id", info.id);
						dish_intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
						dish_intent.putExtra("pre_title", "排行榜");
						mContext.startActivity(dish_intent);
					}
					break;
				case 8:// 最爱菜单

					if (pos - 1 >= 0 && pos - 1 < zuiaicaidan_adapter.list.size()) {
						HotInfo info = zuiaicaidan_adapter.list.get(pos - 1);
						if (info.type == 0) {
							// 进入普通菜谱详情
							Intent intent = new Intent(mContext, RecipeDetailActivity.class);
							intent.putExtra("recipe_id", info.id);
							intent.putExtra("pre_title", "排行榜");
							intent.putExtra("title", info.title);
							mContext.startActivity(intent);

						} else if (1 == info.type) {
							// 进入官方菜单
							Intent intent = new Intent(mContext, OfficialRecipeDetailActivity.class);
							intent.putExtra("recipe_id", info.id);
							intent.putExtra("pre_title", "排行榜");
							intent.putExtra("title", info.title);
							mContext.startActivity(intent);
						}
					}
					break;

				default:
					break;
				}

			}
		});

		// Same trigger as in show: the last row is visible, a footer is attached and no load-more
		// is running. current_page is raised before loadMore, and a failed request lowers it
		// again.
		listview.setOnScrollCallBack(new CollectionRefreshListView.OnScrollCallBack() {

			@Override
			public void callback(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (totalItemCount > 0) {
					if (listview.getFooterViewsCount() > 0) {
						if (firstVisibleItem + visibleItemCount == totalItemCount && !is_more_loading) {
							tInfo.current_page++;
							loadMore(listview, tInfo, position);
						}

					}
				}
			}
		});

	}

	/**
	 * One adapter per ranking type, replaced each time its page is built from page 1 or from the
	 * cache; appendData and the click handlers use whichever instance is current.
	 */
	HotZuiaiCaidanListAdapter zuiaicaidan_adapter;  // 最爱菜单
	
	HotDishListAdapter remenpinglun_adapter; // 热门评论
	HotDishListAdapter bjremencaipu_adapter; // 北京热门菜谱
	HotDishListAdapter zuiaicaipu_adapter; // 最爱菜谱
	HotShicaiLanmuListAdapter zuireshicai_adapter;// 最热食材
	HotZuireSousuoListAdapter zuiresousuo_adapter;// 最热搜索
	HotShicaiLanmuListAdapter zuirelanmu_adapter; // 最热栏目
	HotZuireDarenListAdapter zuiredaren_adapter; // 最热达人

}
