/*
 * Wires the title, grid, praise row and praise count views of the recipe card onto its holder
 * after the base binding runs, and clears them on unbind.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

public class RecommendRecipeViewHolder_ViewBinding<T extends RecommendRecipeViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
  @UiThread
  public RecommendRecipeViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recommend_dish_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPraiseRoot = Utils.findRequiredViewAsType(source, R.id.recommend_parise_root, "field 'mPraiseRoot'", LinearLayout.class);
    target.mPraiseNum = Utils.findRequiredViewAsType(source, R.id.recommend_parise_num, "field 'mPraiseNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind(), so the fields below can still be cleared even
    // when the base call resets this.target.
    T target = this.target;

    super.unbind();

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mPraiseRoot = null;
    target.mPraiseNum = null;
  }
}
