/*
 * Extends the recipe list adapter so that rows can be either recipes or articles.
 * getRealItemViewType maps each item's type string to a view type. onCreateItemViewHolder builds
 * the article holder for ARTICLE and hands every other type to the parent. The article holder's
 * click listener uses the same type string to choose between two detail screens. Subclasses can
 * override getArticleViewHolder to supply another holder, and onArticleItemClick to react after a
 * type "2" article opens.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.RoundImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class RecipeListBaseAdapter extends RecipeListAdapter {

	private static final int RECIPE = 0;
	private static final int ARTICLE = 1;

	public RecipeListBaseAdapter(Context context) {
		super(context);
	}

	@Override
	public int getRealItemViewType(int position) {
		// "1", any unknown string and null all give RECIPE, while "2" and "3" give ARTICLE. For
		// example, an item of type "3" returns 1 and is drawn with the article layout.
		return "1".equals(getList().get(position).getItemType()) ? RECIPE :
			("2".equals(getList().get(position).getItemType()) ? ARTICLE :
				("3".equals(getList().get(position).getItemType()) ? ARTICLE : RECIPE));
	}

	@Override
	public ViewHolderPlus<Recipe> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
		ViewHolderPlus viewHolder;
		switch (viewType) {
			case ARTICLE:
				viewHolder = getArticleViewHolder(parent, inflater);
				break;
			case RECIPE:
			// Sharing the branch with RECIPE means any view type other than ARTICLE, including
			// ones the parent defines, gets the parent's holder.
			default:
				viewHolder = super.onCreateItemViewHolder(parent, viewType, inflater);
				break;
		}

		return viewHolder;
	}

	@NonNull
	protected ViewHolderPlus getArticleViewHolder(ViewGroup parent, LayoutInflater inflater) {
		// Passing false lets the row take layout params from parent without being added to it; the
		// list adds the row itself when it places the holder.
		return new ArticleItemViewHolder(inflater.inflate(R.layout.item_recipe_list_article, parent, false));
	}

	protected void onArticleItemClick() {}

	public class ArticleItemViewHolder extends ViewHolderPlus<Recipe> {

		@BindView(R.id.item_recipe_search_article_root) RelativeLayout mArticleRoot;
		@BindView(R.id.item_recipe_search_article_image)
		RoundImageView mArticleImage;
		@BindView(R.id.item_recipe_search_article_title) TextView mArticleTitle;
		@BindView(R.id.item_recipe_search_article_desc) TextView mArticleDesc;

		public ArticleItemViewHolder(View itemView) {
			super(itemView);
			// Binding must happen here because onBinding writes to these fields, and they stay
			// null until bind fills them.
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(v -> {

				// The item is read at click time, so the handler always acts on whatever recipe
				// the holder currently shows. Type "2" logs "item_click", opens the article detail
				// by id and title, then calls the hook. Any other type, such as "3", opens the
				// talent article by url and id.
				if ("2".equals(getItemObject().getItemType())) {
					EventManager.getInstance().onEvent(getContext(), "item_click");
					RecipeHelper.jumpArticleDetailActivity(getContext(), getItemObject().getId(), getItemObject().getTitle());
					onArticleItemClick();
				} else {
					TalentHelper.jumpTalentArticleDetail(getContext(), getItemObject().getUrl(), getItemObject().getId());
				}
			});
		}

		@Override
		public void onBinding(int position, Recipe recipe) {
			// Fills the image, title and description from the bound recipe each time the holder is
			// reused.
			mArticleImage.setImageUrl(recipe.getCoverImageUrl());
			mArticleTitle.setText(recipe.getTitle());
			mArticleDesc.setText(recipe.getDesc());
		}
	}
}
