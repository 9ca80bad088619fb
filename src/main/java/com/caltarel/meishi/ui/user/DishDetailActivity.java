/*
 * Drives an editable menu-detail screen through three presenters. CollectionRecipeListPresenter
 * loads pages into DishDetailAdapter and calls back onGet or onMore. DishEditPresenter saves
 * header changes and answers with onEdited, and RecipeCollectNewPresenterImpl removes selected
 * rows and answers with onCollect. Views are bound in onCreate, but the presenters exist only
 * after injection in onCreated, so loading and RxBus registration start there. The mode flag, the
 * server's can_edit value and the cached title and description are shared by the click handlers,
 * setEditChecked and these callbacks.
 */
package com.caltarel.meishi.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishEditPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;
import com.caltarel.meishi.presentation.view.recipe.IDishEditView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectNewView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.plus.DishDetailAdapter;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的菜单详情
 * <p>
 * Started by UserHelper.jumpDishDetailActivity with the menu "id" and the owner's avatar "url".
 * Shows the menu header and its recipes (caidan_details.php). When the server allows editing
 * (can_edit "1"), "编辑" switches to edit mode: the header turns into name/description fields
 * (saved through create_caidan_new.php on "完成"), rows become selectable, and the selected ones
 * can be removed from the menu (do_fav_recipe_new.php, operate del) or moved/copied to another
 * menu. "添加菜谱" opens the list of recipes that can be added.
 */
