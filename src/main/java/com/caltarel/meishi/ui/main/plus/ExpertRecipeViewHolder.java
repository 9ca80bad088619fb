/*
 * Shows a TalentArticle that wraps a recipe: the author's avatar and name, the cover image, the
 * recipe's title and store text, and visit/collection counts. The constructor binds the views
 * through ButterKnife and then attaches the listeners. The card opens the recipe detail by the
 * nested recipe's id, and the avatar or name open the author's profile through onClick. onBinding
 * repaints everything on each reuse, and it needs item.getUser() and item.getRecipe() to be
 * non-null.
 */
package com.caltarel.meishi.ui.main.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

public class ExpertRecipeViewHolder extends ViewHolderPlus<TalentArticle> implements View.OnClickListener {

    @BindView(R.id.expert_list_user_avator)
    AvatarImageView mUserAvator;
    @BindView(R.id.expert_list_user_name)
    TextView mUserName;
    @BindView(R.id.expert_list_tag)
    TextView mTag;
    @BindView(R.id.expert_list_recipe_image)
    WebImageView mRecipeImage;
    @BindView(R.id.expert_list_recipe_title)
    TextView mRecipeTitle;
    @BindView(R.id.item_recipe_search_article_desc)
    TextView mDesc;
    @BindView(R.id.recommend_visit_num)
    TextView mVisitNum;
    @BindView(R.id.recommend_collection_num)
    TextView mCollectionNum;
    @BindView(R.id.recommend_visit_num_image)
    ImageView mVisitNumImage;
    @BindView(R.id.recommend_collection_num_image)
    ImageView mCollectionNumImage;
    @BindView(R.id.discover_grey_line)
    View mLine;
    @BindView(R.id.recommend_visit_collection_root)
    LinearLayout mVCRoot;

    public ExpertRecipeViewHolder(View itemView) {
        super(itemView);

        // This must run before the listener calls, since the annotated fields are null until they
        // are bound.
        ButterKnife.bind(this, itemView);

        mUserAvator.setOnClickListener(this);
        mUserName.setOnClickListener(this);
        // The item is read at tap time, so a reused holder opens its current recipe. The detail is
        // looked up by getRecipe().getId(), not by the article's URL.
        itemView.setOnClickListener(v -> {
            EventManager.getInstance().onEvent(getContext(), "discover_talent", "item_click");
            RecipeHelper.jumpRecipeDetail(getContext(), getItemObject().getRecipe().getId());
        });
    }

    @Override
    public void onBinding(int index, TalentArticle item) {
        mUserAvator.setShowVip(item.getUser().isVip());
        mUserAvator.setImageUrl(item.getUser().getAvatar());
        mUserName.setText(item.getUser().getNickname());
        mRecipeImage.setImageUrl(item.getCoverImg());
        mRecipeTitle.setText(item.getRecipe().getTitle());
        // The description line shows the recipe's store string.
        mDesc.setText(item.getRecipe().getStore());

        // The counts are strings passed to parseInt, so a null or non-numeric value throws
        // NumberFormatException. Values of 0 or below hide the number and its icon: collections
        // "0" hides that pair, while "5" shows "5".
        if (Integer.parseInt(item.getExamine()) <= 0) {
            mVisitNum.setVisibility(View.GONE);
            mVisitNumImage.setVisibility(View.GONE);
        } else {
            mVisitNum.setVisibility(View.VISIBLE);
            mVisitNumImage.setVisibility(View.VISIBLE);
            mVisitNum.setText(item.getExamine());
        }
        if (Integer.parseInt(item.getCollectionNum()) <= 0) {
            mCollectionNumImage.setVisibility(View.GONE);
            mCollectionNum.setVisibility(View.GONE);
        } else {
            mCollectionNumImage.setVisibility(View.VISIBLE);
            mCollectionNum.setVisibility(View.VISIBLE);
            mCollectionNum.setText(item.getCollectionNum());
        }
        LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
        // With neither visits nor collections the stats row is hidden and the divider moves further down
        if (Integer.parseInt(item.getExamine()) <= 0 && Integer.parseInt(item.getCollectionNum()) <= 0) {
            mVCRoot.setVisibility(View.GONE);
            mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_33);
        } else {
            mVCRoot.setVisibility(View.VISIBLE);
            mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
        }
        // Reassigning the mutated params triggers a relayout so the new top margin is applied.
        mLine.setLayoutParams(mLineLayoutParams);
    }

    @Override
    public void onClick(View v) {
        // Both tappable views share this listener, so the id check picks the action, which opens
        // the author's profile by user id.
        if (v.getId() == R.id.expert_list_user_avator || v.getId() == R.id.expert_list_user_name) {
            NewVersionProxy.getInstance().jumpUserInfo(getContext(), getItemObject().getUser().getId());
        }
    }
}
