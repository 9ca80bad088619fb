/*
 * Fills every annotated view field of an ExpertRecipeViewHolder by looking up its id in the item
 * view, and nulls them on unbind. The lookups throw as soon as an id is absent from the layout or
 * the view is not of the declared type, and the message names the field. Each lookup, including
 * the one for mTag, therefore requires that id in the layout. Once unbind has run, the target is
 * null and any later unbind throws IllegalStateException.
 */
package com.caltarel.meishi.ui.main.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;

public class ExpertRecipeViewHolder_ViewBinding<T extends ExpertRecipeViewHolder> implements Unbinder {
  /**
   * Refers to the holder being bound; it becomes null once unbind has released the views.
   */
  protected T target;

  @UiThread
  public ExpertRecipeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup uses source, the inflated item view, not the holder itself.
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.expert_list_user_avator, "field 'mUserAvator'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.expert_list_user_name, "field 'mUserName'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.expert_list_tag, "field 'mTag'", TextView.class);
    target.mRecipeImage = Utils.findRequiredViewAsType(source, R.id.expert_list_recipe_image, "field 'mRecipeImage'", WebImageView.class);
    target.mRecipeTitle = Utils.findRequiredViewAsType(source, R.id.expert_list_recipe_title, "field 'mRecipeTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_desc, "field 'mDesc'", TextView.class);
    target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num, "field 'mVisitNum'", TextView.class);
    target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num, "field 'mCollectionNum'", TextView.class);
    target.mVisitNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num_image, "field 'mVisitNumImage'", ImageView.class);
    target.mCollectionNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num_image, "field 'mCollectionNumImage'", ImageView.class);
    // The divider is fetched as a plain View, so no cast check is made for it.
    target.mLine = Utils.findRequiredView(source, R.id.discover_grey_line, "field 'mLine'");
    target.mVCRoot = Utils.findRequiredViewAsType(source, R.id.recommend_visit_collection_root, "field 'mVCRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check stops a second unbind from running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each view field is set to null so the holder no longer references the inflated views.
    target.mUserAvator = null;
    target.mUserName = null;
    target.mTag = null;
    target.mRecipeImage = null;
    target.mRecipeTitle = null;
    target.mDesc = null;
    target.mVisitNum = null;
    target.mCollectionNum = null;
    target.mVisitNumImage = null;
    target.mCollectionNumImage = null;
    target.mLine = null;
    target.mVCRoot = null;

    // With the target cleared, this binding keeps no reference to the holder.
    this.target = null;
  }
}
