/*
 * ButterKnife binding for the works holder. It assigns the holder's text, image, praise and
 * divider views after the base binding has set the shared ones, and clears them on unbind.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendWorksViewHolder_ViewBinding<T extends RecommendWorksViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
  @UiThread
  public RecommendWorksViewHolder_ViewBinding(T target, View source) {
    // The base binding runs first so the inherited fields are set before these lookups.
    super(target, source);

    target.mContent = Utils.findRequiredViewAsType(source, R.id.recommend_works_content, "field 'mContent'", TextView.class);
    target.mIamgeView = Utils.findRequiredViewAsType(source, R.id.recommend_works_iamge_view, "field 'mIamgeView'", WebImageView.class);
    target.mPariseNum = Utils.findRequiredViewAsType(source, R.id.recommend_parise_num, "field 'mPariseNum'", TextView.class);
    target.mPariseNumRoot = Utils.findRequiredViewAsType(source, R.id.recommend_parise_root, "field 'mPariseNumRoot'", LinearLayout.class);
    // The divider is looked up as a plain View with no type check.
    target.mLine = Utils.findRequiredView(source, R.id.discover_grey_line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    // A cast local is taken before the base unbind. The five fields below are cleared through it.
    RecommendWorksViewHolder target = (RecommendWorksViewHolder) this.target;

    super.unbind();

    target.mContent = null;
    target.mIamgeView = null;
    target.mPariseNum = null;
    target.mPariseNumRoot = null;
    target.mLine = null;
  }
}
