/*
 * Binds the eight header views of the dish detail header holder to its fields by resource id, and
 * releases them again. The constructor must run on the UI thread and looks up each view inside the
 * given source view. unbind nulls every field and then its own target, so a second call throws
 * IllegalStateException. Subclasses that override unbind must call this one.
 */
package com.caltarel.meishi.ui.user.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.CircleImageView;

public class DishDetailAdapter$HeaderViewHolder_ViewBinding<T extends DishDetailAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DishDetailAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout without any one of these eight views fails at construction.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.dish_detail_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.dish_edit_name, "field 'mEditName'", EditText.class);
    target.mEditDesc = Utils.findRequiredViewAsType(source, R.id.dish_edit_desc, "field 'mEditDesc'", EditText.class);
    target.mEditRoot = Utils.findRequiredViewAsType(source, R.id.dish_detail_header_edit_root, "field 'mEditRoot'", LinearLayout.class);
    target.mCompleteName = Utils.findRequiredViewAsType(source, R.id.dish_complete_name, "field 'mCompleteName'", TextView.class);
    target.mCompleteNumber = Utils.findRequiredViewAsType(source, R.id.dish_complete_number, "field 'mCompleteNumber'", TextView.class);
    target.mCompleteDesc = Utils.findRequiredViewAsType(source, R.id.dish_complete_desc, "field 'mCompleteDesc'", TextView.class);
    target.mCompleteRoot = Utils.findRequiredViewAsType(source, R.id.dish_detail_header_complete_root, "field 'mCompleteRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mEditName = null;
    target.mEditDesc = null;
    target.mEditRoot = null;
    target.mCompleteName = null;
    target.mCompleteNumber = null;
    target.mCompleteDesc = null;
    target.mCompleteRoot = null;

    // Clearing target last is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
