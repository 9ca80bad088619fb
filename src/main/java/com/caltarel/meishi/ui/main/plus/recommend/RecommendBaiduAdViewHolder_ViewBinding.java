/*
 * Binds the seven view fields of a RecommendBaiduAdViewHolder to child views of its item layout,
 * and clears them again. The constructor looks up each view by id in the source view and casts it
 * to the field's type, throwing if the view is missing or has another type. unbind nulls every
 * field, then drops the target so that a second call is detected.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendBaiduAdViewHolder_ViewBinding<T extends RecommendBaiduAdViewHolder> implements Unbinder {
  /**
   * The holder whose fields are set. It becomes null at the end of unbind, and unbind uses that to
   * tell that it has already run.
   */
  protected T target;

  @UiThread
  public RecommendBaiduAdViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mBaiduAdIcon = Utils.findRequiredViewAsType(source, R.id.baidu_ad_icon, "field 'mBaiduAdIcon'", WebImageView.class);
    target.mBaiduAdTitle = Utils.findRequiredViewAsType(source, R.id.baidu_ad_title, "field 'mBaiduAdTitle'", TextView.class);
    target.mBaiduAdRoot = Utils.findRequiredViewAsType(source, R.id.baidu_ad_root, "field 'mBaiduAdRoot'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.baidu_ad_avatar, "field 'mAvatar'", AvatarImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.baidu_ad_name, "field 'mName'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.baidu_ad_tag, "field 'mTag'", LinearLayout.class);
    target.mBaiduadInnerRoot = Utils.findRequiredViewAsType(source, R.id.baiduad_inner_root, "field 'mBaiduadInnerRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of silently succeeding, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBaiduAdIcon = null;
    target.mBaiduAdTitle = null;
    target.mBaiduAdRoot = null;
    target.mAvatar = null;
    target.mName = null;
    target.mTag = null;
    target.mBaiduadInnerRoot = null;

    this.target = null;
  }
}
