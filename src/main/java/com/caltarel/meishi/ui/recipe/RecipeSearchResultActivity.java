/*
 * Shows recipe search results for one keyword. onCreate reads the extras, wires the title bar and
 * the paging recycler view, injects both presenters and starts the first load through
 * RecipeListPresenter with a RecipeListable. The presenter calls back onGet for a fresh page and
 * onMore for later pages. onGet sets mCountText and mShowRecommend, which the adapter's header row
 * and SearchPageList both read. The header's like and dislike buttons send one feedback comment
 * through PostCommentPresenterImpl, and when that post finishes mFavorPosted is set and the
 * buttons disappear.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.IPageList;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.ui.recipe.plus.RecipeListAdapter;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.plus.OnLoadMoreListener;
import com.caltarel.meishi.widget.plus.OnRefreshListener;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 菜谱搜索结果. Extras: "keyword" (searched words, also the title), "id" (category id,
 * may be empty) and "from" (the keyword's type, or "fromList" from the older screens). The header
 * shows the result count and asks whether the results fit (like_or_not); with no result the
 * server's recommended recipes are listed instead.
 */
public class RecipeSearchResultActivity extends ParentActivity implements ILoadingPageListView<Recipe>, IPostCommentView {

    /**
     * Filled by the DaggerRecipeComponent inject call in onCreate; it stays package-visible so the
     * members injector can assign it.
     */
    @Inject
    RecipeListPresenter mPresenter;

    @Inject
    PostCommentPresenterImpl mPostCommentPresenter;

    private PlusRecyclerView mRecyclerView;
    private SearchResultAdapter mAdapter;
    /**
     * Query of the current search. The refresh and load-more listeners hand the presenter whatever
     * refresh() and more() return, cast back to RecipeListable.
     */
    private RecipeListable mListable;

