package com.caltarel.meishi.adapter;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.ShopEntry;
import com.caltarel.meishi.tools.MiaoZhenThreadpool;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.MyWebView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Carousel adapter that cycles through a fixed set of prebuilt page views, one for each shop
 * entry.
 */
public class MaterialDetailAdvAdapter extends PagerAdapter {
    BaseActivity mContext;
    public ArrayList<ShopEntry> list = new ArrayList<ShopEntry>();
    public ArrayList<View> pager_views = new ArrayList<View>();
    ArrayList<View> itemView_cache = new ArrayList<View>();
    ArrayList<View> imageView_cache = new ArrayList<View>();
    ViewPager mViewPager;
    public String dish_name;
    boolean is_child_removed;


    /**
     * 创建一个新的实例 MaterialDetailAdvAdapter.
     * 轮播图
     *
     * @param pager_views
     * @param context
     * @param shops
     * @param viewPager
     */
    public MaterialDetailAdvAdapter(BaseActivity context, ArrayList<View> pager_views, List<ShopEntry> shops, ViewPager viewPager, String dish_name) {
        super();
        mContext = context;
        list.addAll(shops);
        mViewPager = viewPager;
        this.dish_name = dish_name;
        // Pages are the views the caller supplied, matched to shops by index. There should be at
        // least as many views as shops.
        this.pager_views.clear();
        this.pager_views.addAll(pager_views);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        if (list.size() == 0) {
            return 0;
        } else if (list.size() == 1) {
            return 1;
        } else {
            // With two or more entries the count is effectively endless, and a position maps to an
            // entry by position % size.
            return Integer.MAX_VALUE;       //可以无限轮播
        }
    }

    /**
     * 判断当前视图是否源自当前对象instance.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Pages are shared between positions, so removal alternates. If instantiateItem has already
     * detached the view, the next destroy is skipped so the page just re-added is not removed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!is_child_removed) {
            View view = pager_views.get(position % list.size());
            container.removeView(view);
            is_child_removed = true;
        } else {
            is_child_removed = false;
        }
    }


    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {finishUpdate()}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = pager_views.get(position % list.size());
        // The same view may still be attached under another position, so it is detached before
        // being added again.
        if (view.getParent() != null) {
            container.removeView(view);
            is_child_removed = true;
        }
        final ShopEntry info = list.get(position % list.size());
        ImageView iv = (ImageView) view.findViewById(R.id.img);
        // Every page loads its image when it is created, also the neighbours created off screen.
        mContext.imageLoader.displayImage(info.photo,
                iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //统计中部滚动的广告点击事件
                MobclickAgent.onEvent(mContext, "msj4_materialDetail","midScrollClick_"+position%list.size());
                Intent app_inner_browser_intent = new Intent(mContext, MyWebView.class);
                app_inner_browser_intent.putExtra("title", info.title);
                app_inner_browser_intent.putExtra("pre_title", dish_name);
                app_inner_browser_intent.putExtra("url", info.url);
                mContext.startActivity(app_inner_browser_intent);
                if (info.click_trackingURL != null && !"".equals(info.click_trackingURL)) {
                    Runnable trackingURLR = new Runnable() {
                        @Override
                        public void run() {
                            // The connection is never opened, so the submitted task makes no
                            // request.
                            HttpURLConnection conn = null;
                            if (conn != null) {
                                conn.disconnect();
                            }
                        }
                    };
                    MiaoZhenThreadpool.getInstance().submit(trackingURLR);
                }
            }
        });
        container.addView(view);
        return view;
    }
}
