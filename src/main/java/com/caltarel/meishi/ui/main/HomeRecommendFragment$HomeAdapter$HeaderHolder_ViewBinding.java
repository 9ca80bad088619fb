/*
 * Connects the recommendation header layout to a HeaderHolder. It fills twenty view fields on the
 * holder and sends clicks from five views to the holder's single onClick(View), which tells them
 * apart by id. Two of those clickable views are also stored as ImageView fields. The three "all"
 * views are looked up only to attach a listener. This binding keeps all five clickable views in
 * private fields, so that unbind can detach their listeners after it clears the holder's fields.
 * The constructor must run on the UI thread against a fully inflated header, and unbind may run
 * only once.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.banner.BannerView;

public class HomeRecommendFragment$HomeAdapter$HeaderHolder_ViewBinding<T extends HomeRecommendFragment.HomeAdapter.HeaderHolder> implements Unbinder {
  protected T target;

  /**
   * These are kept so unbind can reach the views again and remove their click listeners. The
   * holder has no field at all for the three "all" views.
   */
  private View capacityIvView;
  private View menuIvView;
  private View mealsAllView;
  private View goodsAllView;
  private View specialAllView;

  @UiThread
  public HomeRecommendFragment$HomeAdapter$HeaderHolder_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure at this id is reported
    // against both. castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.home_recommend_capacity_iv, "field 'mCapacityIv' and method 'onClick'");
    target.mCapacityIv = Utils.castView(view, R.id.home_recommend_capacity_iv, "field 'mCapacityIv'", ImageView.class);
    capacityIvView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks, on this or any other debounced
    // view, until a runnable it posts to the view has run. A fast double tap therefore reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_recommend_menu_iv, "field 'mMenuIv' and method 'onClick'");
    target.mMenuIv = Utils.castView(view, R.id.home_recommend_menu_iv, "field 'mMenuIv'", ImageView.class);
    menuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to the section containers are only stored. Any click behaviour they have
    // is set up later by the holder itself.
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.main_recommend_top_banner, "field 'mTopBanner'", BannerView.class);
    target.mMealsIndicator = Utils.findRequiredViewAsType(source, R.id.main_recommend_meals_list_indicator, "field 'mMealsIndicator'", RecyclerView.class);
    target.mTextMealsTitle = Utils.findRequiredViewAsType(source, R.id.main_recommend_meals_title, "field 'mTextMealsTitle'", TextView.class);
    target.mPagerMeals = Utils.findRequiredViewAsType(source, R.id.main_recommend_meals_list, "field 'mPagerMeals'", ViewPager.class);
    target.mTextTodayRecommendTitle = Utils.findRequiredViewAsType(source, R.id.main_today_recommend_title, "field 'mTextTodayRecommendTitle'", TextView.class);
    target.mTodayRecommendPager = Utils.findRequiredViewAsType(source, R.id.main_today_recommend_list, "field 'mTodayRecommendPager'", BannerView.class);
    target.mTodayRecommendIndicator = Utils.findRequiredViewAsType(source, R.id.main_today_recommend_indicator, "field 'mTodayRecommendIndicator'", RecyclerView.class);
    target.mTextRecommendGoodsTitle = Utils.findRequiredViewAsType(source, R.id.main_recommend_goods_title, "field 'mTextRecommendGoodsTitle'", TextView.class);
    target.mRecommendGoodsCover = Utils.findRequiredViewAsType(source, R.id.main_recommend_goods_cover, "field 'mRecommendGoodsCover'", BannerView.class);
    target.mRecyclerGoods = Utils.findRequiredViewAsType(source, R.id.main_recommend_goods_list, "field 'mRecyclerGoods'", RecyclerView.class);
    target.mTextSpecialTitle = Utils.findRequiredViewAsType(source, R.id.main_recommend_special_title, "field 'mTextSpecialTitle'", TextView.class);
    target.mRecyclerSpecial = Utils.findRequiredViewAsType(source, R.id.main_recommend_special_list, "field 'mRecyclerSpecial'", RecyclerView.class);
    target.mRecyclerRecipe = Utils.findRequiredViewAsType(source, R.id.main_recommend_recipe_list, "field 'mRecyclerRecipe'", RecyclerView.class);
    // The five section containers are bound as plain Views with no type check. The holder only
    // toggles their visibility per section.
    target.mLayoutMeals = Utils.findRequiredView(source, R.id.main_recommend_meals_layout, "field 'mLayoutMeals'");
    target.mLayoutTodayRecommend = Utils.findRequiredView(source, R.id.main_today_recommend_layout, "field 'mLayoutTodayRecommend'");
    target.mLayoutGoodsRecommend = Utils.findRequiredView(source, R.id.main_recommend_goods_layout, "field 'mLayoutGoodsRecommend'");
    target.mLayoutSpecial = Utils.findRequiredView(source, R.id.main_recommend_special_layout, "field 'mLayoutSpecial'");
    target.mLayoutRecipe = Utils.findRequiredView(source, R.id.main_recommend_recipe_layout, "field 'mLayoutRecipe'");
    // The three "more" links must exist but have no holder field, so the lookup result is kept
    // only in this binding for unbind.
    view = Utils.findRequiredView(source, R.id.main_recommend_meals_all, "method 'onClick'");
    mealsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_recommend_goods_all, "method 'onClick'");
    goodsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_recommend_special_all, "method 'onClick'");
    specialAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCapacityIv = null;
    target.mMenuIv = null;
    target.mTopBanner = null;
    target.mMealsIndicator = null;
    target.mTextMealsTitle = null;
    target.mPagerMeals = null;
    target.mTextTodayRecommendTitle = null;
    target.mTodayRecommendPager = null;
    target.mTodayRecommendIndicator = null;
    target.mTextRecommendGoodsTitle = null;
    target.mRecommendGoodsCover = null;
    target.mRecyclerGoods = null;
    target.mTextSpecialTitle = null;
    target.mRecyclerSpecial = null;
    target.mRecyclerRecipe = null;
    target.mLayoutMeals = null;
    target.mLayoutTodayRecommend = null;
    target.mLayoutGoodsRecommend = null;
    target.mLayoutSpecial = null;
    target.mLayoutRecipe = null;

    // Removing the listeners drops their references to the holder, so the detached views no longer
    // call back into it. The binding's own view fields are nulled right after.
    capacityIvView.setOnClickListener(null);
    capacityIvView = null;
    menuIvView.setOnClickListener(null);
    menuIvView = null;
    mealsAllView.setOnClickListener(null);
    mealsAllView = null;
    goodsAllView.setOnClickListener(null);
    goodsAllView = null;
    specialAllView.setOnClickListener(null);
    specialAllView = null;

    this.target = null;
  }
}
