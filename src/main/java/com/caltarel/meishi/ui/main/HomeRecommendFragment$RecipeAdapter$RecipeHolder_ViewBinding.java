/*
 * Binds a recipe section row's title TextView and its nested RecyclerView into a RecipeHolder;
 * unbind nulls both and releases the holder. The holder configures the nested list only after this
 * constructor has filled mRecycler. A missing or mistyped view therefore surfaces here as an
 * IllegalStateException before any list setup runs.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

public class HomeRecommendFragment$RecipeAdapter$RecipeHolder_ViewBinding<T extends HomeRecommendFragment.RecipeAdapter.RecipeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeRecommendFragment$RecipeAdapter$RecipeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.li_main_recommend_recipe_title, "field 'mTextTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.li_main_recommend_recipe_list, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.mRecycler = null;

    this.target = null;
  }
}
