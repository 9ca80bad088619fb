/*
 * Attaches the expert-recipe holder's views by layout id after the base binding has attached its
 * own, and on unbind clears those same fields once the base has unbound.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendExpertRecipeViewHolder_ViewBinding<T extends RecommendExpertRecipeViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
    /**
     * Must run on the UI thread, as the annotation marks.
     */
    @UiThread
    public RecommendExpertRecipeViewHolder_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup throws IllegalStateException naming the field when source lacks the id or
        // the view has a different type; the field string only appears in that message.
        target.mRecipeImage = Utils.findRequiredViewAsType(source, R.id.expert_list_recipe_image, "field 'mRecipeImage'", WebImageView.class);
        target.mRecipeTitle = Utils.findRequiredViewAsType(source, R.id.expert_list_recipe_title, "field 'mRecipeTitle'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_desc, "field 'mDesc'", TextView.class);
        target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num, "field 'mVisitNum'", TextView.class);
        target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num, "field 'mCollectionNum'", TextView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.expert_list_recipe_state, "field 'mState'", TextView.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.expert_list_recipe_root, "field 'mRoot'", RelativeLayout.class);
        target.mVisitNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num_image, "field 'mVisitNumImage'", ImageView.class);
        target.mCollectionNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num_image, "field 'mCollectionNumImage'", ImageView.class);
        target.mVCRoot = Utils.findRequiredViewAsType(source, R.id.recommend_visit_collection_root, "field 'mVCRoot'", LinearLayout.class);
        // mLine needs no cast, so the untyped lookup is used.
        target.mLine = Utils.findRequiredView(source, R.id.discover_grey_line, "field 'mLine'");
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind() runs.
        T target = this.target;

        super.unbind();

        // Clearing every field releases the views held by the holder; the order matches the
        // lookups in the constructor.
        target.mRecipeImage = null;
        target.mRecipeTitle = null;
        target.mDesc = null;
        target.mVisitNum = null;
        target.mCollectionNum = null;
        target.mState = null;
        target.mRoot = null;
        target.mVisitNumImage = null;
        target.mCollectionNumImage = null;
        target.mVCRoot = null;
        target.mLine = null;
    }
}
