/*
 * Contract for an indicator bound to a ViewPager, optionally at a starting page, that also listens
 * for page changes and takes data-change notices.
 */
package com.caltarel.meishi.view;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

	public void setViewPager(ViewPager view);

	public void setViewPager(ViewPager view, int initialPosition);

	public void setCurrentItem(int item);

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	public void notifyDataSetChanged();
}
