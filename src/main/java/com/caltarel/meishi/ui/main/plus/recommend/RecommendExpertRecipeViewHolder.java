/*
 * Binds a recommendation-feed item that carries an expert recipe: cover image, title, a text taken
 * from the recipe's getStore(), and visit and collection counts that hide at zero. The click
 * listener is set once in the constructor and reads getItemObject() when tapped, so it acts on
 * whichever item is bound at that moment. onJumpRecipeDetail is protected so a subclass can change
 * where the tap goes, and it runs before onItemClick.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendExpertRecipeViewHolder extends RecommendBaseViewHolder {
    @BindView(R.id.expert_list_recipe_image)
    WebImageView mRecipeImage;
    @BindView(R.id.expert_list_recipe_title)
    TextView mRecipeTitle;
    @BindView(R.id.item_recipe_search_article_desc)
    TextView mDesc;
    @BindView(R.id.recommend_visit_num)
    TextView mVisitNum;
    @BindView(R.id.recommend_visit_num_image)
    ImageView mVisitNumImage;
    @BindView(R.id.recommend_collection_num)
    TextView mCollectionNum;
    @BindView(R.id.recommend_collection_num_image)
    ImageView mCollectionNumImage;
    @BindView(R.id.recommend_visit_collection_root)
    LinearLayout mVCRoot;
    @BindView(R.id.expert_list_recipe_state)
    protected TextView mState;
    @BindView(R.id.expert_list_recipe_root)
    RelativeLayout mRoot;
    @BindView(R.id.discover_grey_line)
    protected View mLine;

    public RecommendExpertRecipeViewHolder(View itemView) {
        super(itemView);
        mRoot.setOnClickListener(v -> {
            onJumpRecipeDetail();
            onItemClick();
        });
    }

    protected void onJumpRecipeDetail() {
        // The recipe id comes from getExpertRecipe().getRecipe() of the current item, so both must
        // be non-null when a tap arrives.
        RecipeHelper.jumpRecipeDetail(getContext(), getItemObject().getExpertRecipe().getRecipe().getId());
    }

    @Override
    public void onBinding(int position, DRecommend recommend) {
        super.onBinding(position, recommend);
        final TalentArticle expert = recommend.getExpertRecipe();
        // With a null expert recipe nothing is reset, so the views keep whatever the holder's
        // previous bind set.
        if (null != expert) {
            mRecipeImage.setImageUrl(expert.getRecipe().getCoverImageUrl());
            mRecipeTitle.setText(expert.getRecipe().getTitle());
            mDesc.setText(expert.getRecipe().getStore());
            // Zero or negative visit counts hide the number and its icon; parseInt throws
            // NumberFormatException on null or non-numeric strings.
            if (Integer.parseInt(expert.getExamine()) <= 0) {
                mVisitNum.setVisibility(View.GONE);
                mVisitNumImage.setVisibility(View.GONE);
            } else {
                mVisitNum.setVisibility(View.VISIBLE);
                mVisitNumImage.setVisibility(View.VISIBLE);
                mVisitNum.setText(expert.getExamine());
            }
            if (Integer.parseInt(expert.getCollectionNum()) <= 0) {
                mCollectionNumImage.setVisibility(View.GONE);
                mCollectionNum.setVisibility(View.GONE);
            } else {
                mCollectionNumImage.setVisibility(View.VISIBLE);
                mCollectionNum.setVisibility(View.VISIBLE);
                mCollectionNum.setText(expert.getCollectionNum());
            }
            // The line's parent must be a LinearLayout for this cast; with both counts hidden the
            // count row is removed and the line's top margin grows from size_20 to size_33.
            LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
            if (Integer.parseInt(expert.getExamine()) <= 0 && Integer.parseInt(expert.getCollectionNum()) <= 0) {
                mVCRoot.setVisibility(View.GONE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_33);
            }else{
                mVCRoot.setVisibility(View.VISIBLE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
            }
            mLine.setLayoutParams(mLineLayoutParams);
        }
    }

    @Override
    public User getUser() {
        return null == getItemObject().getExpertRecipe() ? null : getItemObject().getExpertRecipe().getUser();
    }
}
