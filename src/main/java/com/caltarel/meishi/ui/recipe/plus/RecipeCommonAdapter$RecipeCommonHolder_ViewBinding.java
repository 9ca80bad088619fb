/*
 * Binds a RecipeCommonHolder's view fields to views found in its item view, and clears them again
 * on unbind. The constructor must run before the holder reads any field, and unbind works only
 * once.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.IconProgressBar;
import com.caltarel.meishi.widget.image.CircleImageView;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecipeCommonAdapter$RecipeCommonHolder_ViewBinding<T extends RecipeCommonAdapter.RecipeCommonHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecipeCommonAdapter$RecipeCommonHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id, so every row layout used with this holder
    // needs the cover, title and desc views.
    target.mImageCover = Utils.findRequiredViewAsType(source, R.id.li_recipe_common_image, "field 'mImageCover'", WebImageView.class);
    // Optional lookups give null when the id is absent, which is why the holder null-checks
    // mImageLevel and mProgress before use.
    target.mImageLevel = Utils.findOptionalViewAsType(source, R.id.li_recipe_common_type_icon, "field 'mImageLevel'", CircleImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.li_recipe_common_title, "field 'mTextTitle'", TextView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.li_recipe_common_rating, "field 'mProgress'", IconProgressBar.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.li_recipe_common_desc, "field 'mTextDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageCover = null;
    target.mImageLevel = null;
    target.mTextTitle = null;
    target.mProgress = null;
    target.mTextDesc = null;

    this.target = null;
  }
}
