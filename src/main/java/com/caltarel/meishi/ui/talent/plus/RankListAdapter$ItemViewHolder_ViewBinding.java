/*
 * Stores six child views of one rank list row into the fields of a RankListAdapter.ItemViewHolder,
 * and later clears them. The binding holds its target from construction until unbind. Unbind can
 * succeed only once, because it nulls the target and a second call finds null and throws.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;

public class RankListAdapter$ItemViewHolder_ViewBinding<T extends RankListAdapter.ItemViewHolder> implements Unbinder {
  /**
   * This is non-null from construction until unbind, and the null check in unbind relies on that.
   */
  protected T target;

  @UiThread
  public RankListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view type in the row layout makes these calls throw at construction,
    // naming the field.
    target.line = Utils.findRequiredView(source, R.id.rank_task_line, "field 'line'");
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.rank_icon, "field 'mIcon'", WebImageView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.rank_user_avatar, "field 'mUserAvatar'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.rank_user_name, "field 'mUserName'", TextView.class);
    target.mTaskNum = Utils.findRequiredViewAsType(source, R.id.rank_task_num, "field 'mTaskNum'", TextView.class);
    target.mTaskDesc = Utils.findRequiredViewAsType(source, R.id.rank_task_desc, "field 'mTaskDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails loudly here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line = null;
    target.mIcon = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mTaskNum = null;
    target.mTaskDesc = null;

    // Clearing this marks the binding as used up and releases the holder it pointed to.
    this.target = null;
  }
}
