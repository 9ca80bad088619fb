/*
 * Lists menus in two tabs, newest (type 1) and hottest (type 2), each with its own adapter, page
 * counter and has-more flag. The tab bar is inflated into the list's header. Tapping a tab
 * switches type, swaps in that tab's adapter and loads the tab only if it has never loaded.
 * Pull-to-refresh resets the current tab to page 1, and load-more advances its page. load() posts
 * the request, and its handlers use the tab type captured at request time to decide which adapter
 * to build or extend; tapping a row opens RecipeDetailActivity for that menu.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.CaidanListPersonalAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.CaidanInfo;
import com.caltarel.meishi.netresponse.CaidanListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.XListView;

import java.util.HashMap;

/**
 *
 * @see 菜单被点赞、评论页面
 *
 */
public class RecipeActivity extends BaseActivity implements View.OnClickListener{
    TextView tv_title;
    XListView lv_recipe;
    Handler mHandler = new Handler();
    /**
     * Adapter for the newest tab; caidanListhotAdapter below serves the hottest tab. Each one is
     * replaced when its page 1 arrives and extended for later pages, and each stays null until its
     * tab first loads with data.
     */
    CaidanListPersonalAdapter caidanListPersonalAdapter;
    CaidanListResult  caidanListResult;

    CaidanListPersonalAdapter caidanListhotAdapter;
    /**
     * Set to true at the start of load() and cleared when either the response or the error handler
     * runs.
     */
    boolean is_loading;
    /**
     * Both flags start true. A response with no data turns off the requested tab's flag, and a
     * page-1 response with data turns it back on. The flags decide whether onLoadMore sends
     * anything and whether pull-load is enabled when a tab is shown.
     */
    boolean is_zuixin_has_more = true,is_hot_has_more = true;
    long refreshTime = 0;
    long refreshTime_hot = 0;
    /**
     * Page numbers for each tab start at 1. They are raised before a load-more request and lowered
     * again if that request fails.
     */
    int current_tab_zuixin_page = 1,current_tab_hot_page = 1;
    int current_tab_type = 1;
    /**
     * The tab currently shown: 1 for newest, 2 for hottest. It selects the page counter and the t
     * value that load() sends.
     */
    int type = 1;
    private View title;
    private TextView tv_tab_zuixin,tv_tab_hot;
    View rl_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recipe);
        rl_title = findViewById(R.id.rl_title);
        // The tab bar lives in this inflated view, which becomes the list header, so the tabs
        // scroll with the list.
        title = View.inflate(this, R.layout.layout_title_hot_new,null);
        // Hides the activity layout's own tab row and uses the plain title bar instead, whose back
        // area finishes the activity.
        findViewById(R.id.ll_tab).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.tv_title_middle)).setText("菜单");
            findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                }
            });
        tv_tab_zuixin = (TextView) title.findViewById(R.id.tv_tab_zuixin);
        tv_tab_hot = (TextView) title.findViewById(R.id.tv_tab_hot);

        tv_tab_zuixin.setOnClickListener(this);
        tv_tab_hot.setOnClickListener(this);

        initListView();
        showLoading();
        load();
    }


    private void initListView() {
        lv_recipe = (XListView) findViewById(R.id.lv_recipe);
        // Every header shifts row positions, which onItemClick undoes by subtracting
        // getHeaderViewsCount().
        lv_recipe.addHeaderView(title);
        RelativeLayout ll_tab = (RelativeLayout) findViewById(R.id.rl_title);
        UIUtil.measureView(ll_tab);
        lv_recipe.setPullLoadEnable(true);
        lv_recipe.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh resets only the current tab's page to 1; the other tab keeps its page
                // and data.
                if(type == 1){
                    current_tab_zuixin_page = 1;
                    MobclickAgent.onEvent(RecipeActivity.this, "CommentAndPraisePage", "zuixin_pullrefresh");
                }
                else {
                    current_tab_hot_page = 1;
                    MobclickAgent.onEvent(RecipeActivity.this, "CommentAndPraisePage", "zuire_pullrefresh");
                }
                load();
                // Recorded when the refresh is triggered; onStartRefresh formats it into the
                // refresh label on the next pull.
                refreshTime = System.currentTimeMillis();
            }
            @Override
            public void onLoadMore() {
                // Load-more does nothing once the current tab has no more data. For example, if
                // pages 1 to 3 return rows and page 4 comes back empty, the flag turns false, the
                // counter stays at 4, and further load-more calls are ignored until a refresh.
                if(type == 1){
                    if(is_zuixin_has_more){
                        current_tab_zuixin_page ++;
                        load();
                        MobclickAgent.onEvent(RecipeActivity.this,"CommentAndPraisePage","zuixin_loadmore");
                    }
                }
                else {
                    if(is_hot_has_more){
                        current_tab_hot_page ++;
                        load();
                        MobclickAgent.onEvent(RecipeActivity.this, "CommentAndPraisePage", "zuire_loadmore");
                    }
                }
            }
        });
        lv_recipe.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {
            @Override
            public void onStartRefresh() {
                // Shows the time of the previous refresh, formatted by StringUtil.getRefreshTime,
                // as the pull begins; refreshTime is 0 until the first refresh.
                lv_recipe.setRefreshTime(
                        StringUtil.getRefreshTime(refreshTime));
            }
        });
        lv_recipe.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Converts the list position to an adapter index by removing all header views,
                // including the tab bar. The type then chooses which adapter's list to read, and
                // indexes past its end are ignored.
                position =  position - lv_recipe.getHeaderViewsCount();
                if(type==1 && position>=0){
                    if(position< caidanListPersonalAdapter.list.size()){
                        CaidanInfo zuixin_info =  caidanListPersonalAdapter.list.get(position);
                        Intent intent = new Intent(RecipeActivity.this,
                                RecipeDetailActivity.class);
                        intent.putExtra("recipe_id", zuixin_info.id);
                        intent.putExtra("title", zuixin_info.title);
                        intent.putExtra("pre_title", "菜单");
                        startActivity(intent);
                        MobclickAgent.onEvent(RecipeActivity.this, "CommentAndPraisePage", "zuixingmenu_item_click" + (position-1));
                    }
                }
                else if(type==2 && position>=0){
                    if(position< caidanListhotAdapter.list.size()){
                        CaidanInfo zuixin_info =  caidanListhotAdapter.list.get(position);
                        Intent intent = new Intent(RecipeActivity.this,
                                RecipeDetailActivity.class);
                        intent.putExtra("recipe_id", zuixin_info.id);
                        intent.putExtra("title", zuixin_info.title);
                        intent.putExtra("pre_title", "菜单");
                        startActivity(intent);
                        MobclickAgent.onEvent(RecipeActivity.this, "CommentAndPraisePage", "zuiremenu_item_click" + position);
                    }
                }

            }
        });
    }

    /**
     * Builds the form for the current type and its page, then posts it. The success handler always
     * clears is_loading and stops the refresh header, and so does the error handler, so the list's
     * refresh state always ends.
     */
    private synchronized void load() {
        is_loading = true;
        // Captured so that a tab switch while the request is pending does not route the reply to
        // the other tab's adapter. The page counters, however, are read again when the reply
        // arrives.
        final int req_type = type;
        HashMap<String, String> data_zuixin = new HashMap<String, String>();
        data_zuixin.put("format", "json");
        // t carries the type, so 1 requests newest and 2 requests hottest. The page comes from
        // that tab's counter.
        data_zuixin.put("t", String.valueOf(type));
        if(type==1)
            data_zuixin.put("page", String.valueOf(current_tab_zuixin_page));
        else if(type==2)
            data_zuixin.put("page", String.valueOf(current_tab_hot_page));

        UILApplication.volleyHttpClient.post(
                "http://api.recipes.example/v6/caidans_list1.php",
                CaidanListResult.class,
                data_zuixin,
                new BaseResponseListener(RecipeActivity.this, "") {

                    @Override
                    public void onBaseResponse(Object t) {
                        caidanListResult = (CaidanListResult) t;
                        if (caidanListResult != null) {
                            if(caidanListResult.data !=null && caidanListResult.data .size()>0){
                                if(req_type==1){
                                    // Page 1 builds a new adapter and drops earlier pages. Later
                                    // pages end the load-more footer and are appended to the
                                    // existing adapter.
                                    if (current_tab_zuixin_page == 1) {
                                        is_zuixin_has_more = true;
                                        // Item height is a quarter of what remains after
                                        // subtracting 38 * density / 160 from the display width.
                                        // With displayWidth 1080 and density 480 that is (1080 -
                                        // 114) / 4 = 241.5, truncated to 241.
                                        int h = (int) ((displayWidth- 38
                                                * density / 160f) / 4f);
                                        caidanListPersonalAdapter = new CaidanListPersonalAdapter(imageLoader,
                                                RecipeActivity.this,  caidanListResult.data, h);
                                        // The new adapter is always stored, but it is attached
                                        // only if the user is still on the requested tab;
                                        // otherwise onClick attaches it when that tab is chosen.
                                        if (req_type == type) {
                                            lv_recipe.setPullLoadEnable(true);
                                            lv_recipe.setAdapter( caidanListPersonalAdapter);
                                        }
                                    } else {
                                        lv_recipe.stopLoadMore();
                                        if ( caidanListPersonalAdapter != null
                                                &&  caidanListResult != null
                                                &&  caidanListResult.data != null) {
                                            caidanListPersonalAdapter.appendData( caidanListResult.data);
                                        }
                                    }
                                }
                                else if(req_type == 2){
                                    if (current_tab_hot_page == 1) {
                                        is_hot_has_more = true;
                                        int h = (int) ((displayWidth - 38
                                                * density / 160f) / 4f);
                                        caidanListhotAdapter = new CaidanListPersonalAdapter(
                                                imageLoader, RecipeActivity.this,caidanListResult.data, h);
                                        if (req_type == type) {
                                            lv_recipe.setPullLoadEnable(true);
                                            lv_recipe.setAdapter(caidanListhotAdapter);
                                        }
                                    } else {
                                        lv_recipe.stopLoadMore();
                                        if (caidanListhotAdapter != null
                                                &&  caidanListResult!= null
                                                && caidanListResult.data != null) {
                                            caidanListhotAdapter
                                                    .appendData(caidanListResult.data);
                                        }
                                    }
                                }
                            }
                            else{
                                // An empty or missing data list ends paging for the requested tab.
                                // Pull-load is switched off only if that tab is still shown, and
                                // onClick restores the setting from the flag when tabs change. A
                                // null result skips both branches.
                                if(req_type==1){
                                    is_zuixin_has_more = false;
                                    if (req_type == type)
                                        lv_recipe.setPullLoadEnable(false);
                                    Toast toast = Toast.makeText(RecipeActivity.this, "没有最新菜单了", Toast.LENGTH_SHORT);
                                    if (!(toast instanceof Toast)) {
                                        toast.show();
                                    } else {
                                        VdsAgent.showToast(toast);
                                    }
                                }
                                else if(req_type == 2){
                                    is_hot_has_more = false;
                                    if (req_type == type)
                                        lv_recipe.setPullLoadEnable(false);
                                    Toast toast = Toast.makeText(RecipeActivity.this, "没有最热菜单了", Toast.LENGTH_SHORT);
                                    if (!(toast instanceof Toast)) {
                                        toast.show();
                                    } else {
                                        VdsAgent.showToast(toast);
                                    }
                                }
                            }
                        }
                        // Closes the loading indicator 300 ms later whenever either tab's counter
                        // is still at page 1, which covers first loads and refreshes.
                        if(current_tab_zuixin_page == 1 || current_tab_hot_page == 1)
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    closeLoading();
                                }
                            }, 300);

                        is_loading = false;
                        lv_recipe.stopRefresh();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Uses the same page-1 condition as the success path, then ends both the
                        // refresh and the load-more states.
                        if(current_tab_zuixin_page == 1
                                || current_tab_hot_page == 1)
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    closeLoading();
                                }
                            }, 300);
                        lv_recipe.stopRefresh();
                        lv_recipe.stopLoadMore();
                        // Rolls back the page that onLoadMore raised, so the next load-more asks
                        // for the failed page again. For example, if page 3 fails, the counter
                        // returns to 2 and the next load-more requests 3; page 1 is never lowered.
                        if(req_type == 1){
                            if(current_tab_zuixin_page>1)
                                current_tab_zuixin_page--;
                        }
                        else if(req_type == 2){
                            if(current_tab_hot_page>1)
                                current_tab_hot_page--;
                        }
                        is_loading = false;
                        Toast toast = Toast.makeText(UILApplication
                                .getAppInstance()
                                .getApplicationContext(),
                                "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        // Ends the page timer before super.onPause; onResume starts it with the same page name.
        MobclickAgent.onPageEnd("CommentAndPraisePage");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("CommentAndPraisePage");
        MobclickAgent.onEvent(RecipeActivity.this,"CommentAndPraisePage","page_show");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        // Both branches restyle the two tab labels, set type, restore pull-load from that tab's
        // flag and attach its adapter, which is null if the tab has never loaded.
        if (i == R.id.tv_tab_zuixin) {
            MobclickAgent.onEvent(RecipeActivity.this, "CommentAndPraisePage", "tab_zuixin_click");
            tv_tab_zuixin.setBackgroundResource(R.drawable.topbar1);
            tv_tab_zuixin.setTextColor(Color.WHITE);
            tv_tab_zuixin.setText("最新");
            tv_tab_hot.setBackgroundResource(R.drawable.topbar2);
            tv_tab_hot.setTextColor(StringUtil.getColor("FF5151"));
            tv_tab_hot.setText("最热");
            type = 1;
            lv_recipe.setPullLoadEnable(is_zuixin_has_more);
            lv_recipe.setAdapter(caidanListPersonalAdapter);
            // A null adapter means this tab has not loaded yet, so the first visit calls load()
            // with the tab's counter still at page 1.
            if(caidanListPersonalAdapter == null)
                load();
        } else if (i == R.id.tv_tab_hot) {
            MobclickAgent.onEvent(RecipeActivity.this, "CommentAndPraisePage", "tab_zuire_click");
            tv_tab_zuixin.setBackgroundResource(R.drawable.topbar11);
            tv_tab_zuixin.setTextColor(StringUtil.getColor("FF5151"));
            tv_tab_zuixin.setText("最新");
            tv_tab_hot.setBackgroundResource(R.drawable.topbar22);
            tv_tab_hot.setTextColor(Color.WHITE);
            tv_tab_hot.setText("最热");
            type = 2;
            lv_recipe.setPullLoadEnable(is_hot_has_more);
            lv_recipe.setAdapter(caidanListhotAdapter);
            if(caidanListhotAdapter == null)
                load();
        }

    }
}
