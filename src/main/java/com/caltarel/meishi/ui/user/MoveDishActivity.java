/*
 * Lets the user pick another of their menus as the destination for selected items. onCreated loads
 * the menu list through DishListPresenter into the recycler, and each page is filtered to drop the
 * source menu. A row tap builds a CollectEditor and sends it through
 * RecipeCollectNewPresenterImpl, whose onCollect callback posts the result and closes the screen.
 * The move/copy toggle in mMove decides whether the source id travels with the request.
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
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectNewView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 移动/复制到菜单
 * <p>
 * Started by UserHelper.jumpMoveDishActivity with the source menu "from" and the chosen items
 * "id" ("id:type;id:type"). Lists my other menus (fav_caidan_list.php); tapping one puts the items
 * there (do_fav_recipe_new.php, operate add), moving them out of the source menu when "移动" is
 * chosen (the source goes along as "from") or copying them with "复制". The result is posted on
 * RxBus "move_or_copy_success" and the screen closes.
 */
public class MoveDishActivity extends ParentActivity implements ILoadingOffsetPageListView<Dish>, IRecipeCollectNewView {

    @Inject
    DishListPresenter mPresenter;
    @Inject
    RecipeCollectNewPresenterImpl mCollectPresenter;

    private PlusRecyclerView mRecyclerView;
    private MoveDishAdapter mAdapter;
    private DishListable mListable;
    private TextView mTextMove;
    private TextView mTextCopy;
    private String mFrom;
    private String mItemId;
    /**
     * Starts as move; onCreate also calls setMove(true) so the toggle views and the title match
     * this value from the start.
     */
    private boolean mMove = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_move_dish);
        // Both extras may be absent: a null mFrom keeps every menu in the list, and an empty
        // mItemId stops moveTo with a prompt.
        mFrom = getIntent().getStringExtra("from");
        mItemId = getIntent().getStringExtra("id");
        mTextMove = (TextView) findViewById(R.id.move_dish_move);
        mTextCopy = (TextView) findViewById(R.id.move_dish_copy);
        findViewById(R.id.move_dish_back).setOnClickListener(v -> finish());
        mTextMove.setOnClickListener(v -> setMove(true));
        mTextCopy.setOnClickListener(v -> setMove(false));
        setMove(true);
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.plus_recycler);
        mRecyclerView.setAdapter(mAdapter = new MoveDishAdapter(getContext()));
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
        mListable = new DishListable();
        mListable.setServiceType(DishListable.ServiceType.COLLECTION_MY_DISH);
        // Relies on mRecyclerView having been set in onCreate; otherwise the page list would wrap
        // null.
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPresenter.initialize(mListable);
        // Load-more and pull-to-refresh both go back through initialize, passing the listable's
        // more() or refresh() result cast to DishListable.
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((DishListable) mListable.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((DishListable) mListable.refresh()));
    }

    /**
     * Keeps the flag, the selected states of the two toggle buttons and the title in step; exactly
     * one of the two buttons is selected at any time.
     */
    private void setMove(boolean move) {
        mMove = move;
        mTextMove.setSelected(move);
        mTextCopy.setSelected(!move);
        ((TextView) findViewById(R.id.move_dish_title)).setText(move ? "移动到菜单" : "复制到菜单");
    }

    /**
     * The source menu is left out of the targets.
     */
    private List<Dish> withoutSource(List<Dish> items) {
        // Always returns a new list. Null input gives an empty list and null entries are dropped,
        // so the adapter never receives null. With mFrom "12" and ids 12, 34, 56, only 34 and 56
        // remain.
        List<Dish> list = new ArrayList<>();
        if (items != null) {
            for (Dish dish : items) {
                if (dish != null && (mFrom == null || !mFrom.equals(dish.getId()))) {
                    list.add(dish);
                }
            }
        }
        return list;
    }

    @Override
    public void onGet(List<Dish> items, Object... extra) {
        // A first page or refresh replaces the rows, whereas onMore below appends; both filter
        // first.
        mAdapter.clear();
        mAdapter.insertRange(withoutSource(items), false);
    }

    @Override
    public void onMore(List<Dish> items) {
        mAdapter.insertRange(withoutSource(items), false);
    }

    private void moveTo(int position, Dish dish) {
        // With no selected items nothing is sent and the screen stays open.
        if (TextUtils.isEmpty(mItemId)) {
            showMessage("请选择菜谱");
            return;
        }
        onEvent(mMove ? "move" : "copy");
        CollectEditor editor = new CollectEditor();
        editor.addMenu(dish.getId());
        editor.setItemId(mItemId);
        editor.operate(CollectEditor.Operate.ADD);
        if (mMove) {
            // Only a move attaches the source menu; a copy sends the same add request without it.
            editor.from(mFrom);
        }
        // The row position rides along so onCollect can recover the tapped menu if the callback
        // brings no Dish.
        editor.setPosition(position);
        mCollectPresenter.initialize(editor);
    }

    @Override
    public void onCollect(Dish dish, int position) {
        showMessage(mMove ? "移动成功" : "复制成功");
        Dish target = dish;
        // The bounds check covers a position of -1, which getAdapterPosition returns for a row no
        // longer in the adapter. In that case a blank Dish is posted, so subscribers never get
        // null.
        if (target == null && position >= 0 && position < mAdapter.getItemCount()) {
            target = mAdapter.getItemObject(position);
        }
        RxBus.get().post("move_or_copy_success", target == null ? new Dish() : target);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are injected together in onCreated, so checking one tells whether
        // injection happened before destruction.
        if (mPresenter != null) {
            mPresenter.destroy();
            mCollectPresenter.destroy();
        }
        super.onDestroy();
    }

    class MoveDishAdapter extends AdapterPlus<Dish> {

        MoveDishAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Dish> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new MoveDishHolder(createView(R.layout.item_user_dish_recipe_pick, parent));
        }
    }

    class MoveDishHolder extends ViewHolderPlus<Dish> {
        private final WebImageView mCover;
        private final TextView mTitle;
        private final TextView mDesc;

        MoveDishHolder(View itemView) {
            super(itemView);
            mCover = (WebImageView) itemView.findViewById(R.id.item_pick_cover);
            mTitle = (TextView) itemView.findViewById(R.id.item_pick_title);
            mDesc = (TextView) itemView.findViewById(R.id.item_pick_desc);
            // The per-row action control of the shared pick layout is hidden; the whole row is the
            // tap target.
            itemView.findViewById(R.id.item_pick_action).setVisibility(View.GONE);
            itemView.setOnClickListener(v -> {
                if (getItemObject() != null) {
                    moveTo(getAdapterPosition(), getItemObject());
                }
            });
        }

        @Override
        public void onBinding(int position, Dish dish) {
            String cover = dish.getPhotoUrl();
            // Falls back to the first image when there is no photo URL; with both missing,
            // setImageUrl receives an empty or null value.
            if (TextUtils.isEmpty(cover) && dish.getImgs() != null && !dish.getImgs().isEmpty()) {
                cover = dish.getImgs().get(0);
            }
            mCover.setImageUrl(cover);
            mTitle.setText(dish.getTitle());
            // An amount of "8" shows as "8个菜谱"; an empty amount leaves the line blank instead of
            // showing the suffix alone.
            mDesc.setText(TextUtils.isEmpty(dish.getAmount()) ? "" : dish.getAmount() + "个菜谱");
        }
    }
}
