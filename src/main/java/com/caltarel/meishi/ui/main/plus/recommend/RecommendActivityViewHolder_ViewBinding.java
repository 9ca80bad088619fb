/*
 * Extends the base recommend binding with the activity holder's six view fields. The constructor
 * lets the parent bind its fields first, then looks up the activity views by id with a type check.
 * unbind runs the parent's unbind, then nulls these fields.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendActivityViewHolder_ViewBinding<T extends RecommendActivityViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {

  @UiThread  public RecommendActivityViewHolder_ViewBinding(T target, View source) {
    // The parent's fields are bound before this class's fields.
    super(target, source);

    target.mHotKey = Utils.findRequiredViewAsType(source, R.id.recommend_activity_hot_key, "field 'mHotKey'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recommend_activity_title, "field 'mTitle'", TextView.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.recommend_activity_end_date, "field 'mEndDate'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recommend_activity_image, "field 'mImage'", WebImageView.class);
    target.mJoinPerson = Utils.findRequiredViewAsType(source, R.id.recommend_activity_join_person, "field 'mJoinPerson'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.recommend_activity_root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the fields below can still be
    // cleared after the parent has done its own clearing.
    T target = this.target;

    super.unbind();

    target.mHotKey = null;
    target.mTitle = null;
    target.mEndDate = null;
    target.mImage = null;
    target.mJoinPerson = null;
    target.mRoot = null;
  }
}
