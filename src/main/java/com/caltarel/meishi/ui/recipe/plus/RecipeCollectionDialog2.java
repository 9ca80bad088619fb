/*
 * A bottom sheet that loads the user's own dishes as a list of check boxes, lets the user add a
 * new dish by name, and then collects one recipe or article into the ticked dishes. The ticked ids
 * live in mChecked, which the check boxes, the create callback and collect() all share. The three
 * presenters are injected in the constructor, and each one reports back to this dialog. A
 * successful collect announces the change on RxBus and closes the sheet.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.presenter.recipe.DishEditPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;
import com.caltarel.meishi.presentation.view.recipe.IDishEditView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectNewView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.widget.BottomSheetDialog;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Collects a recipe (or article) into the user's dishes (菜单): lists the user's own dishes
 * (DishListPresenter), lets a new one be created (DishEditPresenter) and collects into the
 * ticked ones (RecipeCollectNewPresenterImpl; with none ticked the item goes to the plain
 * collection).
 */
public class RecipeCollectionDialog2 extends BottomSheetDialog implements IRecipeCollectNewView,
        ILoadingOffsetPageListView<Dish>, IDishEditView {

    @Inject
    DishEditPresenter mDishEditPresenter;
    @Inject
    DishListPresenter mDishListPresenter;
    @Inject
    RecipeCollectNewPresenterImpl mCollectPresenter;

    private final ParentActivity mActivity;
    /**
     * Id of the item being collected; mIsRecipe tells the editor whether that item is a recipe.
     */
    private final String mItemId;
    private final boolean mIsRecipe;
    private final DishAdapter mAdapter;
    /**
     * Ids of the ticked dishes. Because it is a HashSet, ticking a dish twice keeps one id, and
     * collect() sends the ids in the set's order rather than the list order.
     */
    private final Set<String> mChecked = new HashSet<>();
    private final EditText mName;

    public RecipeCollectionDialog2(@NonNull ParentActivity activity, String itemId, boolean isRecipe) {
        super(activity);
        mActivity = activity;
        mItemId = itemId;
        mIsRecipe = isRecipe;
        View view = View.inflate(activity, R.layout.dialog_recipe_collection2, null);
        setContentView(view);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.dialog_recipe_collection2_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(mAdapter = new DishAdapter(activity));
        mName = (EditText) view.findViewById(R.id.dialog_recipe_collection2_name);
        view.findViewById(R.id.dialog_recipe_collection2_create).setOnClickListener(v -> createDish());
        view.findViewById(R.id.dialog_recipe_collection2_ensure).setOnClickListener(v -> collect());

        // Injection must run before the setView calls below, because the three presenter fields
        // are null until then.
        DaggerRecipeComponent.builder()
                .applicationComponent(activity.getApplicationComponent())
                .activityModule(activity.getActivityModule())
                .build().inject(this);
        mDishEditPresenter.setView(this);
        mDishListPresenter.setView(this);
        mCollectPresenter.setView(this);

        // Only the user's own dishes are requested; the answer arrives in onGet.
        DishListable listable = new DishListable();
        listable.setServiceType(DishListable.ServiceType.COLLECTION_MY_DISH);
        mDishListPresenter.setCanShowLoading(false);
        mDishListPresenter.initialize(listable);
    }

    private void createDish() {
        // Names are trimmed, so "  Soup " becomes "Soup", and a name made only of spaces is
        // refused with a message.
        String title = mName.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showMessage("请输入菜单名称");
            return;
        }
        DishEditor editor = new DishEditor();
        editor.setTitle(title);
        // The created dish comes back through onEdited.
        mDishEditPresenter.initialize(editor);
    }

    private void collect() {
        CollectEditor editor = new CollectEditor();
        // The item itself is always added; the loop then adds one menu per ticked dish, and none
        // when nothing is ticked.
        editor.addItem(mItemId, mIsRecipe, false);
        for (String id : mChecked) {
            editor.addMenu(id);
        }
        editor.operate(CollectEditor.Operate.ADD).fromDetail();
        mCollectPresenter.initialize(editor);
    }

    @Override
    public void onGet(List<Dish> items, Object... extra) {
        // Each full load replaces the rows, and a null list leaves the list empty; mChecked is
        // kept, so a reloaded dish shows ticked again.
        mAdapter.clear();
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void onMore(List<Dish> items) {
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void onEdited(Dish dish) {
        if (dish == null) {
            return;
        }
        // A new dish clears the name box, is ticked at once if it has an id, goes to the top of
        // the list and is posted as a "create_success" RxBus event.
        mName.setText("");
        if (!TextUtils.isEmpty(dish.getId())) {
            mChecked.add(dish.getId());
        }
        mAdapter.insert(0, dish);
        RxBus.get().post("create_success", dish);
    }

    @Override
    public void onCollect(Dish dish, int position) {
        showMessage("收藏成功");
        if (mActivity instanceof RecipeDetailActivity) {
            ((RecipeDetailActivity) mActivity).onCollectedByDialog();
        }
        RxBus.get().post(OldRecipeHelper.RX_BUS_EVENT_COLLECT_STATE_CHANGED, Boolean.TRUE);
        if (dish != null) {
            RxBus.get().post("add_success", dish);
        }
        dismiss();
    }

    @Override
    public void showLoading() {
        // Loading and messages are delegated to the host activity, because the dialog has no
        // indicator of its own.
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void showMessage(String msg) {
        mActivity.showMessage(msg);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        mActivity.showMessage(resId);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onError(Class clazz) {
    }

    @Override
    public void onFinish() {
    }

    class DishAdapter extends AdapterPlus<Dish> {

        DishAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Dish> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            // Each row is a bare CheckBox; setPadding takes pixels, so the 16-pixel spacing looks
            // smaller on denser screens.
            CheckBox box = new CheckBox(getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            box.setPadding(16, 16, 16, 16);
            return new ViewHolderPlus<Dish>(box) {
                @Override
                public void onBinding(int position, Dish dish) {
                    // The old listener is removed before setChecked; otherwise restoring the tick
                    // of a recycled box would fire it and add or remove the previous dish's id.
                    box.setOnCheckedChangeListener(null);
                    box.setText(dish.getTitle());
                    box.setChecked(mChecked.contains(dish.getId()));
                    // Each toggle writes straight to mChecked, which collect() reads when the user
                    // confirms.
                    box.setOnCheckedChangeListener((b, checked) -> {
                        if (checked) {
                            mChecked.add(dish.getId());
                        } else {
                            mChecked.remove(dish.getId());
                        }
                    });
                }
            };
        }
    }
}
