/*
 * Attaches a basket row holder's name and unit text views by looking them up in the row view, and
 * detaches them on unbind.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

public class RecipeBasketDialog$BasketAdapter$BasketHolder_ViewBinding<T extends RecipeBasketDialog.BasketAdapter.BasketHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecipeBasketDialog$BasketAdapter$BasketHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Throws if the row view lacks either id or the found view is not a TextView; the quoted field
    // name only labels that error.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.li_recipe_basket, "field 'mTextName'", TextView.class);
    target.mTextUnit = Utils.findRequiredViewAsType(source, R.id.li_recipe_unit, "field 'mTextUnit'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextName = null;
    target.mTextUnit = null;

    this.target = null;
  }
}
