/*
 * Shows ad entries as an endless carousel: with two or more entries the pager sees
 * Integer.MAX_VALUE pages, and each position is folded onto a prebuilt view and its entry by
 * taking it modulo the entry count. instantiateItem reattaches that view and loads its photo, and
 * destroyItem uses the shared is_child_removed flag to decide whether to detach it.
 */
package com.caltarel.meishi.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.NewADEntry;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterAdvAdapter extends PagerAdapter {
    BaseActivity mContext;
    public ArrayList<NewADEntry> list = new ArrayList<>();
    public ArrayList<View> pager_views = new ArrayList<>();
    ArrayList<View> itemView_cache = new ArrayList<View>();
    ArrayList<View> imageView_cache = new ArrayList<View>();
    String pre_title;
    ViewPager mViewPager;

    /**
     * Copies the entries and views into its own lists; pager_views needs at least as many views as
     * there are entries, since both are indexed by the same remainder.
     */
    public FilterAdvAdapter(BaseActivity context, List<View> list2, List<NewADEntry> list1, ViewPager mViewPager) {
        this.mContext = context;
        list.addAll(list1);
        this.mViewPager = mViewPager;
        pager_views.clear();
        pager_views.addAll(list2);
        this.pre_title = pre_title;
    }

    @Override
    public int getCount() {
        // Zero or one entry gives a plain count; more gives a near-endless count so swiping keeps
        // cycling over the same few pages.
        return list.size() == 0 ? 0 : list.size() == 1 ? 1
                : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 entries, position 7 maps to view and entry 1, since 7 % 3 is 1.
        View item_view = pager_views.get(position % list.size());
        // A view can have only one parent, so a view still attached for another position is
        // detached before being added again, and the flag records that.
        if (item_view.getParent() != null) {
            container.removeView(item_view);
            is_child_removed = true;
        }
        NewADEntry adinfo = list.get(position % list.size());
        // Entries whose click_type is 10 keep their view's image as built.
        if (adinfo.click_type != 10) {
            ImageView img = (ImageView) item_view.findViewById(R.id.img);
            mContext.imageLoader.displayImage(adinfo.photo,
                    img);
        }
        container.addView(item_view);
        return item_view;
    }

    boolean is_child_removed;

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

}
