/*
 * Butter Knife binding that, when constructed, finds the header's first-letter TextView and
 * divider view in the source view by id and assigns them to the holder. unbind nulls both fields
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.caltarel.meishi.ui.recipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

/**
 * Generated class from Butter Knife.  Do not modify!
 */
public class CombineRecipeFragment$CombineRecipeAdapter$HeaderViewHolder_ViewBinding<T extends CombineRecipeFragment.CombineRecipeAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CombineRecipeFragment$CombineRecipeAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequired* throws if the id is missing, and the quoted field name is used in that error
    // message.
    target.mFirstLetter = Utils.findRequiredViewAsType(source, R.id.combine_recipe_first_letter, "field 'mFirstLetter'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.combine_recipe_item_line, "field 'mLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFirstLetter = null;
    target.mLine = null;

    this.target = null;
  }
}
