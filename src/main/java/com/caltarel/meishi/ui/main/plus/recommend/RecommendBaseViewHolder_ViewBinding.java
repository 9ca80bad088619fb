/*
 * Wires the four header views shared by recommendation rows into a RecommendBaseViewHolder, and
 * clears them on unbind. It is generic in the holder type so that subclass bindings can extend it.
 * A subclass binding calls this constructor first and then fills its own fields. Its unbind calls
 * this one, which throws if the bindings were already cleared.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;

public class RecommendBaseViewHolder_ViewBinding<T extends RecommendBaseViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendBaseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mUserRoot = Utils.findRequiredViewAsType(source, R.id.recommend_user_root, "field 'mUserRoot'", LinearLayout.class);
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.recommend_user_avator, "field 'mUserAvator'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.recommend_user_name, "field 'mUserName'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.recommend_tag, "field 'mTag'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserRoot = null;
    target.mUserAvator = null;
    target.mUserName = null;
    target.mTag = null;

    this.target = null;
  }
}
