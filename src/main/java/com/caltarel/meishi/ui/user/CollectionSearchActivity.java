/*
 * Searches the user's collected items by keyword with offset paging. The presenter, page list and
 * CollectionRecipeListable are set up in onCreated. search stores the keyword on the listable and
 * asks for the first page. Refresh and load-more reuse the same listable through refresh() and
 * more(). onGet replaces the adapter's rows, and onMore appends to them.
 */
package com.caltarel.meishi.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeListBaseAdapter;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索我的收藏
 * <p>
 * A keyword (optional "keyword" extra, else typed) searched among all collected recipes and
 * articles (fav_recipe_list.php with keyword, offset paging); rows open their detail screens.
 */
public class CollectionSearchActivity extends ParentActivity implements ILoadingOffsetPageListView<Recipe> {

    @Inject
    CollectionRecipeListPresenter mPresenter;

    private EditText mEditKeyword;
    private PlusRecyclerView mRecyclerView;
    private RecipeListBaseAdapter mAdapter;
    /**
     * Holds the keyword and paging state shared by search, refresh and load more. It is null until
     * onCreated runs.
     */
    private CollectionRecipeListable mListable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_collection_search);
        mEditKeyword = (EditText) findViewById(R.id.collection_search_keyword);
        findViewById(R.id.collection_search_back).setOnClickListener(v -> finish());
        findViewById(R.id.collection_search_right).setOnClickListener(v -> search());
        // Only the IME search action triggers a search. Returning true consumes it, and any other
        // action falls through to the default handling.
        mEditKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.plus_recycler);
        // The adapter is stored while being set, so onGet and onMore fill the same instance the
        // list shows.
        mRecyclerView.setAdapter(mAdapter = new RecipeListBaseAdapter(getContext()));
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
        // The presenter drives the list's paging through this wrapper around the recycler view.
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mListable = new CollectionRecipeListable();
        mListable.setServiceType(CollectionRecipeListable.ServiceType.ALL_COLLECTION);
        // more() and refresh() return the listable with its paging state moved on, and the cast
        // restores the type that initialize takes.
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((CollectionRecipeListable) mListable.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((CollectionRecipeListable) mListable.refresh()));

        // Placed here rather than in onCreate because search needs the listable and the
        // presenter's view, which exist only after the lines above.
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            mEditKeyword.setText(keyword);
            search();
        }
    }

    private void search() {
        // Trimmed, so spaces alone show "请输入关键字" and nothing is sent.
        String keyword = mEditKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showMessage("请输入关键字");
            return;
        }
        hideInput();
        onEvent("search");
        // The keyword is stored before get(), so later refresh and load-more requests search for
        // the same term.
        mListable.setKeyword(keyword);
        mPresenter.initialize((CollectionRecipeListable) mListable.get());
    }

    @Override
    public void onGet(List<Recipe> items, Object... extra) {
        // A first-page result replaces whatever an earlier search showed.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
        // An empty or null result keeps the list cleared and shows "没有找到相关收藏".
        if (items == null || items.isEmpty()) {
            showMessage("没有找到相关收藏");
        }
    }

    @Override
    public void onMore(List<Recipe> items) {
        mAdapter.insertRange(items, false);
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before injection has run.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
