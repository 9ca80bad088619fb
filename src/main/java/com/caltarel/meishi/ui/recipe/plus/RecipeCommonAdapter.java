/*
 * Shows recipes as list rows. Each row inflates a layout and binds a Recipe's cover, title,
 * rating, ingredient text, type icon and background color. On a tap it logs an event and
 * navigates: to the recipe's jump target when that names a class, otherwise to recipe detail
 * through RecipeHelper. It then calls the onItemClick hook. Subclasses change the row look by
 * overriding getLayoutView and react to taps by overriding onItemClick.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.IconProgressBar;
import com.caltarel.meishi.widget.image.CircleImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.listener.SimpleJumpClickListener;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class RecipeCommonAdapter extends HeaderAdapter<Recipe> {

    public RecipeCommonAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Recipe> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Every item view type gets the same holder, so all rows share one layout and one binding.
        return getRecipeViewHolder(parent);
    }

    @NonNull
    protected ViewHolderPlus getRecipeViewHolder(ViewGroup parent) {
        // The layout comes from getLayoutView, so an override there changes the row without
        // touching the binding code.
        return new RecipeCommonHolder(getLayoutView(parent));
    }

    public View getLayoutView(ViewGroup parent) {
        return createView(R.layout.li_recipe_common, parent);
    }

    /**
     * Runs with the holder's position after the navigation of every row tap; empty here so
     * subclasses can add behavior.
     */
    protected void onItemClick(int position) {

    }

    public class RecipeCommonHolder extends ViewHolderPlus<Recipe> {
        @BindView(R.id.li_recipe_common_image)
        WebImageView mImageCover;
        @Nullable
        @BindView(R.id.li_recipe_common_type_icon)
        CircleImageView mImageLevel;

        @BindView(R.id.li_recipe_common_title)
        TextView mTextTitle;

        @Nullable
        @BindView(R.id.li_recipe_common_rating)
        IconProgressBar mProgress;

        @BindView(R.id.li_recipe_common_desc)
        TextView mTextDesc;

        /**
         * Background of the freshly inflated layout, kept so a row bound without a color can go
         * back to it after a recycled view was tinted.
         */
        private final Drawable mDefaultBackground;

        protected RecipeCommonHolder(View itemView) {
            super(itemView);
            // Must run before any field is used; optional views stay null when the layout lacks
            // them.
            ButterKnife.bind(this, itemView);
            mDefaultBackground = itemView.getBackground();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventManager.getInstance().onEvent(getContext(), "item_click");
                    // A jump with a non-empty class name takes priority; otherwise the recipe id
                    // opens RecipeDetailActivity. The item is read at click time, so a recycled
                    // holder navigates for the item it currently shows.
                    if (getItemObject().getJump() != null && !TextUtils.isEmpty(getItemObject().getJump().getClassName())) {
                        new SimpleJumpClickListener(getContext(), getItemObject().getJump()).onClick(v);
                    } else {
                        RecipeHelper.jumpRecipeDetail(getContext(), getItemObject().getId());
                    }
                    RecipeCommonAdapter.this.onItemClick(getPosition());
                }
            });
        }

        @Override
        public void onBinding(int position, Recipe mEntity) {
            if (mEntity != null) {
                // A non-empty cover URL wins over the cover image's big URL; when both are
                // missing, setImageUrl is not called and the view keeps its current image.
                if (!TextUtils.isEmpty(mEntity.getCoverImageUrl())) {
                    mImageCover.setImageUrl(mEntity.getCoverImageUrl());
                } else if (mEntity.getCoverImage() != null) {
                    mImageCover.setImageUrl(mEntity.getCoverImage().getBigUrl());
                }
                mTextTitle.setText(mEntity.getTitle());
                if (mProgress != null) mProgress.setProgress(mEntity.getRate());
                mTextDesc.setText(mEntity.getFoodMaterials());

                // The icon is hidden when the recipe has no type icon URL, so a recycled row does
                // not keep showing a previous icon.
                if (mImageLevel != null) {
                    if (TextUtils.isEmpty(mEntity.getTypeIconUrl())) {
                        mImageLevel.setVisibility(View.GONE);
                    } else {
                        mImageLevel.setVisibility(View.VISIBLE);
                        mImageLevel.setImageUrl(mEntity.getTypeIconUrl());
                    }
                }

                // Color.parseColor throws IllegalArgumentException for strings it cannot read,
                // such as a misspelled color name; the catch only logs it and leaves the
                // background as it was.
                try {
                    if (!TextUtils.isEmpty(mEntity.getBackgroundColor())) {
                        itemView.setBackgroundDrawable(new ColorDrawable(Color.parseColor(mEntity.getBackgroundColor())));
                    } else {
                        itemView.setBackgroundDrawable(mDefaultBackground);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