public class DishDetailActivity extends ParentActivity
        implements ILoadingOffsetPageListView<Recipe>, IDishEditView, IRecipeCollectNewView {

    /**
     * Null until onCreated injects it; onDestroy tests this field to tell whether injection, and
     * so RxBus registration, took place.
     */
    @Inject
    CollectionRecipeListPresenter mPresenter;
    @Inject
    DishEditPresenter mDishEditPresenter;
    @Inject
    RecipeCollectNewPresenterImpl mCollectPresenter;

    private PlusRecyclerView mRecyclerView;
    private DishDetailAdapter mAdapter;
    private CollectionRecipeListable mListable;
    private TextView mTextRight;
    private TextView mTextSelectAll;
    private View mEditBar;
    private View mAddBar;

    /**
     * Menu id from the intent; also the key onAddData compares with the id of each posted Dish.
     */
    private String mId;
    /**
     * Raw can_edit from the header extras; only the exact string "1" enables editing, so null
     * before the first page keeps the edit controls hidden.
     */
    private String mCanEdit;
    private String mTitle;
    private String mDesc;
    /**
     * Changed only through setEditChecked, so the bars, the button text and the adapter states
     * always switch together.
     */
    private boolean mEditChecked;
    private boolean mSelectAll;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dish_detail);
        mId = getIntent().getStringExtra("id");
        mTextRight = (TextView) findViewById(R.id.dish_detail_right);
        mTextSelectAll = (TextView) findViewById(R.id.dish_detail_select_all);
        mEditBar = findViewById(R.id.dish_detail_edit_bar);
        mAddBar = findViewById(R.id.dish_detail_add_bar);
        // Both stay hidden until onGet learns whether the menu may be edited.
        mTextRight.setVisibility(View.GONE);
        mAddBar.setVisibility(View.GONE);

        findViewById(R.id.dish_detail_back).setOnClickListener(v -> onBackPressed());
        // One button toggles the mode: in edit mode it saves, and saveEdit or onEdited later
        // leaves edit mode; otherwise it enters edit mode.
        mTextRight.setOnClickListener(v -> {
            if (mEditChecked) {
                saveEdit();
            } else {
                onEvent("edit");
                setEditChecked(true);
            }
        });
        mTextSelectAll.setOnClickListener(v -> {
            // Flips selection for all rows at once; setEditChecked resets this flag to false
            // whenever the mode changes.
            mSelectAll = !mSelectAll;
            mTextSelectAll.setText(mSelectAll ? "取消全选" : "全选");
            mAdapter.setSelectState(mSelectAll);
        });
        findViewById(R.id.dish_detail_remove).setOnClickListener(v -> removeSelected());
        findViewById(R.id.dish_detail_move).setOnClickListener(v -> moveSelected());
        findViewById(R.id.dish_detail_add).setOnClickListener(v -> {
            onEvent("add_recipe");
            UserHelper.jumpAddRecipeActivity(getContext(), mId);
        });

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.plus_recycler);
        // The adapter must exist before onCreated hands the recycler to PlusRecyclerPageList and
        // the first page arrives.
        mRecyclerView.setAdapter(mAdapter = new DishDetailAdapter(getContext()));
        mAdapter.setAvatarUrl(getIntent().getStringExtra("url"));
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
        mDishEditPresenter.setView(this);
        mCollectPresenter.setView(this);

        // One listable object serves the first load, load-more, refresh and reload; the results of
        // more(), refresh() and get() are cast back and passed to initialize.
        mListable = new CollectionRecipeListable();
        mListable.setServiceType(CollectionRecipeListable.ServiceType.DISH_DETAIL);
        mListable.setId(mId);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPresenter.initialize(mListable);
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((CollectionRecipeListable) mListable.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((CollectionRecipeListable) mListable.refresh()));
        // Registered only after injection; onDestroy unregisters only when mPresenter was
        // injected, which matches this order.
        RxBus.get().register(this);
    }

    /**
     * extra: can_edit, total amount, id, title, description (the order DishDetailAdapter reads).
     */
    @Override
    public void onGet(List<Recipe> items, Object... extra) {
        // Header values are taken only when at least five extras arrive; otherwise the can_edit,
        // title and description cached from an earlier onGet stay in effect.
        if (extra != null && extra.length >= 5) {
            mCanEdit = (String) extra[0];
            mTitle = (String) extra[3];
            mDesc = (String) extra[4];
            mAdapter.setHeaderDatas(extra);
        }
        ((TextView) findViewById(R.id.dish_detail_title)).setText(TextUtils.isEmpty(mTitle) ? "菜单详情" : mTitle);
        boolean canEdit = "1".equals(mCanEdit);
        mTextRight.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // The add bar needs both an editable menu and normal mode; e.g. can_edit "1" while
        // mEditChecked is true hides it.
        mAddBar.setVisibility(canEdit && !mEditChecked ? View.VISIBLE : View.GONE);
        // onGet replaces every row, while onMore only appends the next page.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
        mAdapter.notifyHeaderChanged();
    }

    @Override
    public void onMore(List<Recipe> items) {
        mAdapter.insertRange(items, false);
    }

    /**
     * Every mode change clears the selection: the select-all flag and label reset and all rows are
     * unselected before the adapter turns editing on or off.
     */
    private void setEditChecked(boolean checked) {
        mEditChecked = checked;
        mSelectAll = false;
        mTextSelectAll.setText("全选");
        mTextRight.setText(checked ? "完成" : "编辑");
        mEditBar.setVisibility(checked ? View.VISIBLE : View.GONE);
        mAddBar.setVisibility(!checked && "1".equals(mCanEdit) ? View.VISIBLE : View.GONE);
        mAdapter.setSelectState(false);
        mAdapter.setEditState(checked);
    }

    /**
     * Saves a changed name or description, then leaves edit mode.
     */
    private void saveEdit() {
        hideInput();
        String name = mAdapter.getEditName();
        String desc = mAdapter.getEditDesc();
        // A null cached description counts as empty; e.g. title "早餐" unchanged, typed description
        // "" and mDesc null leaves edit mode with no request sent.
        if (TextUtils.equals(name, mTitle) && TextUtils.equals(desc, mDesc == null ? "" : mDesc)) {
            setEditChecked(false);
            return;
        }
        DishEditor editor = new DishEditor();
        editor.setId(mId);
        editor.setTitle(name);
        editor.setDesc(desc);
        // Edit mode stays on here; onEdited leaves it once the server answers.
        mDishEditPresenter.initialize(editor);
    }

    @Override
    public void onEdited(Dish dish) {
        // Prefers the server's values and falls back to the typed text, so a null reply or an
        // empty title still updates the cached header.
        mTitle = dish != null && !TextUtils.isEmpty(dish.getTitle()) ? dish.getTitle() : mAdapter.getEditName();
        mDesc = dish != null && dish.getDesc() != null ? dish.getDesc() : mAdapter.getEditDesc();
        showMessage("修改成功");
        setEditChecked(false);
        // "add_success" reloads "my menus" and, by the matching id, this list too
        Dish changed = dish == null ? new Dish() : dish;
        if (TextUtils.isEmpty(changed.getId())) {
            changed.setId(mId);
        }
        RxBus.get().post("add_success", changed);
    }

    /**
     * The selected rows as the item list of a collect request: "id:type;id:type".
     */
    private CollectEditor selectedItems() {
        // Type "2" rows set the third flag, type "3" rows set neither flag, and any other type,
        // null included, sets the second; returns null when no row is checked, which both callers
        // answer with "请选择菜谱".
        CollectEditor editor = new CollectEditor();
        for (Recipe recipe : mAdapter.getList()) {
            if (recipe != null && recipe.isCheck()) {
                String type = recipe.getItemType();
                editor.addItem(recipe.getId(), !"2".equals(type) && !"3".equals(type), "2".equals(type));
            }
        }
        return TextUtils.isEmpty(editor.getItemId()) ? null : editor;
    }

    private void removeSelected() {
        CollectEditor editor = selectedItems();
        if (editor == null) {
            showMessage("请选择菜谱");
            return;
        }
        onEvent("remove");
        // The remove request also names this menu, the DEL operation and the detail-screen origin.
        editor.addMenu(mId);
        editor.operate(CollectEditor.Operate.DEL);
        editor.fromDetail();
        mCollectPresenter.initialize(editor);
    }

    private void moveSelected() {
        CollectEditor editor = selectedItems();
        if (editor == null) {
            showMessage("请选择菜谱");
            return;
        }
        onEvent("move");
        // Only the joined item id string and this menu id go to the move screen; this screen does
        // not change until an event arrives.
        UserHelper.jumpMoveDishActivity(getContext(), mId, editor.getItemId());
    }

    @Override
    public void onCollect(Dish dish, int position) {
        // Leaves edit mode and reloads from the server instead of dropping rows locally, then
        // posts "delete_success" with a non-null Dish.
        showMessage("已移除");
        setEditChecked(false);
        reload();
        RxBus.get().post("delete_success", dish == null ? new Dish() : dish);
    }

    private void reload() {
        // Re-requests through the same listable, reusing its current paging state.
        mPresenter.initialize((CollectionRecipeListable) mListable.get());
    }

    @Subscribe(tags = {@Tag("add_success")}, thread = EventThread.MAIN_THREAD)
    public void onAddData(Dish event) {
        // Only an event carrying this menu's id reloads; a null event or null mId is ignored.
        if (event != null && mId != null && mId.equals(event.getId())) {
            reload();
        }
    }

    @Subscribe(tags = {@Tag("move_or_copy_success")}, thread = EventThread.MAIN_THREAD)
    public void onMoveData(Dish event) {
        // Every move or copy reloads this list, whichever menu it touched, and leaves edit mode
        // first.
        if (mEditChecked) {
            setEditChecked(false);
        }
        reload();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode without saving; only a back press in normal mode closes the
        // screen.
        if (mEditChecked) {
            setEditChecked(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null if the activity dies before onCreated; then nothing was registered or
        // created, so nothing is released.
        if (mPresenter != null) {
            RxBus.get().unregister(this);
            mPresenter.destroy();
            mDishEditPresenter.destroy();
            mCollectPresenter.destroy();
        }
        super.onDestroy();
    }
}
