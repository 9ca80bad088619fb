/*
 * Shows two paged lists of themed menus fetched from the same list endpoint: one requested with
 * uf=1 into lv_recipe_supplier, the other with uf=0 into lv_recipe. Tapping an entry opens either
 * a web page or a native detail screen. onCreate loads the supplier list first, and its response
 * decides whether the two-tab bar or a plain title is shown; the other list is loaded the first
 * time its tab is picked. Both loaders share one is_loading flag, so only one request runs at a
 * time and a call made while another is in flight is dropped. Pull-to-refresh and load-more go
 * through one listener that picks the list by isXiaobian and moves that list's page counter before
 * loading.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.CaidanListOfficialAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.CaidanInfo;
import com.caltarel.meishi.netresponse.CaidanListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.XListView;
import com.yixia.camera.util.DeviceUtils;

import java.util.HashMap;

public class OfficialRecipeActivity extends BaseActivity {
    public static final int TYPE_SHIQU = 0;//菜单类型_市区
    public static final int TYPE_HUODONG = 1;//菜单类型_活动
    /**
     * Screen key passed as the page name to every analytics call here, so events and page
     * start/end timing are grouped under it.
     */
    private static final String UmengId = "OfficialRecipePage";
    OfficialRecipeActivity mContext;
    XListView lv_recipe;
    XListView lv_recipe_supplier;
    CaidanListOfficialAdapter adapter_xiaobian;
    CaidanListOfficialAdapter adapter_supplier;
    /**
     * Set when a request is sent and cleared in both its success and error callbacks; loadSupplier
     * and loadXiaobian each do nothing while it is set, whichever list started the request.
     */
    boolean is_loading;
    /**
     * Paging state for lv_recipe. total_xiaobian is taken only from a page 1 response and compared
     * with the adapter's item count to decide whether load-more stays enabled. page_xiaobian
     * starts at 1, and tab_type_xiaobian is sent as the "t" parameter.
     */
    CaidanListResult result_xiaobian;
    int total_xiaobian;
    int page_xiaobian = 1;
    int tab_type_xiaobian = 3;
    /**
     * Same paging state for lv_recipe_supplier, changed only by loadSupplier and the supplier
     * branches of LvListener.
     */
    CaidanListResult result_supplier;
    int total_supplier;
    int page_supplier = 1;
    int tab_type_supplier = 3;
    /**
     * True while lv_recipe is the visible list and false while lv_recipe_supplier is; LvListener
     * reads it to choose which list to reload, so it must change together with the visibility swap
     * in tab_click.
     */
    boolean isXiaobian = false;
    TextView tv_title;
    private TextView tv_title_middle;
    private LinearLayout ll_tab;
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    /**
     * Times of the last successful reply for each list, shown as the refresh time when a pull
     * starts; both stay 0 until the first success.
     */
    private long currentTimeMillis_supplier;
    private long currentTimeMillis;
    private TextView tv_tab_xiaobian, tv_tab_supplier;
    /**
     * Restyles both tab labels and swaps which list is visible. The selected label gets white text
     * and the other gets the light red colour, and padding is set again after each
     * setBackgroundResource call.
     */
    OnClickListener tab_click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_tab_xiaobian) {
                // Tapping tv_tab_xiaobian shows lv_recipe_supplier and clears isXiaobian, the same
                // state the screen starts in.
                isXiaobian = false;
                MobclickAgent.onEvent(mContext, UmengId, "tag_xiaobian_click");
                tv_tab_xiaobian.setTextColor(Color.WHITE);
                tv_tab_xiaobian.setBackgroundResource(R.drawable.topbar1);
                tv_tab_xiaobian.setPadding(UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5), UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5));
                tv_tab_supplier.setTextColor(getResources().getColor(R.color.light_red));
                tv_tab_supplier.setBackgroundResource(R.drawable.topbar2);
                tv_tab_supplier.setPadding(UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5), UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5));
                lv_recipe.setVisibility(View.GONE);
                lv_recipe_supplier.setVisibility(View.VISIBLE);
            } else if (id == R.id.tv_tab_supplier) {
                MobclickAgent.onEvent(mContext, UmengId, "tag_supplier_click");
                isXiaobian = true;
                tv_tab_xiaobian.setTextColor(getResources().getColor(R.color.light_red));
                tv_tab_xiaobian.setBackgroundResource(R.drawable.topbar11);
                // When DeviceUtils.isVivo or isOppo returns true, the bottom padding of this label
                // is 4dp instead of 5dp; the other sides stay the same.
                if (DeviceUtils.isVivo() || DeviceUtils.isOppo()) {
                    tv_tab_xiaobian.setPadding(UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5), UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 4));
                } else {
                    tv_tab_xiaobian.setPadding(UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5), UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5));
                }
                tv_tab_supplier.setTextColor(Color.WHITE);
                tv_tab_supplier.setBackgroundResource(R.drawable.topbar22);
                tv_tab_supplier.setPadding(UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5), UIUtil.dip2px(OfficialRecipeActivity.this, 10), UIUtil.dip2px(OfficialRecipeActivity.this, 5));
                lv_recipe.setVisibility(View.VISIBLE);
                lv_recipe_supplier.setVisibility(View.GONE);
                // lv_recipe is loaded only while it has no adapter, so later tab switches reuse
                // it. If the first load returned no items, the adapter stays null and every switch
                // to this tab requests again.
                if (adapter_xiaobian == null) {
                    showLoading();
                    loadXiaobian();
                }
            }
        }


    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_recipe);
        mContext = this;
        findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, UmengId, "top_left_back");
                onBackPressed();
            }
        });
        // Views must be bound before loading, since the response callback writes to ll_tab,
        // tv_title_middle and lv_recipe_supplier.
        initListView();
        showLoading();
        loadSupplier();
    }

    private void initListView() {
        tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
        tv_title_middle.setText("专题");
        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        // Hidden until the first supplier reply reports is_have_vendor, so the title is shown
        // meanwhile.
        ll_tab.setVisibility(View.GONE);
        tv_tab_xiaobian = (TextView) findViewById(R.id.tv_tab_xiaobian);
        tv_tab_supplier = (TextView) findViewById(R.id.tv_tab_supplier);
        tv_tab_xiaobian.setOnClickListener(tab_click);
        tv_tab_supplier.setOnClickListener(tab_click);
        lv_recipe = (XListView) findViewById(R.id.lv_recipe);
        // Load-more starts off for both lists and is switched on only after a reply shows fewer
        // items loaded than the total.
        lv_recipe.setPullLoadEnable(false, false);
        lv_recipe.mFooterView.setFooterLineGone();
        lv_recipe.setOnItemClickListener(new OnMyItemClickListener("xiaobian"));
        // Each list gets its own LvListener, but each dispatches on isXiaobian rather than on the
        // list that fired; only the visible list can be pulled, so the two agree.
        lv_recipe.setXListViewListener(new LvListener());
        lv_recipe.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {

            @Override
            public void onStartRefresh() {
                lv_recipe.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
            }
        });
        lv_recipe_supplier = (XListView) findViewById(R.id.lv_recipe_supplier);
        lv_recipe_supplier.setPullLoadEnable(false, false);
        lv_recipe_supplier.mFooterView.setFooterLineGone();
        lv_recipe_supplier.setOnItemClickListener(new OnMyItemClickListener("supplier"));
        lv_recipe_supplier.setXListViewListener(new LvListener());
        lv_recipe_supplier.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {

            @Override
            public void onStartRefresh() {
                lv_recipe_supplier.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis_supplier));
            }
        });
    }

    /**
     * Posts the request for page_supplier and handles the reply; callers set page_supplier
     * beforehand (1 for a refresh, incremented for load-more). Page 1 replaces the adapter, and
     * later pages append to it.
     */
    public void loadSupplier() {
        if (!is_loading) {
            is_loading = true;
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("format", "json");
            data.put("t", String.valueOf(tab_type_supplier));
            // uf is 1 for this list and 0 for lv_recipe; t comes from tab_type_supplier, 3 by
            // default.
            data.put("uf", String.valueOf(1));
            data.put("page", String.valueOf(page_supplier));
            UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/caidans_list1.php", CaidanListResult.class, data, new BaseResponseListener(OfficialRecipeActivity.this, "") {
                @Override
                public void onBaseResponse(Object response) {
                    is_loading = false;
                    closeLoading();
                    // The header or footer spinner is stopped whatever the outcome, chosen by page
                    // number: page 1 came from onCreate or a refresh, and later pages from
                    // load-more.
                    if (page_supplier == 1) {
                        lv_recipe_supplier.stopRefresh();
                    } else {
                        lv_recipe_supplier.stopLoadMore();
                    }

                    result_supplier = (CaidanListResult) response;
                    // Only code 1 counts as success; any other code, or a null response, goes to
                    // the else branch below.
                    if (result_supplier != null && result_supplier.code == 1) {
                        // Recorded on any code 1 reply, even one with no items.
                        currentTimeMillis_supplier = System.currentTimeMillis();
                        if (result_supplier.data != null && result_supplier.data.size() > 0) {
                            if (page_supplier == 1) {
                                // total_supplier is set only from page 1, so later pages are
                                // compared against the total the first page reported.
                                mContext.total_supplier = result_supplier.total;
                                // Item image sizing passed to the adapter. Example: displayWidth
                                // 1080 and density 480 give 480*20/160 = 60, and (1080-60)*2/3 =
                                // 680, so a minimum height of 660.
                                float image_width_300 = (displayWidth - density * 20 / 160.0f) * 2 / 3;
                                int image_minheight_300 = (int) (image_width_300 - 20);

                                // is_have_vendor decides whether the two tabs or the plain title
                                // is shown; any value other than 0 or 1 leaves both as they were.
                                if (result_supplier.is_have_vendor == 0) {//市场无该入口
                                    ll_tab.setVisibility(View.GONE);
                                    tv_title_middle.setVisibility(View.VISIBLE);
                                } else if (result_supplier.is_have_vendor == 1) {//市场有该入口
                                    ll_tab.setVisibility(View.VISIBLE);
                                    tv_title_middle.setVisibility(View.GONE);
                                }
                                adapter_supplier = new CaidanListOfficialAdapter(imageLoader, mContext, result_supplier.data, image_minheight_300);
                                adapter_supplier.setType(TYPE_HUODONG);//专题
                                lv_recipe_supplier.setAdapter(adapter_supplier);
                            } else {
                                // A later page can arrive with no adapter when every earlier page
                                // was empty; this branch then builds the adapter from this page as
                                // page 1 would, and total_supplier keeps its earlier value.
                                if (adapter_supplier == null) {
                                    float image_width_300 = (displayWidth - density * 20 / 160.0f) * 2 / 3;
                                    int image_minheight_300 = (int) (image_width_300 - 20);

                                    if (result_supplier.is_have_vendor == 0) {//市场无该入口
                                        ll_tab.setVisibility(View.GONE);
                                        tv_title_middle.setVisibility(View.VISIBLE);
                                    } else if (result_supplier.is_have_vendor == 1) {//市场有该入口
                                        ll_tab.setVisibility(View.VISIBLE);
                                        tv_title_middle.setVisibility(View.GONE);
                                    }
                                    adapter_supplier = new CaidanListOfficialAdapter(imageLoader, mContext, result_supplier.data, image_minheight_300);
                                    adapter_supplier.setType(TYPE_HUODONG);//专题
                                    lv_recipe_supplier.setAdapter(adapter_supplier);
                                } else {
                                    adapter_supplier.appendData(result_supplier.data);
                                    adapter_supplier.notifyDataSetChanged();
                                }
                            }
                        }
                        // Example: total_supplier is 25 and each page holds 10 items. After page 1
                        // the count is 10, so load-more is enabled. After page 3 the count is 25,
                        // so load-more is turned off and a toast is shown because the page is
                        // above 1.
                        if (adapter_supplier != null) {
                            int count = adapter_supplier.getCount();
                            if (count < total_supplier) {
                                lv_recipe_supplier.setPullLoadEnable(true, false);
                            } else {
                                lv_recipe_supplier.setPullLoadEnable(false, page_supplier > 1);
                                if (page_supplier > 1)
                                    Toast.makeText(mContext, "没有专题菜单了", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Reached on a successful reply when no page so far has produced an
                            // adapter, including an empty page 1.
                            Toast.makeText(mContext, "没有专题菜单了", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Rolls back the increment made by onLoadMore, so the next load-more asks
                        // for the same page again. For example, page 3 fails, page_supplier
                        // becomes 2, and the next pull makes it 3 again. Page 1 is never lowered.
                        if (page_supplier > 1)
                            page_supplier--;

                        // The server message is shown when present; otherwise a fixed text is
                        // shown.
                        if (result_supplier != null && !TextUtils.isEmpty(result_supplier.msg)) {
                            Toast.makeText(mContext, result_supplier.msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors get the same cleanup as a failed reply: clear the flag, stop
                    // the spinner, roll the page back, then show a fixed toast through the
                    // application context.
                    is_loading = false;
                    closeLoading();
                    if (page_supplier == 1) {
                        lv_recipe_supplier.stopRefresh();
                    } else {
                        lv_recipe_supplier.stopLoadMore();
                    }
                    if (page_supplier > 1)
                        page_supplier--;
                    Toast.makeText(UILApplication.getAppInstance().getApplicationContext(), "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Mirrors loadSupplier for lv_recipe, with uf=0 and page_xiaobian. The reply never touches the
     * tab bar or title, and the adapter is typed TYPE_SHIQU instead of TYPE_HUODONG.
     */
    private synchronized void loadXiaobian() {
        if (!is_loading) {
            is_loading = true;
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("format", "json");
            data.put("t", String.valueOf(tab_type_xiaobian));
            data.put("uf", String.valueOf(0));
            data.put("page", String.valueOf(page_xiaobian));
            UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/caidans_list1.php", CaidanListResult.class, data, new BaseResponseListener(OfficialRecipeActivity.this, "") {
                @Override
                public void onBaseResponse(Object response) {
                    is_loading = false;
                    closeLoading();

                    if (page_xiaobian == 1) {
                        lv_recipe.stopRefresh();
                    } else {
                        lv_recipe.stopLoadMore();
                    }

                    result_xiaobian = (CaidanListResult) response;
                    if (result_xiaobian != null && result_xiaobian.code == 1) {
                        // As with the supplier list, the refresh time is recorded on any code 1
                        // reply, even one with no items.
                        currentTimeMillis = System.currentTimeMillis();
                        if (result_xiaobian.data != null && result_xiaobian.data.size() > 0) {
                            if (page_xiaobian == 1) {
                                mContext.total_xiaobian = result_xiaobian.total;
                                float image_width_300 = (displayWidth - density * 20 / 160.0f) * 2 / 3;
                                int image_minheight_300 = (int) (image_width_300 - 20);

                                adapter_xiaobian = new CaidanListOfficialAdapter(imageLoader, mContext, result_xiaobian.data, image_minheight_300);
                                adapter_xiaobian.setType(TYPE_SHIQU);//市区
                                lv_recipe.setAdapter(adapter_xiaobian);
                            } else {
                                if (adapter_xiaobian == null) {
                                    float image_width_300 = (displayWidth - density * 20 / 160.0f) * 2 / 3;
                                    int image_minheight_300 = (int) (image_width_300 - 20);

                                    adapter_xiaobian = new CaidanListOfficialAdapter(imageLoader, mContext, result_xiaobian.data, image_minheight_300);
                                    adapter_xiaobian.setType(TYPE_SHIQU);//市区
                                    lv_recipe.setAdapter(adapter_xiaobian);
                                } else {
                                    adapter_xiaobian.appendData(result_xiaobian.data);
                                    adapter_xiaobian.notifyDataSetChanged();
                                }
                            }
                        }
                        // Same rule as the supplier list: load-more stays on while fewer than
                        // total_xiaobian items are loaded.
                        if (adapter_xiaobian != null) {
                            int count = adapter_xiaobian.getCount();
                            if (count < total_xiaobian) {
                                lv_recipe.setPullLoadEnable(true, false);
                            } else {
                                lv_recipe.setPullLoadEnable(false, page_xiaobian > 1);
                                if (page_xiaobian > 1)
                                    Toast.makeText(mContext, "没有专题菜单了", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "没有专题菜单了", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Failed replies roll page_xiaobian back, so a later load-more retries the
                        // same page.
                        if (page_xiaobian > 1)
                            page_xiaobian--;

                        if (result_xiaobian != null && !TextUtils.isEmpty(result_xiaobian.msg)) {
                            Toast.makeText(mContext, result_xiaobian.msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    is_loading = false;
                    closeLoading();
                    if (page_xiaobian == 1) {
                        lv_recipe.stopRefresh();
                    } else {
                        lv_recipe.stopLoadMore();
                    }
                    if (page_xiaobian > 1)
                        page_xiaobian--;
                    Toast.makeText(UILApplication.getAppInstance().getApplicationContext(), "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onPause() {
        // Ends the page timing started in onResume, before the superclass call.
        MobclickAgent.onPageEnd(UmengId);
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart(UmengId);
        // Counts a page_show event on every resume, including returns from the web and detail
        // screens.
        MobclickAgent.onEvent(mContext, UmengId, "page_show");
        super.onResume();
    }

    /**
     * The tag, "xiaobian" or "supplier", is prefixed to the item-click event name so clicks on
     * each list are counted apart.
     */
    class OnMyItemClickListener implements AdapterView.OnItemClickListener {
        String UmengEventType;

        public OnMyItemClickListener(String UmengEventType) {
            this.UmengEventType = UmengEventType;
        }

        @Override
        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
            if (parent instanceof XListView) {
                XListView lv = (XListView) parent;
                ListAdapter lvAdapter = lv.getAdapter();
                CaidanListOfficialAdapter adapter = null;
                // A ListView with header or footer views hands back its adapter wrapped in a
                // HeaderViewListAdapter, so the wrapped adapter is unwrapped to reach its data.
                if (lvAdapter instanceof CaidanListOfficialAdapter) {
                    adapter = (CaidanListOfficialAdapter) lvAdapter;
                } else if (lvAdapter instanceof HeaderViewListAdapter) {
                    adapter = (CaidanListOfficialAdapter) ((HeaderViewListAdapter) lvAdapter).getWrappedAdapter();
                }
                if (adapter != null && adapter.list != null) {
                    // Click positions count header views, so they are subtracted; clicks on a
                    // header, or on a footer past the last item, fail the range check and do
                    // nothing. For example, with one header a click at position 1 selects item 0.
                    position = position - lv.getHeaderViewsCount();
                    if (position >= 0 && position <= adapter.list.size() - 1) {
                        final CaidanInfo guanfang_info = adapter.list.get(position);
                        MobclickAgent.onEvent(mContext, UmengId, UmengEventType + "_item_click");

                        // A non-empty f_s_type is passed to MyWebView as the "url" extra; an empty
                        // or null one opens the native detail screen with the item's id and title.
                        // Both intents carry the adapter's type under EXTRA_TYPE.
                        if (guanfang_info.f_s_type != null && !"".equals(guanfang_info.f_s_type)) {//专题菜单为网页
                            Intent intent = new Intent(mContext, MyWebView.class);
                            intent.putExtra("url", guanfang_info.f_s_type);
                            intent.putExtra("pre_title", "专题");
                            intent.putExtra(EXTRA_TYPE, adapter.getType());
                            startActivity(intent);
                        } else {//专题菜单为Native
                            Intent intent = new Intent(mContext, OfficialRecipeDetailActivity.class);
                            intent.putExtra("recipe_id", guanfang_info.id);
                            intent.putExtra("title", guanfang_info.title);
                            intent.putExtra(EXTRA_TYPE, adapter.getType());
                            intent.putExtra("pre_title", "专题");
                            startActivity(intent);
                        }
                    }
                }
            }
        }

    }

    /**
     * Refresh resets the visible list's page to 1 and reloads. Load-more increments the page
     * first, so the loader requests the next page; if is_loading is still set, that load is
     * skipped while the counter keeps its new value.
     */
    class LvListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (isXiaobian) {
                page_xiaobian = 1;
                loadXiaobian();
                MobclickAgent.onEvent(mContext, UmengId, "xiaobian_pullrefresh");//下拉刷新
            } else {
                page_supplier = 1;
                loadSupplier();
                MobclickAgent.onEvent(mContext, UmengId, "supplier_pullrefresh");//下拉刷新
            }
        }

        @Override
        public void onLoadMore() {
            if (isXiaobian) {
                page_xiaobian++;
                loadXiaobian();
                MobclickAgent.onEvent(mContext, UmengId, "xiaobian_loadmore");//加载更多
            } else {
                page_supplier++;
                loadSupplier();
                MobclickAgent.onEvent(mContext, UmengId, "supplier_pullrefresh");
            }
        }

    }

}
