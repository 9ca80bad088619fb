/*
 * Butter Knife binding that, when constructed, finds the row's image, title and check-mark views
 * by id and type and stores them in the item holder. unbind clears all three fields and the
 * target. It may run only once, because a second call finds the target null and throws
 * IllegalStateException.
 */
package com.caltarel.meishi.ui.recipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.CircleImageView;

/**
 * Generated class from Butter Knife.  Do not modify!
 */
public class CombineRecipeFragment$ItemViewHolder_ViewBinding<T extends CombineRecipeFragment.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CombineRecipeFragment$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A view whose id exists but whose class does not match the requested type makes the lookup
    // fail instead of returning a wrongly typed view.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.food_material_image, "field 'mImage'", CircleImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.food_material_title, "field 'mTitle'", TextView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.food_material_check, "field 'mCheck'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTitle = null;
    target.mCheck = null;

    this.target = null;
  }
}
