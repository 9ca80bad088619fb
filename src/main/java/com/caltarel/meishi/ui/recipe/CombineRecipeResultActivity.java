/*
 * Shows the recipes that match a set of chosen ingredients in a list that supports pull-to-refresh
 * and load-more; the ingredients arrive as comma-joined id and name extras. onCreate builds the
 * views, injects the presenter, and links the presenter to this view and to the list's paging. It
 * then starts the first query from a RecipeListable set to COMBINE_RECIPE_LIST. The presenter
 * answers through onGet, which replaces the adapter's contents, and through onMore, which appends
 * a page. Refresh and load-more pass mListable.refresh() and mListable.more() back to initialize.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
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
 * Describe: 组合菜谱结果. Extras "id" and "name": the picked ingredients' ids and names, each joined
 * with commas (RecipeHelper.jumpCombineRecipeResultActivity). Lists the recipes that use them.
 */
public class CombineRecipeResultActivity extends ParentActivity implements ILoadingPageListView<Recipe> {

    @Inject
    RecipeListPresenter mPresenter;

    private PlusRecyclerView mRecyclerView;
    private RecipeListAdapter mAdapter;
    /**
     * Query state for the presenter. It is created near the end of onCreate, so the refresh and
     * load-more listeners depend on it being set before the user can trigger them.
     */
    private RecipeListable mListable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combine_recipe_result);

        String ids = getIntent().getStringExtra("id");
        String names = getIntent().getStringExtra("name");

        ((TextView) findViewById(R.id.recipe_title_text)).setText("搭配结果");
        findViewById(R.id.recipe_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textNames = (TextView) findViewById(R.id.combine_recipe_result_names);
        // TextUtils.isEmpty covers a missing extra as well as an empty one. For example, names
        // "egg,tomato" shows as 已选食材：egg、tomato.
        if (TextUtils.isEmpty(names)) {
            textNames.setVisibility(View.GONE);
        } else {
            textNames.setText("已选食材：" + names.replace(",", "、"));
        }

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.combine_recipe_result_recycler);
        mRecyclerView.initDefault();
        mRecyclerView.setAdapter(mAdapter = new RecipeListAdapter(this));
        mRecyclerView.setOnPlusRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initialize((RecipeListable) mListable.refresh());
            }
        });
        mRecyclerView.setOnPlusLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.initialize((RecipeListable) mListable.more());
            }
        });

        // Injection happens after the listeners are set but before mPresenter is first used; the
        // listeners read mPresenter only when they fire.
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));

        mListable = new RecipeListable();
        mListable.setServiceType(RecipeListable.ServiceType.COMBINE_RECIPE_LIST);
        // Null extras become empty strings, so the listable never carries null ids or names.
        mListable.setIds(ids == null ? "" : ids);
        mListable.setNames(names == null ? "" : names);
        mListable.setOrder("");
        mPresenter.initialize(mListable);
    }

    @Override
    public void onGet(List<Recipe> items, Object... extra) {
        // Clearing first makes a refresh replace the rows shown instead of duplicating them.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
    }

    @Override
    public void onMore(List<Recipe> items) {
        mAdapter.insertRange(items, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the activity goes away; the null check covers the case where
        // injection never ran.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
