/*
 * Ties the six @BindView fields of DiscoverArticleListFragment to views in the given source view,
 * and clears them on unbind. Each lookup goes through Butter Knife's findRequiredViewAsType, which
 * fails if the id is missing or the view has another type. The quoted field name appears in that
 * failure's message. unbind nulls every field so the fragment keeps no references to old views,
 * and it may run only once per binding.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.banner.BannerView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

public class DiscoverArticleListFragment_ViewBinding<T extends DiscoverArticleListFragment> implements Unbinder {
  /**
   * Set in the constructor; null after unbind marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public DiscoverArticleListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each view must exist in the layout and match the field's type, or binding fails right here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.article_list_top_banner, "field 'mBanner'", BannerView.class);
    target.mIndicatorRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_list_top_indicator, "field 'mIndicatorRecyclerView'", RecyclerView.class);
    target.mCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
    target.mTagRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_list_tag_recycler_view, "field 'mTagRecyclerView'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mListRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_list_recycler_view, "field 'mListRecyclerView'", PlusRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.mIndicatorRecyclerView = null;
    target.mCollapsingLayout = null;
    target.mTagRecyclerView = null;
    target.mAppBarLayout = null;
    target.mListRecyclerView = null;

    // Dropping target last is what makes a repeat call hit the check above.
    this.target = null;
  }
}