    private String mKeyword;
    /**
     * Header text; null means the adapter shows no header row. onGet rewrites it on every fresh
     * page.
     */
    private String mCountText;
    /**
     * True while the list holds recommended recipes instead of matches. It drives the header's
     * recommend label and SearchPageList's change from the empty state to the no-more state.
     */
    private boolean mShowRecommend;
    /**
     * Set once the feedback post finishes. After that, postFavor returns at once and the header
     * hides the like/dislike area.
     */
    private boolean mFavorPosted;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_search_result);

        mKeyword = getIntent().getStringExtra("keyword");
        String id = getIntent().getStringExtra("id");
        String from = getIntent().getStringExtra("from");

        ((TextView) findViewById(R.id.recipe_title_text)).setText(mKeyword);
        findViewById(R.id.recipe_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView search = (TextView) findViewById(R.id.recipe_title_right);
        search.setText("搜索");
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecipeHelper.jumpRecipeSearchActivity(getContext(), mKeyword);
            }
        });

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recipe_search_result_recycler);
        mRecyclerView.initDefault();
        mRecyclerView.setAdapter(mAdapter = new SearchResultAdapter(this));
        // These listeners dereference mListable, so it must be assigned before any refresh or
        // load-more can fire; onCreate assigns it just before the first initialize.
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

        // Injection must come before the presenter calls below, because until it runs mPresenter
        // and mPostCommentPresenter are null.
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);
        mPresenter.setPageList(new SearchPageList(PlusRecyclerPageList.newInstance(mRecyclerView)));
        mPostCommentPresenter.setView(this);

        mListable = new RecipeListable();
        mListable.setServiceType(RecipeListable.ServiceType.SEARCH_RECIPE_LIST);
        // Null extras become empty strings here and on the next lines. For from, a null value, an
        // empty value or the RECIPE_SEARCH_RESULT_FROM_LIST marker becomes "", and any other value
        // is sent unchanged.
        mListable.setIds(id == null ? "" : id);
        mListable.setNames(mKeyword == null ? "" : mKeyword);
        // "fromList" names the calling screen, not a keyword type.
        mListable.setSearchType(TextUtils.isEmpty(from) || OldVersionProxy.RECIPE_SEARCH_RESULT_FROM_LIST.equals(from) ? "" : from);
        mListable.setOrder("");
        mPresenter.initialize(mListable);
    }

    /**
     * Extras: total amount, search count, recommended recipes, top result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onGet(List<Recipe> items, Object... extra) {
        // Each fresh page replaces every row and recomputes the header state from scratch.
        mAdapter.clear();
        // extra[0] and extra[1] are turned into text with String.valueOf, so any non-null type
        // works, and a missing or null slot gives null. extra[2] is used only when it is a List,
        // and it is cast to List<Recipe> without checking its elements.
        String total = extra != null && extra.length > 0 && extra[0] != null ? String.valueOf(extra[0]) : null;
        String searchNum = extra != null && extra.length > 1 && extra[1] != null ? String.valueOf(extra[1]) : null;
        List<Recipe> recommend = extra != null && extra.length > 2 && extra[2] instanceof List ? (List<Recipe>) extra[2] : null;

        if (items != null && !items.isEmpty()) {
            mShowRecommend = false;
            // The count prefers the total, then the search count, then the page size. With total
            // null and searchNum "37" on a 20-item page, the header reads 共找到37个相关菜谱; with both
            // empty it reads 共找到20个相关菜谱.
            String amount = !TextUtils.isEmpty(total) ? total : !TextUtils.isEmpty(searchNum) ? searchNum : String.valueOf(items.size());
            mCountText = "共找到" + amount + "个相关菜谱";
            mAdapter.insertRange(items, false);
        } else if (recommend != null && !recommend.isEmpty()) {
            // With no matches but some recommendations, the header reports zero and the recommend
            // label is shown above the recommended rows.
            mShowRecommend = true;
            mCountText = "共找到0个相关菜谱";
            mAdapter.insertRange(recommend, false);
        } else {
            // With neither matches nor recommendations there is no header, and SearchPageList
            // passes an empty state through unchanged.
            mShowRecommend = false;
            mCountText = null;
        }
        // The header may have come or gone with this page, so every row is rebound.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMore(List<Recipe> items) {
        mAdapter.insertRange(items, false);
    }

    /**
     * Only a finished post sets mFavorPosted, so each tap before that starts its own post and its
     * own analytics event.
     */
    private void postFavor(boolean like) {
        if (mFavorPosted) {
            return;
        }
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Recipe_Search_Is_Favor);
        // "1" means like and "0" means dislike; the keyword is sent as the content so the feedback
        // is tied to this search.
        editor.setType(like ? "1" : "0");
        editor.setContent(mKeyword);
        mPostCommentPresenter.initialize(editor);
        EventManager.getInstance().onEvent(this, "recipe_search_result", like ? "like" : "dislike");
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        mFavorPosted = true;
        mAdapter.changeHeader();
        showToast("感谢您的反馈");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenters can still be null if onCreate did not reach the injection step.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (mPostCommentPresenter != null) {
            mPostCommentPresenter.destroy();
        }
    }

    /**
     * An empty search that shows recommendations ends the list instead of covering it with the
     * empty view.
     */
    private class SearchPageList implements IPageList {
        /**
         * The recycler's own page list, which receives every state and loading call after any
         * rewrite.
         */
        private final IPageList mPageList;

        SearchPageList(IPageList pageList) {
            mPageList = pageList;
        }

        @Override
        public void onPageStateChanged(int pageState) {
            // STATE_EMPTY and STATE_NOMORE come from IPageList; only the empty state is rewritten,
            // and only while recommendations are shown.
            if (pageState == STATE_EMPTY && mShowRecommend) {
                pageState = STATE_NOMORE;
            }
            mPageList.onPageStateChanged(pageState);
        }

        @Override
        public void onLoading(int type) {
            mPageList.onLoading(type);
        }
    }

    class SearchResultAdapter extends RecipeListAdapter {

        public SearchResultAdapter(Context context) {
            super(context);
        }

        @Override
        public boolean isHasHeader() {
            // The header row exists only while there is count text; onGet sets it to null when
            // there are neither matches nor recommendations.
            return mCountText != null;
        }

        @Override
        public ViewHolderPlus<Recipe> onCreateHeaderHolder(ViewGroup parent, LayoutInflater inflater) {
            return new HeaderHolder(inflater.inflate(R.layout.header_recipe_search_result, parent, false));
        }
    }

    class HeaderHolder extends ViewHolderPlus<Recipe> {
        private final TextView mCount;
        private final View mFavor;
        private final View mRecommend;

        /**
         * The click listeners are set once per holder and act on activity fields, so they need no
         * rebinding when the holder is recycled.
         */
        HeaderHolder(View itemView) {
            super(itemView);
            mCount = (TextView) itemView.findViewById(R.id.header_recipe_search_result_count);
            mFavor = itemView.findViewById(R.id.header_recipe_search_result_favor);
            mRecommend = itemView.findViewById(R.id.header_recipe_search_result_recommend);
            itemView.findViewById(R.id.header_recipe_search_result_like).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postFavor(true);
                }
            });
            itemView.findViewById(R.id.header_recipe_search_result_dislike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postFavor(false);
                }
            });
        }

        @Override
        public void onBinding(int position, Recipe itemObject) {
            mCount.setText(mCountText);
            mFavor.setVisibility(mFavorPosted || TextUtils.isEmpty(mKeyword) ? View.GONE : View.VISIBLE);
            mRecommend.setVisibility(mShowRecommend ? View.VISIBLE : View.GONE);
        }
    }
}
