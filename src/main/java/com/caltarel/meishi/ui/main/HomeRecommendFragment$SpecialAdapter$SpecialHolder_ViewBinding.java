/*
 * Binds the one BannerView of a topic row into a SpecialHolder and releases it on unbind. A
 * missing or mistyped banner view throws during construction. A second unbind throws
 * IllegalStateException because the target has already been cleared.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.banner.BannerView;

public class HomeRecommendFragment$SpecialAdapter$SpecialHolder_ViewBinding<T extends HomeRecommendFragment.SpecialAdapter.SpecialHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeRecommendFragment$SpecialAdapter$SpecialHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.li_main_recommend_special_banner, "field 'mBanner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;

    this.target = null;
  }
}
