/*
 * Shows a recipe's kitchen questions as a paged list, and the header action opens the ask-question
 * screen. onCreate reads the extras and wires the views. onCreated injects the presenter, hands it
 * this view and a page list over the recycler, and starts the first load with a Listable built
 * from the recipe id and type. The presenter answers through onGet, which replaces the adapter
 * contents, and onMore, which appends to them. Load-more, pull-to-refresh and coming back to the
 * screen all call initialize again with the same Listable.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.KitchenQA;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenQAListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.KitchenQAListAdapter;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * The kitchen questions of a recipe, paged. Extras: "id" (recipe id), "recipe_type".
 */
public class KitchenQAListActivity extends ParentActivity implements ILoadingPageListView<KitchenQA> {

    /**
     * Injected only in onCreated, so it stays null until then; onDestroy checks for that.
     */
    @Inject
    KitchenQAListPresenter mPresenter;

    private String mId;
    private String mRecipeType;
    private PlusRecyclerView mRecyclerView;
    private KitchenQAListAdapter mAdapter;
    /**
     * One Listable serves every request, so whatever paging state more() and refresh() keep lasts
     * between calls.
     */
    private Listable mListable;
    /**
     * Set only after the first initialize, so onRestart refreshes only once a load has been
     * started.
     */
    private boolean mLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_plus_list);
        mId = getIntent().getStringExtra("id");
        mRecipeType = getIntent().getStringExtra("recipe_type");
        ((TextView) findViewById(R.id.recipe_plus_list_title)).setText("厨房问答");
        findViewById(R.id.recipe_plus_list_back).setOnClickListener(v -> finish());
        TextView action = (TextView) findViewById(R.id.recipe_plus_list_action);
        action.setVisibility(View.VISIBLE);
        action.setText("我要提问");
        // Passes the raw type extra, which may be null; the default type is applied only when the
        // Listable is built.
        action.setOnClickListener(v -> RecipeHelper.jumpKitchenQAQuestion(this, mId, mRecipeType));
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recipe_plus_list_recycler);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        // The adapter injects its own presenter for the "useful" votes.
        mRecyclerView.setAdapter(mAdapter = new KitchenQAListAdapter(this));
        mPresenter.setView(this);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mListable = new Listable();
        mListable.setId(mId);
        // When the "recipe_type" extra is missing, the type falls back to
        // RecipeDetailActivity.RECIPE_TYPE.
        mListable.setType(mRecipeType == null ? RecipeDetailActivity.RECIPE_TYPE : mRecipeType);
        mPresenter.initialize(mListable);
        mLoaded = true;
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize(mListable.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize(mListable.refresh()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A question asked meanwhile shows up on return.
        if (mLoaded) {
            mPresenter.initialize(mListable.refresh());
        }
    }

    @Override
    public void onGet(List<KitchenQA> items, Object... extra) {
        // A first page or a refresh replaces the list, so the old items are cleared even when
        // items is null.
        mAdapter.clear();
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void onMore(List<KitchenQA> items) {
        // Appends the next page; a null page leaves the list as it is.
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation with a slide out to the bottom, applied right after
        // super.finish() so it affects this exit.
        overridePendingTransition(R.anim.anim_no_slide, R.anim.anim_slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
