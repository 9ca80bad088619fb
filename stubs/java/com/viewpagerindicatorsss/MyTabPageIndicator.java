// Stand-in for MyTabPageIndicator (com.viewpagerindicatorsss), a fork of ViewPagerIndicator's TabPageIndicator that
// no registry serves: a horizontally scrolling row of text tabs, one per page of the ViewPager, titled by the
// adapter's getPageTitle. The pager's page is the selected tab (kept in view); a tapped tab turns the pager; page
// changes are passed on to the listener set with setOnPageChangeListener. setids gives each tab an id (its tag).
package com.viewpagerindicatorsss;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MyTabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /** Set by the app once the pages are known. */
    public boolean is_ready;

    private final LinearLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private ArrayList<Integer> mIds;
    private int mSelectedTabIndex;

    /** One tab: a centred title; its index is its position in the row. */
    public class TabView extends TextView {

        private int mIndex;

        public TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            int h = dp(12);
            int v = dp(10);
            setPadding(h, v, h, v);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        public int getIndex() {
            return mIndex;
        }
    }

    public MyTabPageIndicator(Context context) {
        this(context, null);
    }

    public MyTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setids(ArrayList<Integer> ids) {
        mIds = ids;
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager == viewPager) {
            return;
        }
        // TabPageIndicator, which this class is forked from, throws IllegalStateException when the
        // pager has no adapter. Here such a pager just gets no tabs.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setCurrentItem(int item) {
        // TabPageIndicator throws IllegalStateException when no ViewPager has been bound. This
        // stub returns without doing anything.
        if (mViewPager == null) {
            return;
        }
        mSelectedTabIndex = item;
        mViewPager.setCurrentItem(item);
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            mTabLayout.getChildAt(i).setSelected(i == item);
        }
        if (item < mTabLayout.getChildCount()) {
            final View tab = mTabLayout.getChildAt(item);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    private void notifyDataSetChanged() {
        mTabLayout.removeAllViews();
        PagerAdapter adapter = mViewPager != null ? mViewPager.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            TabView tab = new TabView(getContext());
            tab.mIndex = i;
            tab.setText(title != null ? title : "");
            if (mIds != null && i < mIds.size()) {
                tab.setTag(mIds.get(i));
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(((TabView) v).getIndex());
                }
            });
            mTabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mSelectedTabIndex >= adapter.getCount()) {
            mSelectedTabIndex = Math.max(0, adapter.getCount() - 1);
        }
        setCurrentItem(mSelectedTabIndex);
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
