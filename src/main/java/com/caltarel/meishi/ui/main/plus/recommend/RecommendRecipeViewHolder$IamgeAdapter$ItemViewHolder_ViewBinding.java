/*
 * Attaches the image and title views of one recipe grid cell to its holder, and detaches them on
 * unbind. A second unbind throws, because the target reference is dropped at the end of the first.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendRecipeViewHolder$IamgeAdapter$ItemViewHolder_ViewBinding<T extends RecommendRecipeViewHolder.IamgeAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendRecipeViewHolder$IamgeAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the item layout or the view has another type, so a layout
    // mismatch fails when the cell is created.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recipe_image, "field 'mImage'", WebImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recipe_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTitle = null;

    this.target = null;
  }
}
