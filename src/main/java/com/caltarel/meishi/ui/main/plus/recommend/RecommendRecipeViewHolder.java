/*
 * Binds a recommendation card for a recipe: a title, a praise row and a three-column grid of up to
 * three recipes from the recipe's list. Each grid cell is an inner holder whose click first
 * notifies the outer card through onItemClick and then opens that recipe's detail screen. getUser
 * returns the recipe author, or null when the card carries no recipe.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.widget.recyclerview.decoration.GridItemDecoration;

public class RecommendRecipeViewHolder extends RecommendBaseViewHolder {

    @BindView(R.id.recommend_dish_title)
    TextView mTitle;
    @BindView(R.id.recommend_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recommend_parise_root)
    LinearLayout mPraiseRoot;
    @BindView(R.id.recommend_parise_num)
    TextView mPraiseNum;

    private IamgeAdapter mAdapter;
    private GridItemDecoration mItemDecoration;

    public RecommendRecipeViewHolder(View itemView) {
        super(itemView);
        // mRecyclerView is used right after super returns, so its binding must already have run by
        // then. Nested scrolling is turned off so the inner grid does not take part in nested
        // scrolling with the outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBinding(int position, DRecommend data) {
        super.onBinding(position, data);
        Recipe recipe = data.getRecipe();
        // A null recipe leaves every view as it was.
        if (null != recipe) {
            mTitle.setText(recipe.getContent());
            mPraiseRoot.setVisibility(View.GONE);
            mPraiseNum.setText(recipe.getPraiseNum());
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The decoration is created and added only once per holder. addItemDecoration stacks
            // decorations, so adding one on every bind would multiply the spacing each time the
            // holder is reused.
            if (null == mItemDecoration) {
                mItemDecoration = new GridItemDecoration(3, (int) getContext().getResources().getDimension(R.dimen.size_13));
                mRecyclerView.addItemDecoration(mItemDecoration);
            }
            // A fresh adapter is set on every bind, so the grid never keeps cells from the
            // previous item. For example, a list of five recipes is cut to indices 0 to 2, and a
            // list of two is passed whole.
            mAdapter = new IamgeAdapter(getContext());
            mRecyclerView.setAdapter(mAdapter);
            // Show at most the first three recipes
            mAdapter.insertRange(recipe.getRecipes().size() > 3 ? recipe.getRecipes().subList(0, 3) : recipe.getRecipes(), false);
        }
    }

    class IamgeAdapter extends AdapterPlus<Recipe> {

        public IamgeAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Recipe> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_recipe_image_with_title, parent, false));
        }

        class ItemViewHolder extends ViewHolderPlus<Recipe> {

            @BindView(R.id.recipe_image)
            WebImageView mImage;
            @BindView(R.id.recipe_title)
            TextView mTitle;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // getItemObject() is read at click time, so a recycled cell opens the recipe it
                // currently shows.
                itemView.setOnClickListener(v -> {
                    RecommendRecipeViewHolder.this.onItemClick();
                    RecipeHelper.jumpRecipeDetail(getContext(), getItemObject().getId());
                });
            }

            @Override
            public void onBinding(int position, Recipe data) {
                mImage.setImageUrl(data.getCoverImageUrl());
                mTitle.setText(data.getTitle());
            }
        }
    }

    @Override
    public User getUser() {
        return getItemObject().getRecipe() == null ? null : getItemObject().getRecipe().getAuthor();
    }
}
