/*
 * Lists recipes for the menu whose id comes in the intent and lets rows be added to it.
 * DishRecipeListPresenter loads the rows into PickRecipeAdapter. A row's action button calls add,
 * which builds a CollectEditor carrying the row position for RecipeCollectNewPresenterImpl.
 * onCollect then marks the row at the position it receives, refreshes that row and broadcasts the
 * menu. The Recipe's check flag is the only record of an addition, and the holder reads it to
 * label and disable the button.
 */
package com.caltarel.meishi.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.recipe.DishRecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.view.recipe.IDishRecipeListView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectNewView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * 添加菜谱到菜单
 * <p>
 * Started by UserHelper.jumpAddRecipeActivity with the menu "id". Lists the recipes that can be
 * added to it (add_recipe_list.php, one page); "添加" on a row puts that recipe into the menu
 * (do_fav_recipe_new.php, operate add) and marks the row added. Each addition is posted on RxBus
 * "add_success" with the menu, so the menu lists reload.
 */
public class DishRecipeListActivity extends ParentActivity implements IDishRecipeListView, IRecipeCollectNewView {

    @Inject
    DishRecipeListPresenter mPresenter;
    @Inject
    RecipeCollectNewPresenterImpl mCollectPresenter;

    private PlusRecyclerView mRecyclerView;
    private PickRecipeAdapter mAdapter;
    private Listable mListable;
    private String mMenuId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dish_recipe_list);
        mMenuId = getIntent().getStringExtra("id");
        findViewById(R.id.dish_recipe_list_back).setOnClickListener(v -> finish());
        // Both title buttons close the screen; additions are already sent one by one, so there is
        // nothing to save.
        findViewById(R.id.dish_recipe_list_right).setOnClickListener(v -> finish());
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.plus_recycler);
        mRecyclerView.setAdapter(mAdapter = new PickRecipeAdapter(getContext()));
        // the server answers the whole list at once
        mRecyclerView.setLoadMoreEnable(false);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mCollectPresenter.setView(this);
        // The Listable carries the menu id, so the presenter loads recipes for this menu.
        mListable = new Listable(mMenuId);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPresenter.initialize(mListable);
        // Set only after injection, so a pull to refresh never reaches a null presenter.
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize(mListable.refresh()));
    }

    @Override
    public void onGet(List<Recipe> items, Object... extra) {
        mAdapter.clear();
        mAdapter.insertRange(items, false);
    }

    @Override
    public void onMore(List<Recipe> items) {
        mAdapter.insertRange(items, false);
    }

    private void add(int position, Recipe recipe) {
        onEvent("add");
        String type = recipe.getItemType();
        CollectEditor editor = new CollectEditor();
        editor.addMenu(mMenuId);
        // The two flags come from the item type. Type "2" sends (false, true), type "3" sends
        // (false, false), and anything else, null included, sends (true, false).
        editor.addItem(recipe.getId(), !"2".equals(type) && !"3".equals(type), "2".equals(type));
        editor.operate(CollectEditor.Operate.ADD);
        // The row position rides along in the editor so onCollect knows which row to mark.
        editor.setPosition(position);
        mCollectPresenter.initialize(editor);
    }

    @Override
    public void onCollect(Dish dish, int position) {
        // The list may have been refreshed between the tap and the answer, so a position outside
        // the current rows marks nothing.
        if (position >= 0 && position < mAdapter.getItemCount()) {
            mAdapter.getItemObject(position).setCheck(true);
            mAdapter.notifyItemChanged(position);
        }
        showMessage("已添加");
        // A missing dish or dish id is replaced by this menu's id, so subscribers always learn
        // which menu changed.
        Dish changed = dish == null ? new Dish() : dish;
        if (TextUtils.isEmpty(changed.getId())) {
            changed.setId(mMenuId);
        }
        RxBus.get().post("add_success", changed);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.destroy();
            mCollectPresenter.destroy();
        }
        super.onDestroy();
    }

    class PickRecipeAdapter extends AdapterPlus<Recipe> {

        PickRecipeAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Recipe> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new PickRecipeHolder(createView(R.layout.item_user_dish_recipe_pick, parent));
        }
    }

    class PickRecipeHolder extends ViewHolderPlus<Recipe> {
        private final WebImageView mCover;
        private final TextView mTitle;
        private final TextView mDesc;
        private final TextView mAction;

        PickRecipeHolder(View itemView) {
            super(itemView);
            mCover = (WebImageView) itemView.findViewById(R.id.item_pick_cover);
            mTitle = (TextView) itemView.findViewById(R.id.item_pick_title);
            mDesc = (TextView) itemView.findViewById(R.id.item_pick_desc);
            mAction = (TextView) itemView.findViewById(R.id.item_pick_action);
            mAction.setOnClickListener(v -> {
                // Taps on rows already added are ignored; onBinding also disables the button for
                // them.
                if (getItemObject() != null && !getItemObject().isCheck()) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the layout is
                    // changing; onCollect's bounds check then drops the mark.
                    add(getAdapterPosition(), getItemObject());
                }
            });
        }

        @Override
        public void onBinding(int position, Recipe recipe) {
            mCover.setImageUrl(recipe.getCoverImageUrl());
            mTitle.setText(recipe.getTitle());
            mDesc.setText(recipe.getDescribe());
            // The check flag drives both the label and whether the button can be pressed, so an
            // added row cannot be added twice from here.
            mAction.setText(recipe.isCheck() ? "已添加" : "添加");
            mAction.setEnabled(!recipe.isCheck());
        }
    }
}
