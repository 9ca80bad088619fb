/*
 * Finds the six article-row views by id and assigns them to the holder's fields, after the base
 * binding has filled the header fields. unbind clears the base fields through super and then
 * these.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class DynamicArticleViewHolder_ViewBinding<T extends DynamicArticleViewHolder> extends DynamicBaseViewHolder_ViewBinding<T> {
  @UiThread
  public DynamicArticleViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // layout and field types must match.
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_article_title, "field 'mArticleTitle'", TextView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.dynamic_comment_num, "field 'mCommentNum'", TextView.class);
    target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.dynamic_collection_num, "field 'mCollectionNum'", TextView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.dynamic_publish_time, "field 'mPublishTime'", TextView.class);
    target.mArticleImage = Utils.findRequiredViewAsType(source, R.id.dynamic_article_image, "field 'mArticleImage'", WebImageView.class);
    target.mline = Utils.findRequiredView(source, R.id.dynamic_article_line, "field 'mline'");
  }

  @Override
  public void unbind() {
    // The target is saved first because super.unbind() nulls this.target; super also throws on a
    // second unbind, so these fields are not touched twice.
    T target = this.target;

    super.unbind();

    target.mArticleTitle = null;
    target.mCommentNum = null;
    target.mCollectionNum = null;
    target.mPublishTime = null;
    target.mArticleImage = null;
    target.mline = null;
  }
}
