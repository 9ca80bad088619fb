/*
 * Looks up the root, image, description and participant count views of the subject activity card
 * and assigns them to the holder after the base fields, then nulls them on unbind.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendSubjectActivityViewHolder_ViewBinding<T extends RecommendSubjectActivityViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
  @UiThread
  public RecommendSubjectActivityViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.expert_list_root, "field 'mRoot'", LinearLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.expert_list_image, "field 'mImage'", WebImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.expert_list_content, "field 'mContent'", TextView.class);
    target.mJoinPerson = Utils.findRequiredViewAsType(source, R.id.recommend_activity_join_person, "field 'mJoinPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so clearing the fields below does not depend on what the base
    // call does to this.target.
    T target = this.target;

    super.unbind();

    target.mRoot = null;
    target.mImage = null;
    target.mContent = null;
    target.mJoinPerson = null;
  }
}
