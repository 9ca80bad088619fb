/*
 * Binds the four views of an article row to the fields of an ArticleItemViewHolder and later
 * clears them. The constructor looks each view up by id inside the row and casts it to the field's
 * type. unbind nulls the same fields and drops the holder, so each instance can be unbound once.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.RoundImageView;

public class RecipeListBaseAdapter$ArticleItemViewHolder_ViewBinding<T extends RecipeListBaseAdapter.ArticleItemViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public RecipeListBaseAdapter$ArticleItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.mArticleImage = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_image, "field 'mArticleImage'", RoundImageView.class);
        target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_title, "field 'mArticleTitle'", TextView.class);
        target.mArticleDesc = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_desc, "field 'mArticleDesc'", TextView.class);
        target.mArticleRoot = Utils.findRequiredViewAsType(source, R.id.item_recipe_search_article_root, "field 'mArticleRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mArticleImage = null;
        target.mArticleTitle = null;
        target.mArticleDesc = null;
        target.mArticleRoot = null;

        this.target = null;
    }
}
