/*
 * Lazy discover page that shows ingredients in a three-column grid with an empty-state text.
 * onViewCreated sets up the grid and adapter, injects the presenter and asks for the list once.
 * There is no paging, so onGetFoodMaterial replaces the whole grid each time. After each result
 * and each error, the empty text is recomputed from the adapter's current list. Tapping a cell
 * opens that ingredient's detail.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.model.recipe.FoodMaterial;
import com.caltarel.meishi.presentation.presenter.recipe.FoodMaterialListPresenter;
import com.caltarel.meishi.presentation.view.recipe.IFoodMaterialListView;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * 食材
 * <p>
 * Discover ingredients page: one grid of ingredients (v7/fx_shicai.php); a tap opens the
 * ingredient's detail.
 */
public class DiscoverFoodMaterialFragment extends LazyFragment implements IFoodMaterialListView {

    /**
     * Number of grid columns.
     */
    private static final int SPAN_COUNT = 3;

    @Inject
    FoodMaterialListPresenter mPresenter;

    RecyclerView mRecyclerView;
    TextView mEmpty;

    private FoodMaterialAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_food_material;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.discover_food_material_recycler_view);
        mEmpty = (TextView) view.findViewById(R.id.discover_food_material_empty);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        // The adapter and the empty view are ready before initialize, since the callbacks use
        // both.
        mRecyclerView.setAdapter(mAdapter = new FoodMaterialAdapter(getContext()));

        DaggerRecipeFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);
        mPresenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume.
        EventManager.getInstance().onEvent(getContext(), "discover_food_material", "page_show");
    }

    @Override
    public void onDestroyView() {
        // Null when injection never ran; the presenter is destroyed before the view goes.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onGetFoodMaterial(List<FoodMaterial> foodMaterialList) {
        // A full replace: a null list leaves the grid empty, and the line below then shows the
        // empty text.
        mAdapter.clear();
        if (foodMaterialList != null) {
            mAdapter.insertRange(foodMaterialList, false);
        }
        mEmpty.setVisibility(mAdapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError() {
        super.onError();
        // An error keeps whatever is already listed, so the empty text shows only if the grid is
        // still empty; the null checks skip this when the views are not set yet.
        if (mAdapter != null && mEmpty != null) {
            mEmpty.setVisibility(mAdapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Inner class, so its holders can use the fragment's getContext.
     */
    class FoodMaterialAdapter extends AdapterPlus<FoodMaterial> {

        FoodMaterialAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<FoodMaterial> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_discover_food_material, parent, false));
        }

        class ItemViewHolder extends ViewHolderPlus<FoodMaterial> {

            private final WebImageView mImage;
            private final TextView mTitle;
            private final TextView mEffects;

            ItemViewHolder(View itemView) {
                super(itemView);
                mImage = (WebImageView) itemView.findViewById(R.id.item_discover_food_material_image);
                mTitle = (TextView) itemView.findViewById(R.id.item_discover_food_material_title);
                mEffects = (TextView) itemView.findViewById(R.id.item_discover_food_material_effects);
                // The item is read at click time, so a recycled holder opens its current item.
                itemView.setOnClickListener(v -> {
                    FoodMaterial item = getItemObject();
                    // The click event is logged before the detail screen opens with the item's id
                    // and title.
                    EventManager.getInstance().onEvent(getContext(), "discover_food_material", "item_click");
                    RecipeHelper.jumpFoodMaterialActivity(getContext(), item.getId(), item.getTitle());
                });
            }

            @Override
            public void onBinding(int index, FoodMaterial item) {
                mImage.setImageUrl(item.getImage());
                mTitle.setText(item.getTitle());
                // The effects line shows the heat word when there is no effect text.
                String sub = item.getEffects() != null && !item.getEffects().isEmpty()
                        ? TextUtils.join(" ", item.getEffects()) : item.getHeatWord();
                if (TextUtils.isEmpty(sub)) {
                    mEffects.setVisibility(View.GONE);
                } else {
                    // Visibility is set in both branches because holders are reused for other
                    // items.
                    mEffects.setVisibility(View.VISIBLE);
                    mEffects.setText(sub);
                }
            }
        }
    }
}
