/*
 * Finds the six header views of DynamicBaseViewHolder by id and assigns them to the holder's
 * package-visible fields. It keeps the holder as target until unbind, which nulls those fields and
 * the target and is chained to by subclass bindings.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;

public class DynamicBaseViewHolder_ViewBinding<T extends DynamicBaseViewHolder> implements Unbinder {
  /**
   * Protected so that subclass bindings can take the target before this class clears it.
   */
  protected T target;

  @UiThread
  public DynamicBaseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different class.
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.dynamic_user_avator, "field 'mUserAvator'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.dynamic_user_name, "field 'mUserName'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.dynamic_tag, "field 'mTag'", TextView.class);
    target.mUserRoot = Utils.findRequiredViewAsType(source, R.id.dynamic_user_root, "field 'mUserRoot'", LinearLayout.class);
    target.mTaskName = Utils.findRequiredViewAsType(source, R.id.dynamic_task_name, "field 'mTaskName'", TextView.class);
    target.mTaskRoot = Utils.findRequiredViewAsType(source, R.id.dynamic_task_root, "field 'mTaskRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserAvator = null;
    target.mUserName = null;
    target.mTag = null;
    target.mUserRoot = null;
    target.mTaskName = null;
    target.mTaskRoot = null;

    // Cleared last, which marks the binding as spent for the check above.
    this.target = null;
  }
}
