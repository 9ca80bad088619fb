/*
 * Binds HomeFragment's view fields to views found by id in a source view. Clicks on the search
 * layout, the expand button and the message icon all go to target.onViewClicked, so that method
 * must tell the views apart by the View it receives. The binding keeps its own references to those
 * three clickable views so that unbind can detach their listeners after the target's fields are
 * cleared. unbind may be called only once, and a second call throws.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View mMainRecommendSearchLayoutView;

  private View mBtnTopExpandView;

  private View mIvEmailView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView fails when the id is missing from the layout, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.main_recommend_search_layout, "field 'mMainRecommendSearchLayout' and method 'onViewClicked'");
    target.mMainRecommendSearchLayout = Utils.castView(view, R.id.main_recommend_search_layout, "field 'mMainRecommendSearchLayout'", LinearLayout.class);
    mMainRecommendSearchLayoutView = view;
    // The debouncing listener ignores rapid repeat clicks. The anonymous class captures target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextSearchHint = Utils.findRequiredViewAsType(source, R.id.main_recommend_search_text, "field 'mTextSearchHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_recommend_search_drop, "field 'mBtnTopExpand' and method 'onViewClicked'");
    target.mBtnTopExpand = Utils.castView(view, R.id.main_recommend_search_drop, "field 'mBtnTopExpand'", ImageView.class);
    mBtnTopExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageSearchIcon = Utils.findRequiredViewAsType(source, R.id.main_recommend_search_icon, "field 'mImageSearchIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_mine_user_messages, "field 'mIvEmail' and method 'onViewClicked'");
    target.mIvEmail = Utils.castView(view, R.id.main_mine_user_messages, "field 'mIvEmail'", ImageView.class);
    mIvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRedDot = Utils.findRequiredViewAsType(source, R.id.main_mine_user_messages_red_dot, "field 'mTvRedDot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainRecommendSearchLayout = null;
    target.mTextSearchHint = null;
    target.mBtnTopExpand = null;
    target.mImageSearchIcon = null;
    target.mIvEmail = null;
    target.mTvRedDot = null;

    // Removing the listeners drops the captured target reference from the views, which may outlive
    // the fragment.
    mMainRecommendSearchLayoutView.setOnClickListener(null);
    mMainRecommendSearchLayoutView = null;
    mBtnTopExpandView.setOnClickListener(null);
    mBtnTopExpandView = null;
    mIvEmailView.setOnClickListener(null);
    mIvEmailView = null;

    this.target = null;
  }
}
