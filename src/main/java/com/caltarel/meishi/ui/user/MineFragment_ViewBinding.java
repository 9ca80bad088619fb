/*
 * Binds MineFragment's views from a given root view. The constructor looks up each required id and
 * casts it into the fragment's field. For seventeen clickable views it installs a debouncing
 * listener that forwards to the fragment's single onClick with the clicked view, so onClick has to
 * tell them apart by the view it receives. Each clickable view is also kept in a private field of
 * this binder so unbind can later detach its listener and drop the reference. unbind may run only
 * once, because the cleared target makes a second call throw.
 */
package com.caltarel.meishi.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.NoScrollViewPager2;
import com.caltarel.meishi.widget.image.AvatarImageView;

/**
 * Finds the views of MineFragment in the given source view, casts them to their types and sends the clicks to its handlers.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being bound; it is set in the constructor and cleared at the end of unbind, and a
   * null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Each of these View fields holds a view that received a click listener and is kept only so
   * unbind can remove that listener; they stay non-null from the constructor until unbind.
   */
  private View mMainMineUserMessagesView;

  private View mMainMineUserTaskView;

  private View mMainMineUserCollectionView;

  private View mMainMineUserOrderView;

  private View mMainMineUserMyCommentView;

  private View mMainMineUserBasketView;

  private View mMainMineUserFeedbackView;

  private View mMainMineUserSettingView;

  private View mMainMineLoginUserAvatarRootView;

  private View mMainMineLoginUserDescRootView;

  private View mMainMineUserFollowView;

  private View mMainMineUserFansView;

  private View mMainMineUserDraftsView;

  private View mMainMineUserAvatarView;

  private View mMainMineUserNameView;

  private View mMainMineIntegralStoreView;

  private View mMainMineLogoutRootView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, assigned here, cast into a field
    // if it has one, remembered, and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted text only names the field in that error message. Plain fields like this one
    // get no listener.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.main_mine_top_title, "field 'mTopTitle'", RelativeLayout.class);
    target.mLoginRoot = Utils.findRequiredViewAsType(source, R.id.main_mine_login_root, "field 'mLoginRoot'", RelativeLayout.class);
    target.mUserAvatarBackgroud = Utils.findRequiredViewAsType(source, R.id.main_mine_login_user_avatar_backgroud, "field 'mUserAvatarBackgroud'", AvatarImageView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.main_mine_login_user_avatar, "field 'mUserAvatar'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.main_mine_login_user_name, "field 'mUserName'", TextView.class);
    target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.main_mine_login_user_desc, "field 'mUserDesc'", TextView.class);
    // The logout root is both a field and a click source, so it is found untyped first, then cast
    // for the field, and the same View is kept for the listener. The description string names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.main_mine_logout_root, "field 'mLogoutRoot' and method 'onClick'");
    target.mLogoutRoot = Utils.castView(view, R.id.main_mine_logout_root, "field 'mLogoutRoot'", RelativeLayout.class);
    mMainMineLogoutRootView = view;
    // DebouncingOnClickListener drops a second click that comes in before the first has been
    // processed, so a fast double tap does not act twice. doClick then passes the clicked view on
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar image and the user name below follow the same pattern as the logout root: one
    // lookup serves both a typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.main_mine_user_avatar, "field 'mImageAvatar' and method 'onClick'");
    target.mImageAvatar = Utils.castView(view, R.id.main_mine_user_avatar, "field 'mImageAvatar'", AvatarImageView.class);
    mMainMineUserAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextFansNum = Utils.findRequiredViewAsType(source, R.id.main_mine_user_fans_num, "field 'mTextFansNum'", TextView.class);
    target.mTextFocusNum = Utils.findRequiredViewAsType(source, R.id.main_mine_user_focus_num, "field 'mTextFocusNum'", TextView.class);
    target.mImageAvatarBackgroud = Utils.findRequiredViewAsType(source, R.id.main_mine_user_avatar_backgroud, "field 'mImageAvatarBackgroud'", AvatarImageView.class);
    view = Utils.findRequiredView(source, R.id.main_mine_user_name, "field 'mTextName' and method 'onClick'");
    target.mTextName = Utils.castView(view, R.id.main_mine_user_name, "field 'mTextName'", TextView.class);
    mMainMineUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mViewPager is cast to NoScrollViewPager2, so the layout has to declare that exact class at
    // this id or the cast fails.
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.main_mine_user_smart_tab_layout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_mine_user_view_pager, "field 'mViewPager'", NoScrollViewPager2.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The three red-dot badges are bound as fields only, with no click handling here.
    target.mOrderRedDot = Utils.findRequiredViewAsType(source, R.id.main_mine_user_order_red_dot, "field 'mOrderRedDot'", TextView.class);
    target.mTvRedDot = Utils.findRequiredViewAsType(source, R.id.main_mine_user_messages_red_dot, "field 'mTvRedDot'", TextView.class);
    target.mFeedbackRedDot = Utils.findRequiredViewAsType(source, R.id.main_mine_user_feedback_red_dot, "field 'mFeedbackRedDot'", TextView.class);
    // From here on the views carry only a click handler and no fragment field. They are looked up
    // untyped and never cast, and the description string mentions just the method.
    view = Utils.findRequiredView(source, R.id.main_mine_user_messages, "method 'onClick'");
    mMainMineUserMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_task, "method 'onClick'");
    mMainMineUserTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_collection, "method 'onClick'");
    mMainMineUserCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_order, "method 'onClick'");
    mMainMineUserOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_my_comment, "method 'onClick'");
    mMainMineUserMyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_basket, "method 'onClick'");
    mMainMineUserBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_feedback, "method 'onClick'");
    mMainMineUserFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_setting, "method 'onClick'");
    mMainMineUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logged-in header's avatar and description roots get click handling, whereas the
    // mUserAvatar and mUserDesc fields bound above got none.
    view = Utils.findRequiredView(source, R.id.main_mine_login_user_avatar_root, "method 'onClick'");
    mMainMineLoginUserAvatarRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_login_user_desc_root, "method 'onClick'");
    mMainMineLoginUserDescRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_follow, "method 'onClick'");
    mMainMineUserFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_fans, "method 'onClick'");
    mMainMineUserFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_user_drafts, "method 'onClick'");
    mMainMineUserDraftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_integral_store, "method 'onClick'");
    mMainMineIntegralStoreView = view;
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
    // A second unbind finds target null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the eighteen view fields stops the fragment from holding on to its old view
    // hierarchy.
    target.mTopTitle = null;
    target.mLoginRoot = null;
    target.mUserAvatarBackgroud = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserDesc = null;
    target.mLogoutRoot = null;
    target.mImageAvatar = null;
    target.mTextFansNum = null;
    target.mTextFocusNum = null;
    target.mImageAvatarBackgroud = null;
    target.mTextName = null;
    target.mSmartTabLayout = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.mOrderRedDot = null;
    target.mTvRedDot = null;
    target.mFeedbackRedDot = null;

    // Each listener is set to null before the reference is dropped. The anonymous listener
    // captures the fragment, so the view would otherwise keep the fragment reachable.
    mMainMineUserMessagesView.setOnClickListener(null);
    mMainMineUserMessagesView = null;
    mMainMineUserTaskView.setOnClickListener(null);
    mMainMineUserTaskView = null;
    mMainMineUserCollectionView.setOnClickListener(null);
    mMainMineUserCollectionView = null;
    mMainMineUserOrderView.setOnClickListener(null);
    mMainMineUserOrderView = null;
    mMainMineUserMyCommentView.setOnClickListener(null);
    mMainMineUserMyCommentView = null;
    mMainMineUserBasketView.setOnClickListener(null);
    mMainMineUserBasketView = null;
    mMainMineUserFeedbackView.setOnClickListener(null);
    mMainMineUserFeedbackView = null;
    mMainMineUserSettingView.setOnClickListener(null);
    mMainMineUserSettingView = null;
    mMainMineLoginUserAvatarRootView.setOnClickListener(null);
    mMainMineLoginUserAvatarRootView = null;
    mMainMineLoginUserDescRootView.setOnClickListener(null);
    mMainMineLoginUserDescRootView = null;
    mMainMineUserFollowView.setOnClickListener(null);
    mMainMineUserFollowView = null;
    mMainMineUserFansView.setOnClickListener(null);
    mMainMineUserFansView = null;
    mMainMineUserDraftsView.setOnClickListener(null);
    mMainMineUserDraftsView = null;
    mMainMineUserAvatarView.setOnClickListener(null);
    mMainMineUserAvatarView = null;
    mMainMineUserNameView.setOnClickListener(null);
    mMainMineUserNameView = null;
    mMainMineIntegralStoreView.setOnClickListener(null);
    mMainMineIntegralStoreView = null;
    mMainMineLogoutRootView.setOnClickListener(null);
    mMainMineLogoutRootView = null;

    // Cleared last, so the null check at the top catches any later call.
    this.target = null;
  }
}
