/*
 * Shows ranking lists as tabbed pages for a list type t taken from the intent, defaulting to 1. 50
 * ms after creation, initLoad posts a request for page 1 of that type. The reply feeds
 * showListFirst, which builds the ViewPager adapter and tab indicator once from the nav entries
 * and preselects the tab matching the reply's t. 300 ms after the reply the loading view closes
 * and a TopGroundAD ad may be shown, while a failed request closes the screen instead.
 * is_activity_active, cleared in onDestroy, stops delayed work and late replies from touching the
 * views once the activity is destroyed.
 */
package com.caltarel.meishi.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.HotPagerAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.mode.HotTitleInfo;
import com.caltarel.meishi.netresponse.HotResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.viewpagerindicatorsss.MyTabPageIndicator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

public class HotActivity extends BaseActivity {

    /**
     * Set once the tabs are built, so later calls to showListFirst leave the existing adapter and
     * indicator alone.
     */
    public boolean is_nav_init;
    /**
     * Ranking type from the t extra, defaulting to 1; it is sent both in the URL query and in the
     * POST body.
     */
    int type;
    /**
     * True from onCreate until onDestroy; delayed runnables and response callbacks check it before
     * touching views.
     */
    boolean is_activity_active;
    MyTabPageIndicator indicator;
    ViewPager viewpager;
    HotResult hotResult;
    /**
     * Sample tab view used only to measure a tab's height for the page offset.
     */
    MyTabPageIndicator.TabView tabMenu;
    private LinearLayout ll_title_back;
    private ImageView iv_back;
    private TextView tv_back, tv_title;
    private View rl_title;
    int request_id;
    /**
     * Runs the 50 ms initial-load delay and the 300 ms post-response delays.
     */
    Handler mHandler = new Handler();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot);
        is_activity_active = true;
        setSwipeBackEnable(false);
        type = getIntent().getIntExtra("t", 1);

        rl_title = findViewById(R.id.title_out);
        // Passed to UIUtil.measureView so that showListFirst can later read its measured height.
        UIUtil.measureView(rl_title);

        rl_title.setBackgroundColor(Color.parseColor("#fe7b7b"));
        ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setImageResource(R.drawable.back_white);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setTextColor(Color.WHITE);
        tv_back.setTextColor(Color.WHITE);
        tv_back.setText(StringUtil.getPreTitle(getIntent()));
        tv_title.setText(getIntent().getStringExtra("title"));
        ll_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        initPager();
        // The first load is posted 50 ms later rather than run inline, and the active check skips
        // it if the activity was destroyed in the meantime.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (is_activity_active) {
                    showLoading();
                    initLoad();
                }
            }
        }, 50);
    }

    private void initPager() {
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        indicator = (MyTabPageIndicator) findViewById(R.id.indicator);
        // TabView is an inner class of MyTabPageIndicator, hence the indicator.new syntax; this
        // instance is only measured and is not added to the indicator here.
        tabMenu = indicator.new TabView(this);
        UIUtil.measureView(tabMenu);
    }

    /**
     * Requests page 1 of the current type. When a user is signed in, the Authorization header
     * carries "Basic " plus the Base64 of email:password encoded as UTF-8.
     */
    private synchronized void initLoad() {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("format", "json");
        data.put("t", String.valueOf(type));
        data.put("page", "1");
        HashMap<String, String> headers = new HashMap<String, String>();
        try {
            if (UserStatus.getUserStatus().user != null) {
                headers.put("Authorization", "Basic " + BASE64Encoder.encode(
                        (UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/top_new.php?t=" + type, HotResult.class, headers, data, new BaseResponseListener(this, "") {

                    @Override
                    public void onBaseResponse(Object response) {
                        // A reply of another type leaves hotResult unchanged but still schedules
                        // the loading close below.
                        if (response instanceof HotResult) {
                            hotResult = (HotResult) response;
                            if (is_activity_active) {
                                showListFirst();
                            }
                        }
                        if (is_activity_active) {
                            // Closing the loader and showing the ad wait 300 ms after the reply.
                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    closeLoading();
                                    showTopGroundAdv();
                                }


                            }, 300);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        // On failure the screen closes after the same 300 ms delay, unless it was
                        // already destroyed.
                        if (is_activity_active) {
                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    closeLoading();
                                    finish();
                                }
                            }, 300);
                        }
                    }
                });
    }

    /**
     * Builds the tabs only if they are not built yet and nav is non-empty.
     */
    private void showListFirst() {
        if (hotResult != null) {
            HotActivity mContext = this;
            int selectedPos = 0;
            HotTitleInfo cur_info = null;
            if (!is_nav_init && hotResult.nav != null && hotResult.nav.size() > 0) {

                // Finds the tab whose t matches the reply's t. If none matches, the first tab is
                // selected and no tab receives the list.
                for (int i = 0; i < hotResult.nav.size(); i++) {
                    if (hotResult.t == hotResult.nav.get(i).t) {
                        selectedPos = i;
                        cur_info = hotResult.nav.get(i);
                        break;
                    }
                }
                if (cur_info != null) {
                    // The reply's d list is attached to the matching tab, so the adapter receives
                    // that tab's first page together with the nav entries.
                    cur_info.list = hotResult.d;
                }
                indicator.is_ready = true;
                // The adapter gets the height taken by the title bar plus one and a half tab
                // heights; for a 120 px title and an 80 px tab that is 120 + 120 = 240 px.
                HotPagerAdapter adapter = new HotPagerAdapter(mContext, hotResult.nav, rl_title.getMeasuredHeight() + (int) (tabMenu.getMeasuredHeight() * 1.5));
                viewpager.setAdapter(adapter);
                if (hotResult.nav != null) {
                    // The indicator is given every tab's t value in nav order.
                    ArrayList<Integer> ids = new ArrayList<Integer>();
                    for (HotTitleInfo i : hotResult.nav) {
                        ids.add(i.t);
                    }
                    indicator.setids(ids);
                }
                indicator.setViewPager(viewpager);
                indicator.setCurrentItem(selectedPos);
                indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    // Logs each tab switch under the ranking page's event name, with the selected
                    // tab's title.
                    public void onPageSelected(int arg0) {
                        /****** 友盟 ；切换排行榜 tag类型 ******/
                        MobclickAgent.onEvent(mContext, "msj5_topList", hotResult.nav.get(arg0).title);
                    }

                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    public void onPageScrollStateChanged(int arg0) {
                    }
                });

                is_nav_init = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        is_activity_active = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd("msj5_topList");
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onPageStart("msj5_topList");
        MobclickAgent.onEvent(this, "msj5_topList");
        super.onResume();
    }

    /**
     * Shows the TopGroundAD ad only when its configured page is "paihangbangnei" and its IS_SHOW
     * flag is set.
     */
    public void showTopGroundAdv() {
        if ("paihangbangnei".equals(TopGroundAD.getInstance().getShowPage())) {
            if (TopGroundAD.getInstance().IS_SHOW) {
                TopGroundAD.getInstance().showGroundAD(this, "msj5_topList");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the key event still goes on to the superclass handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);

    }
}
