/*
 * Assigns the subject card's views to its holder after the base fields are bound: the image, the
 * root, the description, the visit and collection counts with their icons, the count row and the
 * divider line. Unbind nulls each of them so the holder stops referencing the views.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendSubjectViewHolder_ViewBinding<T extends RecommendSubjectViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
  @UiThread
  public RecommendSubjectViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.mImage = Utils.findRequiredViewAsType(source, R.id.expert_list_image, "field 'mImage'", WebImageView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.expert_list_root, "field 'mRoot'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.expert_list_content, "field 'mContent'", TextView.class);
    target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num, "field 'mVisitNum'", TextView.class);
    target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num, "field 'mCollectionNum'", TextView.class);
    target.mVisitNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num_image, "field 'mVisitNumImage'", ImageView.class);
    target.mCollectionNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num_image, "field 'mCollectionNumImage'", ImageView.class);
    target.mVCRoot = Utils.findRequiredViewAsType(source, R.id.recommend_visit_collection_root, "field 'mVCRoot'", LinearLayout.class);
    // The line is held as a plain View, so it is looked up without a type check; only its presence
    // is required.
    target.mLine = Utils.findRequiredView(source, R.id.discover_grey_line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), so the fields below can be cleared whatever the base call does
    // to this.target.
    T target = this.target;

    super.unbind();

    target.mImage = null;
    target.mRoot = null;
    target.mContent = null;
    target.mVisitNum = null;
    target.mCollectionNum = null;
    target.mVisitNumImage = null;
    target.mCollectionNumImage = null;
    target.mVCRoot = null;
    target.mLine = null;
  }
}
