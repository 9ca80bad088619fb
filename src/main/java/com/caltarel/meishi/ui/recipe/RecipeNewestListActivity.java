/*
 * Shows a paged list of recipes. A Listable holds the paging state, and each request passes
 * mListable.refresh() for pull-to-refresh or mListable.more() for load-more. Results come back in
 * onGet, which replaces the adapter contents, or in onMore, which appends to them. The presenter
 * is also given the recycler view wrapped in PlusRecyclerPageList, and the first request uses a
 * new Listable.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeNewestListPresenter;
import com.caltarel.meishi.presentation.view.recipe.IRecipeNewestListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeListAdapter;
import com.caltarel.meishi.widget.plus.OnLoadMoreListener;
import com.caltarel.meishi.widget.plus.OnRefreshListener;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 最新菜谱, a paged list. Reached by class name only.
 */
public class RecipeNewestListActivity extends ParentActivity implements IRecipeNewestListView {

    @Inject
    RecipeNewestListPresenter mPresenter;

    private PlusRecyclerView mRecyclerView;
    private RecipeListAdapter mAdapter;
    /**
     * Created by the first request at the end of onCreate. The refresh and load-more listeners
     * read it, so they depend on that request having run.
     */
    private Listable mListable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_newest_list);

        ((TextView) findViewById(R.id.recipe_title_text)).setText("最新菜谱");
        findViewById(R.id.recipe_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recipe_newest_list_recycler);
        // initDefault runs before the adapter and listeners are attached.
        mRecyclerView.initDefault();
        mRecyclerView.setAdapter(mAdapter = new RecipeListAdapter(this));
        mRecyclerView.setOnPlusRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initialize(mListable.refresh());
            }
        });
        mRecyclerView.setOnPlusLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.initialize(mListable.more());
            }
        });

        // Injection comes before the first initialize call. The listeners reach mPresenter only on
        // a user refresh or scroll.
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        // No loading dialog is shown, so the list's own refresh and load-more states are the only
        // progress indication.
        mPresenter.setCanShowLoading(false);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPresenter.initialize(mListable = new Listable());
    }

    @Override
    public void onGet(List<Recipe> items, Object... extra) {
        // A first load or a refresh replaces the whole list.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
    }

    @Override
    public void onMore(List<Recipe> items) {
        // Load-more pages are appended after the rows already shown.
        mAdapter.insertRange(items, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if onCreate never reached injection.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
