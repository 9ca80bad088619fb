/*
 * Shows a paged dish list with pull-to-refresh and load-more. onViewCreated configures the list,
 * injects the presenter through the Dagger component and starts the first load with a new
 * DishPageListable kept in mListable. Refresh and load-more gestures hand that object's refresh()
 * or more() result back to the presenter. The presenter answers through onGet, which replaces the
 * adapter contents, and onMore, which appends.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.presenter.recipe.DishPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.DishListAdapter;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * 描述：美谱
 */
public class DiscoverDishListFragment extends LazyFragment implements ILoadingPageListView {

    @Inject DishPageListPresenter mPresenter;

    @BindView(R.id.discover_dish_list_recycler_view) PlusRecyclerView mRecyclerView;

    private DishListAdapter mAdapter;

    private DishPageListable mListable;

    public static DiscoverDishListFragment newInstance() {

        Bundle args = new Bundle();

        DiscoverDishListFragment fragment = new DiscoverDishListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_dish_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_discover_dish_list;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.initDefault();
        // These listeners are set before mListable is assigned at the end of this method. They
        // fire only on later gestures, by which time it is non-null. Each result is cast back to
        // DishPageListable for the presenter.
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((DishPageListable) mListable.refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((DishPageListable) mListable.more()));
        mRecyclerView.setAdapter(mAdapter = new DishListAdapter(getContext()));
        mAdapter.setDishType(UserHelper.DishType.COLLECTION_DISH);

        // Must run before the presenter calls below; mPresenter is null until injected.
        DaggerRecipeFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // Assigning and loading in one step keeps mListable non-null from here on.
        mPresenter.initialize(mListable = new DishPageListable());
    }

    @Override public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first show.
        EventManager.getInstance().onEvent(getContext(), "discover_dish", "page_show");
    }

    /**
     * Answer to a first load or refresh: replaces all dishes; params are not used.
     */
    @Override public void onGet(List itemList, Object... params) {
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    /**
     * Answer to load-more: appends the next page.
     */
    @Override public void onMore(List itemList) {
        mAdapter.insertRange(itemList, false);
    }
}
