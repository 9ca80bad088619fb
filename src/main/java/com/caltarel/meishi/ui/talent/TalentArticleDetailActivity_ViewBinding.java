/*
 * Looks up views in an inflated layout, stores them in TalentArticleDetailActivity's fields, and
 * routes nine clickable views to the activity's single onClick(View). Each lookup uses a
 * findRequired method, which throws if the id is missing under source or the view has the wrong
 * type. The error message names the field, and the method too where a click is bound. The
 * clickable views are also kept in private fields, so that unbind can later detach their
 * listeners. unbind nulls the activity's view fields, clears those listeners, and drops target,
 * after which a second call throws IllegalStateException.
 */
package com.caltarel.meishi.ui.talent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.webview.CustomNoScrollWebView;
import com.caltarel.meishi.widget.image.AvatarImageView;

/**
 * T lets a subclass of the activity be bound through this class with its own type.
 */
public class TalentArticleDetailActivity_ViewBinding<T extends TalentArticleDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the marker that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * This and the eight fields below hold the same view objects as the activity's clickable fields.
   * They exist only so unbind can remove listeners after the activity's fields are nulled.
   */
  private View focusView;

  private View praiseView;

  private View moreCommentView;

  private View emptyReleaseCommentView;

  private View commentView;

  private View bottomCommentView;

  private View bottomCollectView;

  private View bottomShareView;

  private View backTopView;

  /**
   * Must run on the main thread, because it touches views and sets listeners. source must contain
   * every id used below, or construction stops at the first missing one.
   */
  @UiThread
  public TalentArticleDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_webview, "field 'mWebview'", CustomNoScrollWebView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_user_avatar, "field 'mUserAvatar'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_user_name, "field 'mUserName'", TextView.class);
    target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_user_desc, "field 'mUserDesc'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so one reference serves the
    // typed activity field, the private field used by unbind, and the listener.
    View view = Utils.findRequiredView(source, R.id.talent_article_detail_user_focus, "field 'mFocus' and method 'onClick'");
    target.mFocus = Utils.castView(view, R.id.talent_article_detail_user_focus, "field 'mFocus'", TextView.class);
    focusView = view;
    // The listener holds the final target parameter, not this.target, so it keeps its own
    // reference to the activity. The tapped view is passed through, which lets the one onClick
    // method branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as above for the praise button: find, cast, remember, and route to onClick.
    view = Utils.findRequiredView(source, R.id.talent_article_detail_praise, "field 'mPraise' and method 'onClick'");
    target.mPraise = Utils.castView(view, R.id.talent_article_detail_praise, "field 'mPraise'", ImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display state are bound with findRequiredViewAsType and get no listener or
    // private field.
    target.mPraiseRoot = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_praise_root, "field 'mPraiseRoot'", RelativeLayout.class);
    target.mPraiseNum = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_praise_num, "field 'mPraiseNum'", TextView.class);
    target.mPraiseUsers = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_praise_users, "field 'mPraiseUsers'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_comment_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.talent_article_detail_more_comment, "field 'mMoreComment' and method 'onClick'");
    target.mMoreComment = Utils.castView(view, R.id.talent_article_detail_more_comment, "field 'mMoreComment'", TextView.class);
    moreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutCommentEmpty = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_comment_empty, "field 'mLayoutCommentEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.talent_article_detail_empty_to_release_comment, "field 'mEmptyReleaseComment' and method 'onClick'");
    target.mEmptyReleaseComment = Utils.castView(view, R.id.talent_article_detail_empty_to_release_comment, "field 'mEmptyReleaseComment'", TextView.class);
    emptyReleaseCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mReleaseCommentRoot = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_release_comment_root, "field 'mReleaseCommentRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.talent_article_detail_to_release_comment, "field 'mComment' and method 'onClick'");
    target.mComment = Utils.castView(view, R.id.talent_article_detail_to_release_comment, "field 'mComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.talent_article_detail_root, "field 'mRoot'", LinearLayout.class);
    // The three bottom-bar buttons are looked up from source directly, not through mBottomRoot,
    // which is bound separately below.
    view = Utils.findRequiredView(source, R.id.talent_article_bottom_comment, "field 'mBottomComment' and method 'onClick'");
    target.mBottomComment = Utils.castView(view, R.id.talent_article_bottom_comment, "field 'mBottomComment'", ImageView.class);
    bottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talent_article_bottom_collect, "field 'mBottomCollect' and method 'onClick'");
    target.mBottomCollect = Utils.castView(view, R.id.talent_article_bottom_collect, "field 'mBottomCollect'", ImageView.class);
    bottomCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talent_article_bottom_share, "field 'mBottomShare' and method 'onClick'");
    target.mBottomShare = Utils.castView(view, R.id.talent_article_bottom_share, "field 'mBottomShare'", ImageView.class);
    bottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomRoot = Utils.findRequiredViewAsType(source, R.id.bottom_comment_collection_share, "field 'mBottomRoot'", LinearLayout.class);
    // Bound as a plain View with no type check, because it uses findRequiredView rather than the
    // AsType variant.
    target.mBottomLine = Utils.findRequiredView(source, R.id.talent_article_detail_bottom_line, "field 'mBottomLine'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.talent_article_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.talent_article_title, "field 'mTitle'", TextView.class);
    // The ninth and last clickable view; unbind must clear its listener as well, or the listener
    // keeps holding the activity.
    view = Utils.findRequiredView(source, R.id.talent_article_bottom_back_top, "field 'mBackTop' and method 'onClick'");
    target.mBackTop = Utils.castView(view, R.id.talent_article_bottom_back_top, "field 'mBackTop'", LinearLayout.class);
    backTopView = view;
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
    // Copied to a local, so the null check and all the field clearing use the same reference.
    T target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the activity stop holding references into the view hierarchy.
    target.mWebview = null;
    target.mToolbar = null;
    target.mProgressBar = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserDesc = null;
    target.mFocus = null;
    target.mPraise = null;
    target.mPraiseRoot = null;
    target.mPraiseNum = null;
    target.mPraiseUsers = null;
    target.mRecyclerView = null;
    target.mMoreComment = null;
    target.mLayoutCommentEmpty = null;
    target.mEmptyReleaseComment = null;
    target.mReleaseCommentRoot = null;
    target.mComment = null;
    target.mRoot = null;
    target.mBottomComment = null;
    target.mBottomCollect = null;
    target.mBottomShare = null;
    target.mBottomRoot = null;
    target.mBottomLine = null;
    target.mScrollView = null;
    target.mTitle = null;
    target.mBackTop = null;

    // Each anonymous listener captured the activity, so clearing the listeners breaks the link
    // from the views back to it. This relies on the private view fields still being set, which
    // holds only on the first unbind.
    focusView.setOnClickListener(null);
    focusView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    moreCommentView.setOnClickListener(null);
    moreCommentView = null;
    emptyReleaseCommentView.setOnClickListener(null);
    emptyReleaseCommentView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    bottomCommentView.setOnClickListener(null);
    bottomCommentView = null;
    bottomCollectView.setOnClickListener(null);
    bottomCollectView = null;
    bottomShareView.setOnClickListener(null);
    bottomShareView = null;
    backTopView.setOnClickListener(null);
    backTopView = null;

    // Cleared last; from here on any further unbind call hits the IllegalStateException above.
    this.target = null;
  }
}
