/*
 * Shows a ranking list fetched once in onCreate. The title bar is measured, the list gets a header
 * spacer of that height, a loading indicator is shown and a POST request is sent. The response's
 * navs become a HotHomeListAdapter, and a footer spacer sized to the tab host is added at most
 * once. Tapping a row opens HotActivity with that item's t value. Analytics page events bracket
 * the visible period in onResume and onPause.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.HotHomeListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.mode.HotHomeListInfo;
import com.caltarel.meishi.netresponse.HotHomeListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * @see 排行榜页面
 */
public class RankActivity extends BaseActivity {

    /**
     * The header and footer are spacer views that keep the first and last rows clear of the title
     * bar and the tab host. The header shifts every row position by one.
     */
    View header_lv_hot, footer_lv_hot, rl_title;
    ListView lv_hot;
    HotHomeListAdapter adapter;
    /**
     * Holds the last parsed response; it stays null until a request succeeds.
     */
    HotHomeListResult hotHomeListResult;
    int request_id;
    /**
     * Main-thread handler used only to delay closing the loading indicator.
     */
    Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hot);
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("排行榜");
        rl_title = findViewById(R.id.rl_title);
        ((TextView)findViewById(R.id.tv_back)).setText("");
        // Must run before initListView, which reads rl_title's measured height. A view that has
        // not been measured reports a height of 0, and the header spacer would collapse.
        UIUtil.measureView(rl_title);
        initListView();
        showLoading();
        load();
    }

    private void initListView() {
        lv_hot = (ListView) findViewById(R.id.lv_hot);
        header_lv_hot = View.inflate(this, R.layout.header_title_space, null);
        footer_lv_hot = View.inflate(this, R.layout.footer_title_space, null);
        View v_title_space = header_lv_hot.findViewById(R.id.v_title_space);
        v_title_space.getLayoutParams().height = rl_title.getMeasuredHeight();
        lv_hot.addHeaderView(header_lv_hot);
        lv_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Position 0 is the header, and the footer lands at index list.size() after
                // subtracting one, so both fall outside the range and the tap is ignored.
                if (position - 1 < 0 || position - 1 >= adapter.list.size()) {
                } else {
                    // For example, with the single header, tapping position 3 reads list index 2.
                    HotHomeListInfo info = adapter.list.get(position - 1);
                    Intent intent = new Intent(RankActivity.this, HotActivity.class);
                    // HotActivity receives the item's t, with the same ranking title under both
                    // the title and pre_title extras.
                    intent.putExtra("t", info.t);
                    intent.putExtra("pre_title", "排行榜");
                    intent.putExtra("title", "排行榜");
                    startActivity(intent);
                    MobclickAgent.onEvent(RankActivity.this, "msj4_topItems", "itemClick_" + info.t);
                }
            }
        });
    }

    private void load() {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("format", "json");
        data.put("uid", "");
        data.put("st", "1");
        HashMap<String, String> headers = new HashMap<String, String>();
        try {
            // Basic authorization is added only when a user is logged in. Email and password are
            // joined with a colon, turned into UTF-8 bytes and Base64-encoded after the "Basic "
            // prefix. UTF-8 is a standard Java charset, so the catch is not expected to run.
            if (UserStatus.getUserStatus().user != null)
                headers.put(
                        "Authorization",
                        "Basic "
                                + BASE64Encoder.encode((UserStatus.getUserStatus().user.email
                                + ":" + UserStatus.getUserStatus().user.password)
                                .getBytes("utf-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the form with the explicit headers. Success reaches onBaseResponse with the object
        // parsed as HotHomeListResult, and failure reaches the error listener.
        UILApplication.volleyHttpClient.post(
                "http://api.recipes.example/v6/top_new.php?ut=home_list",
                HotHomeListResult.class, headers, data,
                new BaseResponseListener(RankActivity.this, "") {
                    @Override
                    public void onBaseResponse(Object t) {
                        hotHomeListResult = (HotHomeListResult) t;
                        // A null result or missing navs leaves the list unchanged, but control
                        // still falls through to closing the loading indicator.
                        if (hotHomeListResult == null || hotHomeListResult.navs == null) {
                        } else {
                            // Keeps at most one footer if a response arrives again. The footer
                            // spacer takes its height from OldVersionProxy.tabHostHeight.
                            if (lv_hot.getFooterViewsCount() < 1) {
                                View v_footer_space = footer_lv_hot.findViewById(R.id.v_footer_space);
                                v_footer_space.getLayoutParams().height = OldVersionProxy.tabHostHeight;
                                lv_hot.addFooterView(footer_lv_hot);
                            }
                            // A fresh adapter replaces any earlier one; rows are never appended.
                            adapter = new HotHomeListAdapter(imageLoader,
                                    RankActivity.this, hotHomeListResult.navs);
                            lv_hot.setAdapter(adapter);
                        }
                        // Both the success and failure paths close the indicator 300 ms later.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeLoading();
                            }
                        }, 300);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeLoading();
                            }
                        }, 300);
                        // On failure a short toast is shown alongside closing the indicator; no
                        // retry is scheduled.
                        Toast toast = Toast.makeText(RankActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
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
        super.onPause();
        // Ends the page timer that onResume starts under the same page name.
        MobclickAgent.onPageEnd("msj4_topItems");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("msj4_topItems");
        MobclickAgent.onEvent(this, "msj4_topItems");
    }

    public void showTopGroundAdv(){
        // The ground ad is considered only when TopGroundAD reports this page name as its show
        // page. PAGE_CHANGED is cleared first, and the ad is shown only if IS_SHOW is set.
        if("paihangbang".equals(TopGroundAD.getInstance().getShowPage())){
            TopGroundAD.PAGE_CHANGED = false;
            TopGroundAD.getInstance();
            if(TopGroundAD.IS_SHOW){
                TopGroundAD.getInstance().showGroundAD(this,"msj4_topItems");
            }
        }
    }
}
