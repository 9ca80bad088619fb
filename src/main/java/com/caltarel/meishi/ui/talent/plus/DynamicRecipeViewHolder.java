/*
 * Binds a recipe-type dynamic entry. The header comes from DynamicBaseViewHolder through
 * getUser(), and the body shows the cover, title, store text, comment and collection counts and
 * time, then opens the recipe detail on click. The entry's recipe is a TalentArticle that wraps
 * the recipe itself, so most fields are read through recipe.getRecipe().
 */
package com.caltarel.meishi.ui.talent.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.general.Dynamic;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;

import java.util.List;

public class DynamicRecipeViewHolder extends DynamicBaseViewHolder {

    @BindView(R.id.dynamic_recipe_title)
    TextView mRecipeTitle;
    @BindView(R.id.dynamic_recipe_desc)
    TextView mRecipeDesc;
    @BindView(R.id.dynamic_comment_num)
    TextView mCommentNum;
    @BindView(R.id.dynamic_collection_image)
    ImageView mCollectionImage;
    @BindView(R.id.dynamic_collection_num)
    TextView mCollectionNum;
    @BindView(R.id.dynamic_publish_time)
    TextView mPublishTime;
    @BindView(R.id.dynamic_recipe_image)
    WebImageView mRecipeImage;
    @BindView(R.id.dynamic_recipe_line)
    View mline;


    /**
     * Adapter list, read only to tell whether this row is the last.
     */
    private List<Dynamic> list;

    public DynamicRecipeViewHolder(View itemView, List<Dynamic> list) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.list = list;
    }

    @Override
    public void onBinding(int position, Dynamic itemObject) {
        // The base runs first to fill the header from getUser().
        super.onBinding(position, itemObject);
        TalentArticle recipe = itemObject.getRecipe();
        if (recipe != null) {
            // The divider is hidden on the final row: in a list of 3, position 2 is INVISIBLE, and
            // positions 0 and 1 are VISIBLE.
            mline.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // recipe.getRecipe() is read without a null check, so a recipe entry must carry the
            // inner recipe.
            mRecipeImage.setImageUrl(recipe.getRecipe().getCoverImageUrl());
            mRecipeTitle.setText(recipe.getRecipe().getTitle());
            mRecipeDesc.setText(recipe.getRecipe().getStore());
            mCommentNum.setText(recipe.getCommentNum());
            // The grey collection icon is set again on each bind.
            mCollectionImage.setImageResource(R.drawable.draw_vector_collection_grey);
            // The count comes from getCollectionNum, where the article row uses getPraiseNum.
            mCollectionNum.setText(recipe.getCollectionNum());
            mPublishTime.setText(recipe.getTime());

            // A click logs an analytics event, then opens the recipe detail by the inner recipe's
            // id.
            itemView.setOnClickListener(v -> {
                EventManager.getInstance().onEvent(getContext(), "Challenge_DongtaiCaipu");
                RecipeHelper.jumpRecipeDetail(getContext(), recipe.getRecipe().getId());
            });
        }

    }

    @Override
    public User getUser() {
        // Returns null when the entry has no recipe, so the base leaves the header alone and
        // ignores avatar and name clicks.
        return getItemObject().getRecipe() == null?null:getItemObject().getRecipe().getUser();
    }


}
