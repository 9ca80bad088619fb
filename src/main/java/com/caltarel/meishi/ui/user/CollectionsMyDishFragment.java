/*
 * Lists the user's own dishes with paging, a delete mode and a create button. It reloads the list
 * whenever a bus event reports a dish moved or copied, added, deleted or created. onViewCreated
 * builds the adapter, injects the presenter, gives it this view and a page list, then starts the
 * first load with a DishListable kept in mEditor. The presenter answers through onGet, which
 * replaces rows, and onMore, which appends them. Every reload goes back through
 * mPresenter.initialize with mEditor.
 */
package com.caltarel.meishi.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.DishListAdapter;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的收集-》菜单
 */

public class CollectionsMyDishFragment extends ParentFragment implements ILoadingOffsetPageListView {

    public static CollectionsMyDishFragment newInstance() {
        return new CollectionsMyDishFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection_my_dish, container, false);
        // Binding here wires the @OnClick handler for the create button to this fragment.
        ButterKnife.bind(this, view);
        return view;
    }

    PlusRecyclerView mRecyclerView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (PlusRecyclerView) view.findViewById(R.id.plus_recycler);
        // The adapter is set before the first initialize, so onGet and onMore already have
        // mAdapter to fill.
        mRecyclerView.setAdapter(mAdapter = new CollectionMyDishAdapter(getContext()));
        mAdapter.setDishType(UserHelper.DishType.MY_DISH);

        // Injection has to precede every mPresenter call below, because inject is what sets the
        // field.
        DaggerRecipeFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build().inject(this);
        mPresenter.setView(this);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // Kept as a field so the paging lambdas and reloadData share one paging state; the default
        // service type is my own dishes.
        mEditor = new DishListable();
        mPresenter.initialize(mEditor);

        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize(mEditor.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize(mEditor.refresh()));
        // Registering last means no bus handler can run before mAdapter, mPresenter and mEditor
        // are set.
        RxBus.get().register(this);
    }

    @Override
    public void onGet(List itemList, Object... params) {
        // Clearing first makes a reload replace the list instead of appending copies of rows
        // already shown.
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onMore(List itemList) {
        mAdapter.insertRange(itemList, false);
    }

    @Inject
    DishListPresenter mPresenter;

    private CollectionMyDishAdapter mAdapter;

    @Subscribe(
            tags = {@Tag("collect_edit")},
            thread = EventThread.MAIN_THREAD
    )
    public void onEditChecked(Boolean editChecked) {
        // Rows pick up the new delete setting when notifyDataSetChanged rebinds them.
        mAdapter.setShowDelete(editChecked);
        mAdapter.notifyDataSetChanged();
    }

    private DishListable mEditor;

    /**
     * This handler and the three success handlers below all ignore the posted Dish and only reload
     * the list.
     */
    @Subscribe(
            tags = {@Tag("move_or_copy_success")},
            thread = EventThread.MAIN_THREAD
    )
    public void onMoveData(Dish event) {
        reloadData();
    }

    @Subscribe(
            tags = {@Tag("add_success")},
            thread = EventThread.MAIN_THREAD
    )
    public void onAddData(Dish event) {
        reloadData();
    }

    @Subscribe(
            tags = {@Tag("delete_success")},
            thread = EventThread.MAIN_THREAD
    )
    public void onDeleteData(Dish event) {
        reloadData();
    }

    @Subscribe(
            tags = {@Tag("create_success")},
            thread = EventThread.MAIN_THREAD
    )
    public void onCreateDish(Dish event) {
        reloadData();
    }

    private void reloadData() {
        // Requests again with mEditor.get() instead of refresh() or more(); the rows are replaced
        // when the presenter calls onGet.
        mPresenter.initialize(mEditor.get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @OnClick(R.id.fragment_collection_my_dish_create)
    public void onClick() {
        // Logs the create tap before opening DishCreateActivity.
        EventManager.getInstance().onEvent(getContext(), "collection_my_dish", "create_dish");
        startActivity(DishCreateActivity.class);
    }

    /**
     * Keeps the base dish adapter behaviour and only adds "collection_my_dish" event logging on
     * item and delete clicks.
     */
    class CollectionMyDishAdapter extends DishListAdapter {

        public CollectionMyDishAdapter(Context context) {
            super(context);
        }


        @Override
        protected void onItemClick() {
            super.onItemClick();
            EventManager.getInstance().onEvent(getContext(), "collection_my_dish", "item_click");
        }

        @Override
        protected void onDeleteClick() {
            super.onDeleteClick();
            EventManager.getInstance().onEvent(getContext(), "collection_my_dish", "delete");
        }
    }
}
