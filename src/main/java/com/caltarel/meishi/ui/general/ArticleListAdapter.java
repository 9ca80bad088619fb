/*
 * Shows a list of recipes as article rows with an image, a title and a description.
 * onCreateViewHolder inflates the row layout into a holder, whose constructor binds its view
 * fields and installs a click handler. onBinding copies the recipe's image url, title and
 * description into those views each time a row is shown. Clicking a row logs an event and opens
 * the article detail screen for the recipe bound to that row.
 */
package com.caltarel.meishi.ui.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class ArticleListAdapter extends AdapterPlus<Recipe> {
    public ArticleListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Recipe> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // attachToRoot is false because the list attaches the row itself; the parent is passed so
        // the row's layout params can be resolved.
        return new ArticleItemViewHolder(inflater.inflate(R.layout.item_article_list, parent, false));
    }

    protected class ArticleItemViewHolder extends ViewHolderPlus<Recipe> {
        @BindView(R.id.item_recipe_search_article_image)
        WebImageView mArticleImage;
        @BindView(R.id.item_recipe_search_article_title)
        TextView mArticleTitle;
        @BindView(R.id.item_recipe_search_article_desc)
        TextView mArticleDesc;
        @BindView(R.id.item_recipe_search_article_root)
        RelativeLayout mArticleRoot;


        public ArticleItemViewHolder(View itemView) {
            super(itemView);
            // Binding must run before onBinding touches the view fields, or they are still null.
            ButterKnife.bind(this, itemView);
            // The recipe is read when the click happens, not captured here, so a recycled holder
            // opens the recipe it currently shows.
            itemView.setOnClickListener(view -> {
                EventManager.getInstance().onEvent(getContext(), "item_click");
                RecipeHelper.jumpArticleDetailActivity(getContext(),
                        getItemObject().getId(), getItemObject().getTitle());
            });
        }


        @Override
        public void onBinding(int pos, Recipe recipe) {
            mArticleImage.setImageUrl(recipe.getTitleImageUrl());
            mArticleTitle.setText(recipe.getTitle());
            mArticleDesc.setText(recipe.getDesc());
        }
    }
}
