/*
 * Finds the seven child views of an article row, stores them in the holder's fields and clears
 * them again on unbind. The constructor must run before the holder reads those fields, and unbind
 * may run only once per binding.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder_ViewBinding<T extends MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder_ViewBinding(T target,
      View source) {
    // The target is kept so unbind can reach the same holder; unbind sets it to null, and that
    // null is how a second call is detected.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type. The quoted string names the field in that error, so a layout change fails here rather
    // than later with a null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mine_center_article_title, "field 'mTitle'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.mine_center_article_state, "field 'mState'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.mine_center_article_image, "field 'mImage'", WebImageView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.mine_center_comment_num, "field 'mCommentNum'", TextView.class);
    target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.mine_center_collection_num, "field 'mCollectionNum'", TextView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.mine_center_publish_time, "field 'mPublishTime'", TextView.class);
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.mine_center_options, "field 'mOptions'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row views, so they are not kept
    // through the holder.
    target.mTitle = null;
    target.mState = null;
    target.mImage = null;
    target.mCommentNum = null;
    target.mCollectionNum = null;
    target.mPublishTime = null;
    target.mOptions = null;

    this.target = null;
  }
}
