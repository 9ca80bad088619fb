/*
 * Fills the three views of a recipe card in the horizontal recipe strip (cover image, title and
 * description) into a RecipeItemHolder. unbind nulls them and drops the holder. The lookups use
 * ButterKnife's required-view helpers, which throw IllegalStateException if an id is absent from
 * the card or a view is not of the expected type.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class HomeRecommendFragment$RecipeAdapter$RecipeHolder$RecipeItemAdapter$RecipeItemHolder_ViewBinding<T extends HomeRecommendFragment.RecipeAdapter.RecipeHolder.RecipeItemAdapter.RecipeItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeRecommendFragment$RecipeAdapter$RecipeHolder$RecipeItemAdapter$RecipeItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.li_recipe_common_image, "field 'mImage'", WebImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.li_recipe_common_title, "field 'mTextTitle'", TextView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.li_recipe_common_desc, "field 'mTextDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTextTitle = null;
    target.mTextDesc = null;

    this.target = null;
  }
}
