/*
 * Looks up the recipe card's child views in a row's view tree and stores them in fields of a
 * DynamicRecipeViewHolder, on top of what the DynamicBaseViewHolder binding sets, then clears them
 * again on unbind. The constructor runs the base lookups through super before its own. The unbind
 * method keeps a local copy of the target, lets the base unbind run, and then nulls the recipe
 * fields.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class DynamicRecipeViewHolder_ViewBinding<T extends DynamicRecipeViewHolder> extends DynamicBaseViewHolder_ViewBinding<T> {
  @UiThread
  public DynamicRecipeViewHolder_ViewBinding(T target, View source) {
    // The base binding runs first, so its views are bound before the recipe views, whatever order
    // the fields are used in.
    super(target, source);

    // Each lookup is required: if source has no view with the id, or it is not of the given class,
    // Utils throws, and the quoted field name appears in the error.
    target.mRecipeImage = Utils.findRequiredViewAsType(source, R.id.dynamic_recipe_image, "field 'mRecipeImage'", WebImageView.class);
    target.mRecipeTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_recipe_title, "field 'mRecipeTitle'", TextView.class);
    target.mRecipeDesc = Utils.findRequiredViewAsType(source, R.id.dynamic_recipe_desc, "field 'mRecipeDesc'", TextView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.dynamic_comment_num, "field 'mCommentNum'", TextView.class);
    target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.dynamic_collection_num, "field 'mCollectionNum'", TextView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.dynamic_publish_time, "field 'mPublishTime'", TextView.class);
    // The divider is stored as a plain View, since no subclass methods are needed on it.
    target.mline = Utils.findRequiredView(source, R.id.dynamic_recipe_line, "field 'mline'");
    target.mCollectionImage = Utils.findRequiredViewAsType(source, R.id.dynamic_collection_image, "field 'mCollectionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so the recipe fields below can still be reached
    // even if the base unbind drops its own reference.
    T target = this.target;
    super.unbind();

    target.mRecipeImage = null;
    target.mRecipeTitle = null;
    target.mRecipeDesc = null;
    target.mCommentNum = null;
    target.mCollectionNum = null;
    target.mPublishTime = null;
    target.mline = null;
    target.mCollectionImage = null;
  }
}
