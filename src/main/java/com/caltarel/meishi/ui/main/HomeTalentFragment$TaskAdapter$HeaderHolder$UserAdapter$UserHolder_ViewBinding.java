/*
 * Looks up the avatar and name views of a talent-user row inside the given source view and stores
 * them in the holder's fields, then clears those fields again on unbind so the holder stops
 * referencing the views.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;

public class HomeTalentFragment$TaskAdapter$HeaderHolder$UserAdapter$UserHolder_ViewBinding<T extends HomeTalentFragment.TaskAdapter.HeaderHolder.UserAdapter.UserHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeTalentFragment$TaskAdapter$HeaderHolder$UserAdapter$UserHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.li_home_talent_user_avatar, "field 'mImageAvatar'", AvatarImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.li_home_talent_user_name, "field 'mTextName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageAvatar = null;
    target.mTextName = null;

    this.target = null;
  }
}
