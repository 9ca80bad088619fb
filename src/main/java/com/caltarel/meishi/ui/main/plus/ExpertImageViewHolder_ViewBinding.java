/*
 * Fills each view field of an ExpertImageViewHolder by looking up its id in the item view, and
 * clears the fields again on unbind. The constructor runs on the UI thread and fails fast:
 * findRequiredViewAsType throws if an id is missing from the layout or the view has another type,
 * and the field name appears in the message. After unbind the target is null, so a second unbind
 * throws IllegalStateException.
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

public class ExpertImageViewHolder_ViewBinding<T extends ExpertImageViewHolder> implements Unbinder {
  /**
   * Refers to the holder from construction until unbind; null means the bindings have been
   * released.
   */
  protected T target;

  @UiThread
  public ExpertImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.expert_list_user_avator, "field 'mUserAvator'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.expert_list_user_name, "field 'mUserName'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.expert_list_image, "field 'mImage'", WebImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.expert_list_content, "field 'mContent'", TextView.class);
    target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num, "field 'mVisitNum'", TextView.class);
    target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num, "field 'mCollectionNum'", TextView.class);
    target.mVisitNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num_image, "field 'mVisitNumImage'", ImageView.class);
    target.mCollectionNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num_image, "field 'mCollectionNumImage'", ImageView.class);
    // The divider is looked up as a plain View, so no type check applies to it.
    target.mLine = Utils.findRequiredView(source, R.id.discover_grey_line, "field 'mLine'");
    target.mVCRoot = Utils.findRequiredViewAsType(source, R.id.recommend_visit_collection_root, "field 'mVCRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the inflated views.
    target.mUserAvator = null;
    target.mUserName = null;
    target.mImage = null;
    target.mContent = null;
    target.mVisitNum = null;
    target.mCollectionNum = null;
    target.mVisitNumImage = null;
    target.mCollectionNumImage = null;
    target.mLine = null;
    target.mVCRoot = null;

    // Clearing the target is what makes a later unbind call hit the check above.
    this.target = null;
  }
}
