// Stand-in for the ViewPagerIndicator library's Indicator (shizhefei.view.indicator.Indicator), which no registry
// serves: a row of tabs made by an IndicatorAdapter, one of them selected; IndicatorViewPager links it to a
// ViewPager.
package shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {

    /** Builds the tabs again from the adapter. */
    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setCurrentItem(int item);

    int getCurrentItem();

    /** Follows the pager while it scrolls, so the bar can move between two tabs. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    interface IndicatorAdapter {
        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }

    /** A tab was tapped. */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }
}
