/*
 * Paged list of all comments on one talent article. onCreate reads the article id and type, then
 * sets up the adapter and header buttons. onCreated injects TalentArticleCommentListPresenter,
 * gives it the recycler view wrapped as a page list, and starts the first load from a
 * TalentArticleCommentListable holding the id and type. Pull-to-refresh, load-more and onRestart
 * all reuse that one listable through refresh() or more(). Pages come back to onGet, which
 * replaces the list, or to onMore, which appends.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.model.talent.TalentArticleComment;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleCommentListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.plus.TalentArticleCommentAdapter;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 全部评论
 * <p>
 * Started by TalentHelper.jumpTalentArticleCommentList with the article "id" and its "type".
 * A paged list of the article's comments with their replies (article_comment.php); a tap on a
 * comment replies to it, "写评论" comments on the article (ReleaseTalentArticleCommentActivity).
 * The list is loaded again when the screen comes back.
 */
public class TalentArticleCommentListActivity extends ParentActivity implements ILoadingPageListView<TalentArticleComment> {

    @Inject
    TalentArticleCommentListPresenter mListPresenter;

    private String mId;
    private String mType;
    private TextView mTitle;
    private PlusRecyclerView mRecyclerView;
    private TalentArticleCommentAdapter mAdapter;
    /**
     * Created once in onCreated and reused for every request, so refresh() and more() work from
     * one paging state.
     */
    private TalentArticleCommentListable mListable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_article_comment_list);
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        findViewById(R.id.talent_article_comment_list_back).setOnClickListener(v -> finish());
        mTitle = (TextView) findViewById(R.id.talent_article_comment_list_title);
        findViewById(R.id.talent_article_comment_list_release).setOnClickListener(v -> {
            if (checkLogin()) {
                onEvent("release_comment");
                // A null reply id makes ReleaseTalentArticleCommentActivity post a top-level
                // comment on the article.
                TalentHelper.jumpReleaseTalentArticleComment(getContext(), null, mId, mType);
            }
        });
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.plus_recycler);
        mAdapter = new TalentArticleCommentAdapter(getContext());
        mAdapter.setContentId(mId);
        mAdapter.setArticleType(mType);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerTalentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mListPresenter.setView(this);
        mListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mListable = new TalentArticleCommentListable();
        mListable.setId(mId);
        mListable.setType(mType);
        // Both listeners pass the same listable. The page it asks for depends on whether refresh()
        // or more() was called last.
        mRecyclerView.setOnPlusRefreshListener(() -> mListPresenter.initialize((TalentArticleCommentListable) mListable.refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> mListPresenter.initialize((TalentArticleCommentListable) mListable.more()));
        mListPresenter.initialize(mListable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from the first page when the screen returns, for example after a post from
        // ReleaseTalentArticleCommentActivity, so a new comment shows without a manual pull.
        if (mListPresenter != null) {
            mListPresenter.initialize((TalentArticleCommentListable) mListable.refresh());
        }
    }

    @Override
    public void onGet(List<TalentArticleComment> items, Object... extra) {
        // Everything is replaced. A refresh after several pages were loaded keeps only what this
        // call delivers.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
        // The first extra, when present and not empty as text, becomes the count in the title; for
        // example, 12 gives "全部评论(12)". Otherwise the previous title stays.
        if (extra != null && extra.length > 0 && extra[0] != null && !TextUtils.isEmpty(extra[0].toString())) {
            mTitle.setText("全部评论(" + extra[0] + ")");
        }
    }

    @Override
    public void onMore(List<TalentArticleComment> items) {
        // Appends to the end without clearing, unlike onGet.
        mAdapter.insertRange(items, false);
    }

    @Override
    protected void onDestroy() {
        if (mListPresenter != null) {
            // This check is needed because the presenter field is set only by the injection in
            // onCreated.
            mListPresenter.destroy();
        }
        super.onDestroy();
    }
}
