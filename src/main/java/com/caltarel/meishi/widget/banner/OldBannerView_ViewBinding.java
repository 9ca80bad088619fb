/*
 * The constructor looks up the pager and close button in the source view, stores them in the
 * target's fields and routes close clicks to target.onClick. unbind undoes all three and clears
 * the target, and a second unbind throws.
 */
package com.caltarel.meishi.widget.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jelkjh.meishi.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Finds the views of OldBannerView in the given source view, casts them to their types and sends the clicks to its handlers.
 */
public class OldBannerView_ViewBinding<T extends OldBannerView> implements Unbinder {
  protected T target;

  /**
   * Lets unbind detach the listener after the target's field is cleared.
   */
  private View mAdCloseView;

  @UiThread
  public OldBannerView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or of the wrong type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ad_pager, "field 'mViewPager'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.ad_close, "field 'mBtnClose' and method 'onClick'");
    target.mBtnClose = Utils.castView(view, R.id.ad_close, "field 'mBtnClose'", View.class);
    mAdCloseView = view;
    // Close taps that come too quickly after one another are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mBtnClose = null;

    mAdCloseView.setOnClickListener(null);
    mAdCloseView = null;

    this.target = null;
  }
}
