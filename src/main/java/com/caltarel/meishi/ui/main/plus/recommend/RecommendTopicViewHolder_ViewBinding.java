/*
 * ButterKnife binding for the topic holder. It looks up the holder's text, praise, grid and
 * divider views in the item view and assigns them to its fields. On unbind it clears those fields
 * again. The base binding handles the shared fields before and during these steps.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageView;

public class RecommendTopicViewHolder_ViewBinding<T extends RecommendTopicViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
  @UiThread
  public RecommendTopicViewHolder_ViewBinding(T target, View source) {
    // The base class binds its own fields first, so the holder's inherited views are set before
    // these lookups.
    super(target, source);

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.recommend_topic_content, "field 'mContent'", TextView.class);
    target.mGridImage = Utils.findRequiredViewAsType(source, R.id.recommend_topic_grid_image, "field 'mGridImage'", NineGridImageView.class);
    target.mPariseNum = Utils.findRequiredViewAsType(source, R.id.recommend_parise_num, "field 'mPariseNum'", TextView.class);
    target.mPariseNumRoot = Utils.findRequiredViewAsType(source, R.id.recommend_parise_root, "field 'mPariseNumRoot'", LinearLayout.class);
    // The divider only needs to be a View, so it is found without a type check.
    target.mLine = Utils.findRequiredView(source, R.id.discover_grey_line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    // The target is taken into a local and cast before the base unbind runs. The fields below are
    // then cleared through that local.
    RecommendTopicViewHolder target = (RecommendTopicViewHolder) this.target;

    super.unbind();

    target.mContent = null;
    target.mGridImage = null;
    target.mPariseNum = null;
    target.mPariseNumRoot = null;
    target.mLine = null;
  }
}
