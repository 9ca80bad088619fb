/*
 * Wires the talent header holder to its layout. The user list, banner and title views are found in
 * the source view and written into the holder, and the mine-tasks view gets a debounced click
 * listener that calls the holder's onClick. unbind reverses all of this, clearing the fields and
 * the listener, and throws if it is called twice.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.banner.BannerView;

public class HomeTalentFragment$TaskAdapter$HeaderHolder_ViewBinding<T extends HomeTalentFragment.TaskAdapter.HeaderHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it set on that view.
   */
  private View view2131691543;

  @UiThread
  public HomeTalentFragment$TaskAdapter$HeaderHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.header_talent_user_list, "field 'mRecycler'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.header_talent_user_banner, "field 'mBanner'", BannerView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_talent_user_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_talent_task_mine, "method 'onClick'");
    view2131691543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mBanner = null;
    target.mTextTitle = null;

    // Detaching the listener drops the anonymous listener's reference to target, which clearing
    // the fields alone would leave in place.
    view2131691543.setOnClickListener(null);
    view2131691543 = null;

    this.target = null;
  }
}
