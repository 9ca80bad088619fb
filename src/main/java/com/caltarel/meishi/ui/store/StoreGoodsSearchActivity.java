/*
 * Runs a goods keyword search screen with two panels: a history list shown while there is no
 * keyword, and a two-column result grid. onCreate wires the views and reads the starting keyword.
 * onCreated injects both presenters, makes this activity their view, and then either shows history
 * or searches, so no presenter is used before injection. The keyboard action, the search button, a
 * history row and the starting keyword all go through search(), which trims the word, records it
 * in history and asks the search presenter for results. Answers come back through
 * onGetGoodsSearchList and onGetHistorySearch.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.GoodsSearchListPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IHistorySearchView;
import com.caltarel.meishi.presentation.view.store.IGoodsSearchListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.HistorySearchAdapter;
import com.caltarel.meishi.ui.general.SearchHelper;
import com.caltarel.meishi.ui.store.plus.GoodsListAdapter;
import com.caltarel.meishi.utils.eventlogs.refererlog.RefererConstant;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品搜索结果
 * <p>
 * Opened with a "keyword" (StoreSearchActivity); searches goods/goods_search and lists what it
 * finds. Every search is kept in the goods search history, which shows (with "clear") while the
 * box is empty; a history word searches again.
 */
public class StoreGoodsSearchActivity extends ParentActivity implements IGoodsSearchListView, IHistorySearchView {

    @Inject
    GoodsSearchListPresenterImpl mSearchPresenter;

    @Inject
    HistorySearchPresenterImpl mHistoryPresenter;

    /**
     * The same HistorySearch object is passed to every SearchHelper call (save, getList, clear),
     * so all three work on one history of the Goods type.
     */
    private final HistorySearch mHistorySearch = new HistorySearch(HistorySearch.Type.Goods);

    private EditText mEditKeyword;
    private View mLayoutHistory;
    private RecyclerView mRecyclerResult;
    private TextView mTextEmpty;
    private HistorySearchAdapter mHistoryAdapter;
    private GoodsListAdapter mResultAdapter;
    /**
     * The last keyword searched, already trimmed; it starts as the intent extra and can be null
     * until a search runs.
     */
    private String mKeyword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_goods_search);

        // This can be null when the screen is started without the extra; onCreated then shows
        // history instead of searching.
        mKeyword = getIntent().getStringExtra("keyword");

        findViewById(R.id.store_goods_search_back).setOnClickListener(v -> finish());
        mEditKeyword = (EditText) findViewById(R.id.store_goods_search_edit);
        mEditKeyword.setText(mKeyword);
        // Handles both the IME search action and a hardware Enter key. Because event can be null,
        // it is checked before the key code is read. Returning true consumes the action.
        mEditKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(mEditKeyword.getText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.store_goods_search_button).setOnClickListener(v -> search(mEditKeyword.getText().toString()));

        mLayoutHistory = findViewById(R.id.store_goods_search_history_layout);
        findViewById(R.id.store_goods_search_history_clear).setOnClickListener(v -> SearchHelper.clear(mHistorySearch, mHistoryPresenter));
        RecyclerView recyclerHistory = (RecyclerView) findViewById(R.id.store_goods_search_history_list);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerHistory.setAdapter(mHistoryAdapter = new HistorySearchAdapter(getContext()));
        mHistoryAdapter.setOnSearchItemClickListener(this::search);

        mTextEmpty = (TextView) findViewById(R.id.store_goods_search_empty);
        mRecyclerResult = (RecyclerView) findViewById(R.id.store_goods_search_result_list);
        // The results are laid out two per row.
        mRecyclerResult.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerResult.setAdapter(mResultAdapter = new GoodsListAdapter(getContext(), GoodsListAdapter.DisplayType.Grid,
                RefererConstant.PAGE_NAME_GOODS_SEARCH, RefererConstant.POS_NAME_SEARCH, null));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // The presenter fields stay null until this runs. setView must follow injection and come
        // before the first history load or search, which starts right after.
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mSearchPresenter.setView(this);
        mHistoryPresenter.setView(this);
        // A null or empty keyword shows history. Any other keyword is searched at once; for
        // example, " shoes " becomes "shoes" inside search().
        if (TextUtils.isEmpty(mKeyword)) {
            showHistory();
        } else {
            search(mKeyword);
        }
    }

    @Override
    protected void onDestroy() {
        // These null checks cover an activity that is destroyed before onCreated has injected the
        // presenters.
        if (mSearchPresenter != null) {
            mSearchPresenter.destroy();
        }
        if (mHistoryPresenter != null) {
            mHistoryPresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Hides the result grid and the empty text so only the history panel shows, then asks for the
     * stored words; they arrive later in onGetHistorySearch.
     */
    private void showHistory() {
        mLayoutHistory.setVisibility(View.VISIBLE);
        mRecyclerResult.setVisibility(View.GONE);
        mTextEmpty.setVisibility(View.GONE);
        SearchHelper.getList(mHistorySearch, mHistoryPresenter);
    }

    private void search(String keyword) {
        // Null counts as empty. A blank word such as "   " trims to "" and falls back to history,
        // so it is neither saved nor searched.
        String key = keyword == null ? "" : keyword.trim();
        if (TextUtils.isEmpty(key)) {
            showHistory();
            return;
        }
        mKeyword = key;
        // The box is rewritten only when its text differs, for example after a history row is
        // tapped or when the input had spaces, and the cursor is then moved to the end. Leaving
        // equal text alone keeps the user's cursor where it was.
        if (!key.equals(mEditKeyword.getText().toString())) {
            mEditKeyword.setText(key);
            mEditKeyword.setSelection(key.length());
        }
        // The keyboard is hidden and the word saved before the search starts. The result grid
        // keeps its current visibility until onGetGoodsSearchList sets it.
        hideInput();
        SearchHelper.save(mHistorySearch, mHistoryPresenter, key);
        mLayoutHistory.setVisibility(View.GONE);
        mSearchPresenter.initialize(key);
        onEvent("search", key);
    }

    @Override
    public void onGetGoodsSearchList(List<Goods> goodses) {
        // Each answer replaces the list rather than appending to it. With zero items the grid is
        // hidden and the empty text is shown in its place.
        mResultAdapter.clear();
        mResultAdapter.insertRange(goodses, false);
        boolean empty = mResultAdapter.getItemCount() == 0;
        mRecyclerResult.setVisibility(empty ? View.GONE : View.VISIBLE);
        mTextEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetHistorySearch(List<String> historySearches) {
        // The history rows are replaced as a whole on each answer.
        mHistoryAdapter.clear();
        mHistoryAdapter.insertRange(historySearches, false);
    }
}
