/*
 * Hosts a two-page ViewPager with one tab per page: guanzhu at index 0 and fensi at index 1.
 * FollowNewAdapter supplies the pages for the "uid" extra, and the "is_follow" extra picks the
 * starting page. Tab clicks and page swipes both update current_Id, recolour the tabs and slide
 * v_scroll_line under the chosen tab with MoveAnimation. initView computes slide_width, the
 * distance between the two tab positions.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.FollowNewAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.UIUtil;

public class FollowNewActivity extends BaseActivity {
    private static final String UmengID = "fansAndguanzhu";

    FollowNewActivity mContext;

    TextView tv_title;
    TextView tv_back;

    private LinearLayout ll_title_back;

    TextView[] tv_tab = new TextView[2];
    View rl_title;

    String uid;
    String title;
    String pre_title;
    public static final int guanzhu = 0;
    public static final int fensi = 1;
    private ViewPager viewpager;
    private View v_scroll_line;

    boolean is_follow;

    /**
     * Must match the pager's page, because every line animation starts from slide_width *
     * current_Id. A tab click updates it before setCurrentItem, so the onPageSelected that follows
     * moves the line from a spot to that same spot.
     */
    int current_Id = guanzhu;//默认第一个页面
    private int slide_width;//滑块移动距离

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_new);

        mContext = this;

        title = getIntent().getStringExtra("title");
        pre_title = getIntent().getStringExtra("pre_title");
        uid = getIntent().getStringExtra("uid");

        is_follow = getIntent().getBooleanExtra("is_follow", false);

        if (uid == null || "".equals(uid)) {
            finish();
        }
        initView();

        // The selected tab is coloured color_ff4c39 and the other color_63; the page index doubles
        // as the tab_tab index.
        if (is_follow) {
            tv_tab[0].setTextColor(getResources().getColor(R.color.color_ff4c39));
            tv_tab[1].setTextColor(getResources().getColor(R.color.color_63));
            viewpager.setCurrentItem(guanzhu);
        } else {
            tv_tab[0].setTextColor(getResources().getColor(R.color.color_63));
            tv_tab[1].setTextColor(getResources().getColor(R.color.color_ff4c39));
            viewpager.setCurrentItem(fensi);
        }
    }

    private void initView() {
        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        tv_tab[0] = (TextView) findViewById(R.id.tv_guanzhu);
        tv_tab[1] = (TextView) findViewById(R.id.tv_fensi);

        tv_tab[0].setOnClickListener(tabClick);
        tv_tab[1].setOnClickListener(tabClick);

        v_scroll_line = findViewById(R.id.v_scroll_line);

        UIUtil.measureView(tv_tab[0]);
        slide_width = tv_tab[0].getMeasuredWidth();
        v_scroll_line.getLayoutParams().width = slide_width;

        // Splits the width left after 160dp and both tab widths into four equal paddings, one on
        // each side of each tab. Example: 1080 px wide, 160dp = 480 px and tabs 120 px wide give
        // (1080-480-240)/4 = 90.
        int padd_w = (displayWidth - UIUtil.dip2px(this,160) - slide_width * 2) / 4;
        tv_tab[0].setPadding(padd_w, 0, padd_w, 0);
        tv_tab[1].setPadding(padd_w, 0, padd_w, 0);

        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) v_scroll_line.getLayoutParams();
        // Putting the padding into the margins lines the line up with the first tab's text.
        lps.leftMargin = padd_w;
        lps.rightMargin = padd_w;

        // Becomes a full padded tab width, the step between the two tab positions; in the example
        // 120 + 2*90 = 300 px.
        slide_width += padd_w * 2;

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        viewpager.setAdapter(new FollowNewAdapter(this,uid,title));
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads current_Id before it is updated, so the line moves from the old tab's
                // offset to the new one's.
                MoveAnimation(v_scroll_line, slide_width * current_Id, slide_width * position);
                tv_tab[current_Id].setTextColor(getResources().getColor(R.color.color_63));

                MobclickAgent.onEvent(mContext, UmengID, "fansAndGuanzhu_pageSelected" + position);

                current_Id = position;
                tv_tab[current_Id].setTextColor(getResources().getColor(R.color.color_ff4c39));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    View.OnClickListener tabClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            // Clicking the tab that is already selected returns at once, with no event, animation
            // or page change.
            if (id == R.id.tv_guanzhu) {
                if (current_Id == guanzhu) {
                    return;
                }

                MobclickAgent.onEvent(mContext, UmengID, "guanzhu_click");

                MoveAnimation(v_scroll_line, slide_width * current_Id, slide_width * guanzhu);
                tv_tab[current_Id].setTextColor(getResources().getColor(R.color.color_63));
                current_Id = guanzhu;
            } else if (id == R.id.tv_fensi) {
                if (current_Id == fensi) {
                    return;
                } else {
                    MobclickAgent.onEvent(mContext, UmengID, "fans_click");

                    MoveAnimation(v_scroll_line, slide_width * current_Id, slide_width * fensi);
                    tv_tab[current_Id].setTextColor(getResources().getColor(R.color.color_63));
                    current_Id = fensi;
                }
            }

            tv_tab[current_Id].setTextColor(getResources().getColor(R.color.color_ff4c39));
            viewpager.setCurrentItem(current_Id);
        }
    };

    /**
     * 滑块移动动画封装
     *
     * @param fromX 起点位置
     * @param toX   至
     */
    private void MoveAnimation(View v, float fromX, float toX) {
        // Only X moves; the line travels from fromX to toX in 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        translateAnimation.setDuration(300);
        // Keeps the line drawn at toX after the animation ends, since the view's own layout
        // position never changes and each later move starts from an offset computed from
        // current_Id.
        translateAnimation.setFillAfter(true);
        v.startAnimation(translateAnimation);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd("ms_guanzhu_fensi");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Opens the analytics page under UmengID and records a "page_show" event each time the
        // screen resumes.
        MobclickAgent.onPageStart(UmengID);
        MobclickAgent.onEvent(this, UmengID, "page_show");

        super.onResume();
    }
}
