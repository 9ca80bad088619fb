/*
 * Binds BannerView's pager and close button from the inflated view, and clears them in unbind.
 */
package com.caltarel.meishi.widget.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jelkjh.meishi.R;

public class BannerView_ViewBinding<T extends BannerView> implements Unbinder {
  protected T target;

  @UiThread
  public BannerView_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required, so a layout missing either id fails as soon as binding runs.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ad_pager, "field 'mViewPager'", ConvenientBanner.class);
    target.mBtnClose = Utils.findRequiredView(source, R.id.ad_close, "field 'mBtnClose'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mViewPager = null;
    target.mBtnClose = null;

    this.target = null;
  }
}
