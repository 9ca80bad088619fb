/*
 * Fills the four view fields of an article row holder from its item view and later clears them.
 * The constructor looks each view up by id, and unbind nulls the same fields so the holder stops
 * referencing its views; a second unbind throws.
 */
package com.caltarel.meishi.ui.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class ArticleListAdapter$ArticleItemViewHolder_ViewBinding<T extends ArticleListAdapter.ArticleItemViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the field, if the id is missing from the view tree or the view
   * found has another type.
   */
  @UiThread
  public ArticleListAdapter$ArticleItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mArticleImage = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_image, "field 'mArticleImage'", WebImageView.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_title, "field 'mArticleTitle'", TextView.class);
    target.mArticleDesc = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_desc, "field 'mArticleDesc'", TextView.class);
    target.mArticleRoot = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_root, "field 'mArticleRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field once and checking it for null is what makes a repeated unbind fail instead
    // of clearing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mArticleImage = null;
    target.mArticleTitle = null;
    target.mArticleDesc = null;
    target.mArticleRoot = null;

    this.target = null;
  }
}
