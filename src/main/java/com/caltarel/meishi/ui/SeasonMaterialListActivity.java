/*
 * Shows a paged list of seasonal ingredients filtered by one of four bottom tabs, and opens a
 * detail screen for a tapped row. onCreate builds the views and schedules the first load. load
 * posts the tab code in sct with current_page, and a request counter makes sure only the newest
 * reply is applied. A page-1 reply replaces the adapter and, the first time only, builds the tab
 * bar. A later page appends rows, and an empty later page stops paging. Scrolling to the end calls
 * loadMore, and choosing another tab resets paging and reloads, with is_loading, list_has_more,
 * current_page and sct shared by all these paths.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.SeasonMaterialListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.SeasonMaterialInfo;
import com.caltarel.meishi.netresponse.SeasonMaterialListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.tools.UrlHelper;

public class SeasonMaterialListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Title bar whose white background alpha follows the list's scroll in onScroll.
     */
    private View true_title;
    boolean is_first_y_init;
    /**
     * Vertical position read in the previous onScroll call, used as the baseline for the next
     * delta.
     */
    int first_y;
    /**
     * Title background alpha, accumulated from scroll deltas and clamped to 64..243, so the bar
     * never becomes fully clear or fully opaque.
     */
    int alpha_title;

    View ll_bottom_fenlei;
    Handler mHandler = new Handler();
    SeasonMaterialListAdapter adapter;

    private Typeface createFromAsset;
    /**
     * Set false in onDestroy so the delayed first load and network callbacks skip their UI work.
     */
    boolean is_activity_active;

    View ll_tab_condition_inner;
    private ImageView iv_back;
    private TextView tv_back;
    private TextView tv_title;

    /**
     * Incremented by every load; each callback compares its captured id with this, so only the
     * most recent request changes the list.
     */
    int current_request_id;
    SeasonMaterialListResult seasonMaterialListResult;
    ListView lv_menulist;
    View footer_lv_menulist;
    /**
     * True while a request is in flight; loadMore does nothing while it is set, so repeated scroll
     * callbacks at the end cannot advance current_page twice.
     */
    boolean is_loading;

    TextView tv_name1, tv_name2, tv_name3, tv_name4;
    TextView select_tv;
    private View rl_dot;
    /**
     * Tab index the indicator sits at; it changes only when the slide animation ends.
     */
    int current_dot = 0;
    View tv_top_desc;
    boolean is_bottom_menu_init;
    /**
     * Cleared when a later page comes back empty; every tab switch sets it true again.
     */
    boolean list_has_more = true;

    /**
     * 1-based page number; page 1 replaces the list, higher pages append to it.
     */
    int current_page = 1;
    /**
     * Tab code sent with each request: tv_name1 maps to "2", tv_name2 to "1", tv_name3 to "3" and
     * tv_name4 to "4", and "2" is the starting tab.
     */
    String sct = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_material_list);

        createFromAsset = Typeface.createFromAsset(this.getAssets(), "fonts/FZXiHei-YS01.ttf");

        is_activity_active = true;
        initList();
        showLoading();

        // The first load runs 50 ms later and is skipped if the screen was destroyed meanwhile;
        // the loading view shown above stays up until page 1 answers.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (is_activity_active)
                    load();
            }
        }, 50);
    }

    private void initList() {
        true_title = findViewById(R.id.in_title);
        iv_back = (ImageView) true_title.findViewById(R.id.iv_back);
        tv_back = (TextView) true_title.findViewById(R.id.tv_back);
        tv_title = (TextView) true_title.findViewById(R.id.tv_title);

        tv_back.setText(StringUtil.getPreTitle(getIntent()));
        tv_title.setText("当季食材");

        iv_back.setOnClickListener(mGoBack);
        tv_back.setOnClickListener(mGoBack);

        lv_menulist = (ListView) findViewById(R.id.lv_menulist);
        lv_menulist.setHeaderDividersEnabled(false);
        footer_lv_menulist = View.inflate(this, R.layout.footer_common_loading, null);
        lv_menulist.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // alpha_title grows by how far loc[1] moved up since the last call, is clamped
                // (300 becomes 243, 10 becomes 64), and is then used as the alpha of a white
                // background.
                if (true_title != null) {
                    int[] loc = new int[2];

                    // The first callback only records the baseline, so its delta is zero.
                    if (!is_first_y_init) {
                        is_first_y_init = true;
                        first_y = loc[1];
                    }

                    alpha_title = alpha_title + (first_y - loc[1]);
                    first_y = loc[1];

                    if (alpha_title > 243)
                        alpha_title = 243;
                    if (alpha_title < 64)
                        alpha_title = 64;

                    int title_color = Color.argb(alpha_title, 255, 255, 255);
                    true_title.setBackgroundColor(title_color);
                }

                // Paging starts only once the footer exists, which happens with the first page-1
                // reply, and only when the last row is visible. totalItemCount counts the footer
                // too.
                if (list_has_more && totalItemCount > 0) {
                    if (lv_menulist.getFooterViewsCount() > 0) {
                        if (firstVisibleItem + visibleItemCount == totalItemCount) {
                            loadMore();
                        }
                    }
                }
            }
        });

        lv_menulist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int pos, long arg3) {
                VdsAgent.onItemClick(this, parent, view, pos, arg3);
                // Header rows shift positions, so the header count is subtracted; taps on a header
                // or the footer fall outside 0..size-1 and are ignored.
                pos = pos - lv_menulist.getHeaderViewsCount();
                if (pos < 0 || pos >= adapter.list.size())
                    return;

                MobclickAgent.onEvent(SeasonMaterialListActivity.this, "msj4_seasonMaterial", "itemClicked_" + pos);

                SeasonMaterialInfo item = adapter.list.get(pos);
                // The detail screen gets the item title both as its title and as keywords, this
                // screen's title as its back label, and filter type 5.
                Intent in = new Intent(SeasonMaterialListActivity.this, MaterialDetailActivity.class);
                in.putExtra("title", item.title);
                in.putExtra("id", item.id);
                in.putExtra("keywords", item.title);
                in.putExtra("pre_title", tv_title.getText().toString());
                in.putExtra("filter_type", 5);
                startActivity(in);
            }
        });

        ll_bottom_fenlei = findViewById(R.id.ll_bottom_fenlei);
        // Measured now so its height is known later, when the footer is turned into a spacer.
        UIUtil.measureView(ll_bottom_fenlei);
    }

    /**
     * Wires the four tab labels once, after the first page arrives. Because sct is already "2",
     * the performClick on tv_name1 takes no branch that restyles, moves the dot or loads; it only
     * logs the event.
     */
    private void initBottomMenu() {
        is_bottom_menu_init = true;
        tv_name1 = (TextView) findViewById(R.id.tv_name1);
        tv_name2 = (TextView) findViewById(R.id.tv_name2);
        tv_name3 = (TextView) findViewById(R.id.tv_name3);
        tv_name4 = (TextView) findViewById(R.id.tv_name4);

        tv_name1.setOnClickListener(this);
        tv_name2.setOnClickListener(this);
        tv_name3.setOnClickListener(this);
        tv_name4.setOnClickListener(this);

        select_tv = tv_name1;
        select_tv.performClick();

        rl_dot = findViewById(R.id.rl_dot);
    }

    /**
     * The page is advanced only when idle; the error listener steps current_page back, so a failed
     * page is asked for again.
     */
    private void loadMore() {
        if (!is_loading) {
            current_page++;
            load();
        }
    }

    /**
     * Captures a new request id before posting, so a slower reply to an older request is
     * discarded. This applies for example to a reply from the previous tab after a switch.
     */
    private synchronized void load() {
        is_loading = true;
        final int request_id = ++current_request_id;
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/season_list.php", SeasonMaterialListResult.class, null, null,
                UrlHelper.getSeasonMaterialListBody(sct, String.valueOf(current_page)),
                new BaseResponseListener(this,"") {

                    @Override
                    public void onBaseResponse(Object responseData) {
                        // A stale reply leaves is_loading alone; the newer request clears it when
                        // it finishes.
                        if (request_id != current_request_id)
                            return;
                        seasonMaterialListResult = (SeasonMaterialListResult) responseData;
                        if (seasonMaterialListResult != null && is_activity_active) {

                            if (seasonMaterialListResult.obj != null) {
                                // The footer is added once. On later page-1 loads after a tab
                                // switch it is shown again with height 50 * density / 160, for
                                // example 100 when density is 320.
                                if (current_page == 1) {
                                    if (lv_menulist.getFooterViewsCount() == 0) {
                                        lv_menulist.addFooterView(footer_lv_menulist);
                                    }else{
                                        footer_lv_menulist.setVisibility(View.VISIBLE);
                                        footer_lv_menulist.findViewById(R.id.tv_more_loading).getLayoutParams().height = (50 * density / 160);
                                    }
                                    // With fewer than 10 first-page rows the footer becomes an
                                    // invisible spacer as tall as the tab bar. list_has_more stays
                                    // true, so reaching the end still requests page 2, and an
                                    // empty reply there ends paging.
                                    if(seasonMaterialListResult.obj.size()<10){
                                        footer_lv_menulist.findViewById(R.id.tv_more_loading).getLayoutParams().height = (ll_bottom_fenlei.getMeasuredHeight());
                                        footer_lv_menulist.setVisibility(View.INVISIBLE);
                                    }

                                    // A new adapter replaces the previous tab's rows instead of
                                    // appending to them.
                                    adapter = new SeasonMaterialListAdapter(SeasonMaterialListActivity.this,
                                            seasonMaterialListResult.obj);

                                    lv_menulist.setAdapter(adapter);

                                    if (!is_bottom_menu_init)
                                        initBottomMenu();

                                } else {
                                    // An empty later page turns the footer into the same spacer
                                    // and stops paging. Otherwise the rows are appended to the
                                    // current adapter.
                                    if (seasonMaterialListResult.obj.size() == 0) {
                                        if (lv_menulist.getFooterViewsCount() > 0) {
                                            footer_lv_menulist.findViewById(R.id.tv_more_loading).getLayoutParams().height = (ll_bottom_fenlei
                                                    .getMeasuredHeight());
                                            footer_lv_menulist.setVisibility(View.INVISIBLE);
                                        }
                                        list_has_more = false;
                                    } else {
                                        adapter.appendData(seasonMaterialListResult.obj);
                                    }
                                }
                            }

                            // Only page 1 is covered by the full-screen loading view, so only its
                            // reply closes it.
                            if (current_page == 1)
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        closeLoading();
                                    }
                                });
                        }

                        // Cleared even when the result is null or the screen is gone, so paging is
                        // not blocked.
                        is_loading = false;
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        // A page-1 failure closes the loading view and leaves the screen through
                        // onBackPressed.
                        if (!is_activity_active || request_id != current_request_id)
                            return;

                        if (current_page == 1) {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    closeLoading();
                                    onBackPressed();
                                }
                            });
                        }
                        // a failed page is requested again on the next scroll
                        if ((current_page - 1) > 0)
                            current_page--;
                        is_loading = false;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so pending callbacks already see the screen as gone.
        is_activity_active = false;
        super.onDestroy();
    }

    /**
     * Shared by the back arrow and the back text; it closes the screen.
     */
    public View.OnClickListener mGoBack = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };

    @Override
    protected void onResume() {
        MobclickAgent.onPageStart("msj4_seasonMaterial");
        MobclickAgent.onEvent(this, "msj4_seasonMaterial", "page_show");
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd("msj4_seasonMaterial");
        super.onPause();
    }


    /**
     * Shows the top ad only when its configured page key is "dangjishicai" and IS_SHOW is set.
     */
    public void showTopGroundAdv() {
        if ("dangjishicai".equals(TopGroundAD.getInstance().getShowPage()))
            if (TopGroundAD.getInstance().IS_SHOW)
                TopGroundAD.getInstance().showGroundAD(this, "msj4_seasonMaterial");
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Each tab branch logs its label even when re-tapped. Only a different tab restyles the old
     * and new labels, slides the dot, sets sct, resets current_page and list_has_more, and
     * reloads.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int v_id = v.getId();
        if (v_id == R.id.tv_name1) {
            MobclickAgent.onEvent(this, "msj4_seasonMaterial", tv_name1.getText().toString());

            if (!"2".equals(sct)) {
                list_has_more = true;

                if (select_tv != null) {
                    select_tv.setTextAppearance(this, R.style.SeasonMaterial_nomral);
                    select_tv.setTypeface(createFromAsset);
                }

                changePosition(0);
                select_tv = tv_name1;
                tv_name1.setTextAppearance(this, R.style.SeasonMaterial_choice);
                tv_name1.setTypeface(createFromAsset);

                sct = "2";
                current_page = 1;
                load();
            }

        } else if (v_id == R.id.tv_name2) {
            MobclickAgent.onEvent(this, "msj4_seasonMaterial", tv_name2.getText().toString());

            if (!"1".equals(sct)) {
                list_has_more = true;

                if (select_tv != null) {
                    select_tv.setTextAppearance(this, R.style.SeasonMaterial_nomral);
                    select_tv.setTypeface(createFromAsset);
                }

                changePosition(1);
                select_tv = tv_name2;
                tv_name2.setTextAppearance(this, R.style.SeasonMaterial_choice);
                tv_name2.setTypeface(createFromAsset);

                sct = "1";
                current_page = 1;
                load();
            }

        } else if (v_id == R.id.tv_name3) {
            MobclickAgent.onEvent(this, "msj4_seasonMaterial", tv_name3.getText().toString());

            if (!"3".equals(sct)) {
                list_has_more = true;

                if (select_tv != null) {
                    select_tv.setTextAppearance(this, R.style.SeasonMaterial_nomral);
                    select_tv.setTypeface(createFromAsset);
                }

                changePosition(2);
                select_tv = tv_name3;
                tv_name3.setTextAppearance(this, R.style.SeasonMaterial_choice);
                tv_name3.setTypeface(createFromAsset);

                sct = "3";
                current_page = 1;
                load();
            }

        } else if (v_id == R.id.tv_name4) {
            MobclickAgent.onEvent(this, "msj4_seasonMaterial", tv_name4.getText().toString());

            if (!"4".equals(sct)) {
                list_has_more = true;

                if (select_tv != null) {
                    select_tv.setTextAppearance(this, R.style.SeasonMaterial_nomral);
                    select_tv.setTypeface(createFromAsset);
                }

                changePosition(3);
                select_tv = tv_name4;
                tv_name4.setTextAppearance(this, R.style.SeasonMaterial_choice);
                tv_name4.setTypeface(createFromAsset);

                sct = "4";
                current_page = 1;
                load();
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen here, and the key is still passed on to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Slides rl_dot from current_dot to index in steps of its own width; from 0 to 2 it moves two
     * widths in 200 ms. fillAfter keeps it in place. Because current_dot changes only at the end,
     * a tap within those 200 ms starts from the old index.
     */
    public void changePosition(int index) {
        if (index != current_dot) {
            TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, current_dot,
                    TranslateAnimation.RELATIVE_TO_SELF, index, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0);
            ta.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    current_dot = index;
                }
            });
            ta.setDuration(200);
            ta.setFillAfter(true);
            rl_dot.startAnimation(ta);
        }
    }

}
