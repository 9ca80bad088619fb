/*
 * Extends the base header binding to wire the dish row's title, counts, grid, root, divider and
 * visit/collection views into a RecommendDishViewHolder. The constructor calls the base
 * constructor first so the header fields are filled, then looks up each dish view by id. It throws
 * if any view is missing or has the wrong type. unbind clears the dish fields after the base
 * unbind.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

public class RecommendDishViewHolder_ViewBinding<T extends RecommendDishViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
  @UiThread
  public RecommendDishViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recommend_dish_title, "field 'mTitle'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.recommend_recipe_num, "field 'mNum'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.recommend_dish_root, "field 'mRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num, "field 'mVisitNum'", TextView.class);
    target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num, "field 'mCollectionNum'", TextView.class);
    target.mVisitNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num_image, "field 'mVisitNumImage'", ImageView.class);
    target.mCollectionNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num_image, "field 'mCollectionNumImage'", ImageView.class);
    target.mVCRoot = Utils.findRequiredViewAsType(source, R.id.recommend_visit_collection_root, "field 'mVCRoot'", LinearLayout.class);
    // mLine is declared as a plain View, so it uses the lookup without a type cast.
    target.mLine = Utils.findRequiredView(source, R.id.discover_grey_line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    // target is read before super.unbind because the base method sets this.target to null. The
    // local copy is then used to clear the dish fields. A second unbind throws from the base
    // class's check.
    T target = this.target;

    super.unbind();

    target.mTitle = null;
    target.mNum = null;
    target.mRoot = null;
    target.mRecyclerView = null;
    target.mVisitNum = null;
    target.mCollectionNum = null;
    target.mVisitNumImage = null;
    target.mCollectionNumImage = null;
    target.mVCRoot = null;
    target.mLine = null;
  }
}
