/*
 * Turns a typed keyword or a tapped hot word into a jump to the goods search screen, and shows the
 * store's category list below. Every input path goes through search, which trims the text, rejects
 * blank input and hides the keyboard before starting the next screen. The injected presenter loads
 * the category list once injection is done in onCreated, and again on pull-to-refresh; the list
 * reaches the screen through onGet. The hot words are read from NewVersionProxy once at creation
 * and are not refreshed.
 */
package com.caltarel.meishi.ui.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.GoodsSort;
import com.caltarel.meishi.presentation.presenter.store.StoreSortPresenterImpl;
import com.caltarel.meishi.presentation.view.store.IGoodsSortView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.StoreSortAdapter;
import com.caltarel.meishi.utils.eventlogs.refererlog.ApiRefererManager;
import com.caltarel.meishi.utils.eventlogs.refererlog.RefererConstant;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.tagview.Tag;
import com.caltarel.meishi.widget.tagview.TagView;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品搜索
 * <p>
 * The store's search page: a search box, the hot words the app settings give
 * (NewVersionProxy.getStoreHotKeys) and the category tree (goods_class/get_class). A keyword
 * (typed or a hot word) opens StoreGoodsSearchActivity; a category opens its goods list.
 */
public class StoreSearchActivity extends ParentActivity implements IGoodsSortView {

    @Inject
    StoreSortPresenterImpl mPresenter;

    private EditText mEditKeyword;
    private PlusRecyclerView mRecyclerView;
    private StoreSortAdapter mAdapter;

    /**
     * Static, so other screens can open the goods search directly; the keyword travels in the
     * "keyword" extra, and this screen passes it already trimmed.
     */
    public static void jumpGoodsSearch(Context context, String keyword) {
        context.startActivity(new Intent(context, StoreGoodsSearchActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);

        findViewById(R.id.store_search_back).setOnClickListener(v -> finish());
        mEditKeyword = (EditText) findViewById(R.id.store_search_edit);
        mEditKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search action or a hardware Enter key; returning true
            // consumes the event, while false leaves other actions to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(mEditKeyword.getText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.store_search_button).setOnClickListener(v -> search(mEditKeyword.getText().toString()));

        TagView tagView = (TagView) findViewById(R.id.store_search_hot_words);
        List<String> hotKeys = NewVersionProxy.getInstance().getStoreHotKeys();
        // With no hot words, both the title and the tag view are hidden rather than left empty.
        if (hotKeys != null && !hotKeys.isEmpty()) {
            for (String key : hotKeys) {
                Tag tag = new Tag(key);
                tag.tagTextSize = 14f;
                tag.tagTextColor = Color.parseColor("#333333");
                tag.layoutColor = Color.WHITE;
                tag.layoutBorderColor = Color.parseColor("#dadada");
                tag.layoutBorderSize = 1f;
                tagView.addTag(tag);
            }
            tagView.setOnTagClickListener((position, tag) -> {
                // Hot-word taps are logged with the word before searching; typed searches are not
                // logged here.
                ApiRefererManager.addLog(RefererConstant.PAGE_NAME_GOODS_SEARCH, RefererConstant.POS_NAME_GOODS_SEARCH_KEYWORDS, tag.text);
                search(tag.text);
            });
        } else {
            findViewById(R.id.store_search_hot_title).setVisibility(View.GONE);
            tagView.setVisibility(View.GONE);
        }

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recycler_view);
        // Load more is off, so only pull-to-refresh reloads the list, through the same initialize
        // call as the first load.
        mRecyclerView.setLoadMoreEnable(false);
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new StoreSortAdapter(getContext()));
        mAdapter.setEventId("goods_search");
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        // The presenter gets the recycler view wrapped as a page list before the first initialize
        // call.
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPresenter.initialize();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    private void search(String keyword) {
        // Null, empty and blank keywords are rejected; otherwise the trimmed text is used, so "
        // tea " opens the search for "tea" and logs that.
        if (TextUtils.isEmpty(keyword == null ? null : keyword.trim())) {
            showMessage("请输入要搜索的商品");
            return;
        }
        hideInput();
        jumpGoodsSearch(getContext(), keyword.trim());
        onEvent("search", keyword.trim());
    }

    @Override
    public void onGet(List<GoodsSort> items, Object... extra) {
        // Each result replaces the whole list, so a refresh does not duplicate categories.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
    }
}
