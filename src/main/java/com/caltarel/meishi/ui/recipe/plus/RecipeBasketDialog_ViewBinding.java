/*
 * Binds RecipeBasketDialog to its layout. The constructor looks up the recycler and the submit and
 * close views in the source view, stores the recycler in the dialog and routes both clicks to the
 * dialog's onClick. unbind reverses this by clearing the field and both listeners, and it may run
 * only once per binding.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

/**
 * Finds the views of RecipeBasketDialog in the given source view, casts them to their types and sends the clicks to its handlers.
 */
public class RecipeBasketDialog_ViewBinding<T extends RecipeBasketDialog> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View mDialogRecipeBasketSubmitView;

  private View mDialogRecipeBasketCloseView;

  @UiThread
  public RecipeBasketDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the quoted string names the
    // field or method in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_recipe_basket_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_recipe_basket_submit, "method 'onClick'");
    mDialogRecipeBasketSubmitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_recipe_basket_close, "method 'onClick'");
    mDialogRecipeBasketCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind the target is null, so a second call throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    mDialogRecipeBasketSubmitView.setOnClickListener(null);
    mDialogRecipeBasketSubmitView = null;
    mDialogRecipeBasketCloseView.setOnClickListener(null);
    mDialogRecipeBasketCloseView = null;

    this.target = null;
  }
}
