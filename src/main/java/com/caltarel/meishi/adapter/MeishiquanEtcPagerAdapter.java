package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.imageloader.view.RoundedCornerRecyclingImageView;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.NewHomeTop3Info;
import com.caltarel.meishi.service.ADXXXService;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel adapter that inflates a new page for each position and counts clicks under the given
 * event and label names.
 */
public class MeishiquanEtcPagerAdapter extends PagerAdapter {
    Activity mContext;
    public ArrayList<NewHomeTop3Info> list = new ArrayList<NewHomeTop3Info>();
    ArrayList<View> itemView_cache = new ArrayList<View>();
    ViewPager mViewPager;
    private boolean isDownImage;
    DownImage imageLoader;
    boolean is_child_removed;

    private String umengEvent = "main3_HomePage";//统计的主要事件
    private String umengLabel = "clickAdv_";// 统计的次要事件

    private String zgBannerName = "";

    boolean isRound;

    /**
     * 创建一个新的实例 MeishiquanEtcPagerAdapter.
     *
     * @param isDownImage 标识图片是否直接下载完全
     * @param recipes
     * @param context
     * @param viewPager
     * @param umengEvent  统计事件
     * @param umengLabel  统计事件
     * @param isRound     为false且isDownImage时图片不显示圆角
     */
    public MeishiquanEtcPagerAdapter(DownImage imageLoader, Activity context, List<NewHomeTop3Info> recipes, ViewPager viewPager, boolean isDownImage, String umengEvent, String umengLabel, boolean isRound, String zgBannerName) {
        super();
        mContext = context;
        list.addAll(recipes);
        mViewPager = viewPager;
        this.isDownImage = isDownImage;
        this.isRound = isRound;
        this.imageLoader = imageLoader;
        this.umengEvent = umengEvent;
        this.umengLabel = umengLabel;
        this.zgBannerName = zgBannerName;
    }

    public MeishiquanEtcPagerAdapter(DownImage imageLoader, Activity context, List<NewHomeTop3Info> recipes, ViewPager viewPager, boolean isDownImage, String umengEvent, String umengLabel, String zgBannerName) {
        this(imageLoader, context, recipes, viewPager, isDownImage, umengEvent, umengLabel, true, zgBannerName);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // With two or more entries the count is effectively endless, and a position maps to an
        // entry by position % size.
        if (list.size() == 0) {
            return 0;
        } else if (list.size() == 1) {
            return 1;
        } else
            return Integer.MAX_VALUE;       //可以无限轮播
    }

    /**
     * 判断当前视图是否源自当前对象instance.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Every page is inflated new, so the page object can simply be removed.
        container.removeView((View) object);
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from .
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final NewHomeTop3Info info = list.get(position % list.size());
        View view = View.inflate(mContext, R.layout.item_pager_home_topimg, null);
        // A missing or non-numeric click_type stays -1 and is treated as an ordinary image.
        int click_type = -1;
        try {
            click_type = Integer.parseInt(info.click_type);
        } catch (Exception e) {

        }
        // 如果是图片的话按照正常逻辑处理,点击类型为10时不加载图片
        if (click_type != 10) {
            RoundedCornerRecyclingImageView iv = (RoundedCornerRecyclingImageView) view.findViewById(R.id.img);
            if (isDownImage && iv != null) {
                //如果图片加载敞亮为isDownImage,那么图片肯定不是圆角,要把drawableRadius设置为0
                if (!isRound) {
                    // A radius of 0 gives square corners and applies only when isDownImage is set
                    // and isRound is false.
                    iv.setDrawableRadius(0);
                }

            }
            imageLoader.displayImage(info.photo, iv);
            // The label is built from the entry index and its aid. For example, the default label
            // with index 2 and aid 7 gives "clickAdv_2_7".
            iv.setOnClickListener(new ClassClickListener(mContext, "返回", info.jump, umengEvent, umengLabel + position % list.size() + "_" + info.aid, info.click_trackingURL, zgBannerName) {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    super.onClick(v);
                    // Click URLs are queued after the base listener has handled the jump.
                    ADXXXService.addUrl(mContext, info.click_urls);

                }
            });
        }
        container.addView(view);
        return view;
    }

}
