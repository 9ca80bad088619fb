/*
 * Shows a bottom sheet that lists a recipe's materials as tappable rows and, on submit, adds the
 * recipe to the shopping basket through OldRecipeHelper. The constructor merges the recipe's main,
 * sub and seasoning lists into one list, hands it to BasketAdapter on a vertical recycler, and
 * sizes the sheet from the screen height. Each row tap flips the selected flag stored on its
 * RecipeMaterial, and binding reads that flag back into the row view. Both buttons dismiss the
 * sheet and log a click event.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.recipe.RecipeMaterial;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.BottomSheetDialog;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.ArrayList;
import java.util.List;

public class RecipeBasketDialog extends BottomSheetDialog {

    private Recipe recipe;

    @BindView(R.id.dialog_recipe_basket_recycler)
    RecyclerView mRecycler;

    public RecipeBasketDialog(@NonNull Context context, Recipe recipe) {
        super(context);
        this.recipe = recipe;
        setContentView(R.layout.dialog_recipe_basket);
        // Must follow setContentView, since mRecycler is looked up in the inflated layout.
        ButterKnife.bind(this);

        // The list holds main, then sub, then seasoning materials; a null list is skipped, so a
        // recipe with all three null yields an empty sheet.
        List<RecipeMaterial> mMaterials = new ArrayList<>();
        if (null != recipe.getSupportMaterialList()) {
            mMaterials.addAll(recipe.getSupportMaterialList());
        }
        if (null != recipe.getSupportSubMaterialList()) {
            mMaterials.addAll(recipe.getSupportSubMaterialList());
        }
        if (null != recipe.getSupportSeasonMaterialList()) {
            mMaterials.addAll(recipe.getSupportSeasonMaterialList());
        }

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        BasketAdapter mAdapter = new BasketAdapter(getContext());
        mRecycler.setAdapter(mAdapter);
        mAdapter.insertRange(mMaterials, false);
        setPeekHeight(DeviceHelper.getScreenHeight(context));
    }

    @OnClick({R.id.dialog_recipe_basket_submit, R.id.dialog_recipe_basket_close})
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit logs its event before dismiss and close logs after it; the dialog keeps its
            // context after dismiss, so either order logs.
            case R.id.dialog_recipe_basket_submit:
                new OldRecipeHelper(getContext()).doAddBask(recipe);
                EventManager.getInstance().onEvent(getContext(), "add_shopinglist_click");
                dismiss();
                break;
            case R.id.dialog_recipe_basket_close:
                dismiss();
                EventManager.getInstance().onEvent(getContext(), "shopinglist_close_click");
                break;
        }
    }

    class BasketAdapter extends AdapterPlus<RecipeMaterial> {
        BasketAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<RecipeMaterial> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            // Every row uses the same layout, so viewType is not consulted.
            return new BasketHolder(createView(R.layout.li_recipe_detail_basket, parent));
        }

        class BasketHolder extends ViewHolderPlus<RecipeMaterial> {
            @BindView(R.id.li_recipe_basket)
            TextView mTextName;
            @BindView(R.id.li_recipe_unit)
            TextView mTextUnit;

            BasketHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Tapping a row toggles whether the material is selected
                itemView.setOnClickListener(v -> {
                    getItemObject().setSelected(!getItemObject().isSelected());
                    // The position is read at click time, so the row refreshed is the one this
                    // holder currently shows.
                    change(getAdapterPosition());
                    EventManager.getInstance().onEvent(getContext(), "shopping_select_click");
                });
            }

            @Override
            public void onBinding(int position, RecipeMaterial recipeMaterial) {
                mTextName.setText(recipeMaterial.getTitle());
                mTextUnit.setText(recipeMaterial.getAmount());
                // Selection is kept on the material, not the view, so a recycled row shows the
                // state of whichever material it is bound to.
                itemView.setSelected(recipeMaterial.isSelected());
            }
        }
    }

}
