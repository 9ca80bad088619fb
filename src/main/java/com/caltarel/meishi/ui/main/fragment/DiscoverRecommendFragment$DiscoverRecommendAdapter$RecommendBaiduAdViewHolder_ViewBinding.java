/*
 * Binds the eight view fields of a RecommendBaiduAdViewHolder to views found by id under a root
 * view, and clears them again on unbind. The constructor fills every field in one pass, and unbind
 * nulls the same fields and then the stored target. Because of that last step, a second unbind
 * call throws instead of silently repeating.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;

public class DiscoverRecommendFragment$DiscoverRecommendAdapter$RecommendBaiduAdViewHolder_ViewBinding<T extends DiscoverRecommendFragment.DiscoverRecommendAdapter.RecommendBaiduAdViewHolder> implements Unbinder {
  /**
   * Set only by the constructor and nulled by unbind; a null value is what unbind checks to detect
   * bindings that were already cleared.
   */
  protected T target;

  @UiThread
  public DiscoverRecommendFragment$DiscoverRecommendAdapter$RecommendBaiduAdViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from the inflated layout or the view is not of
    // the given class, the lookup fails. The quoted field name identifies the field in that
    // failure.
    target.mBaiduAdIcon = Utils.findRequiredViewAsType(source, R.id.baidu_ad_icon, "field 'mBaiduAdIcon'", WebImageView.class);
    target.mBaiduAdTitle = Utils.findRequiredViewAsType(source, R.id.baidu_ad_title, "field 'mBaiduAdTitle'", TextView.class);
    target.mBaiduAdRoot = Utils.findRequiredViewAsType(source, R.id.baidu_ad_root, "field 'mBaiduAdRoot'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.baidu_ad_avatar, "field 'mAvatar'", AvatarImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.baidu_ad_name, "field 'mName'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.baidu_ad_tag, "field 'mTag'", LinearLayout.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.baidu_ad_tag_arrow, "field 'mArrow'", ImageView.class);
    target.mBaiduadInnerRoot = Utils.findRequiredViewAsType(source, R.id.baiduad_inner_root, "field 'mBaiduadInnerRoot'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBaiduAdIcon = null;
    target.mBaiduAdTitle = null;
    target.mBaiduAdRoot = null;
    target.mAvatar = null;
    target.mName = null;
    target.mTag = null;
    target.mArrow = null;
    target.mBaiduadInnerRoot = null;

    // Clearing the target after the fields is what makes the null check in unbind reject any later
    // call.
    this.target = null;
  }
}
