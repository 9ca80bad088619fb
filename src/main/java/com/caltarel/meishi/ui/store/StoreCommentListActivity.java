/*
 * Lists the reviews of one goods as a paged list with four filter tabs. One Listable holds the
 * page and the current filter type. Refresh, load more and a filter change all go through it to
 * the list presenter. The first page's extra values relabel the tabs with their counts. Praising a
 * review needs login and sends a PostCommentEditor; when it finishes, the adapter row at the
 * returned position is updated.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.StoreComment;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCommentListPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.CommentListAdapter;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品评价
 * <p>
 * The reviews of one goods ("goods_id"), paged from member_evaluate_nologin/eval_list. Four
 * filters with the counts the list reports: all, with pictures, good and bad; each is sent as the
 * list's type under the name of its count in the answer (all, shaitu, good, bad). A review's
 * praise sends member_evaluate/do_zan (type 1 to praise, 0 to take it back).
 */
public class StoreCommentListActivity extends ParentActivity implements ILoadingPageListView<StoreComment>, IPostCommentView {

    /**
     * TYPES, TITLES and the filter view ids share one index order, so an index picks the request
     * type, the tab label and the tab together.
     */
    private static final String[] TYPES = {"all", "shaitu", "good", "bad"};
    private static final String[] TITLES = {"全部", "有图", "好评", "差评"};

    @Inject
    StoreCommentListPresenterImpl mListPresenter;

    @Inject
    PostCommentPresenterImpl mPostCommentPresenter;

    private String mGoodsId;
    private Listable mListable;
    private PlusRecyclerView mRecyclerView;
    private CommentListAdapter mAdapter;
    /**
     * Sized from TYPES so each filter has one tab slot.
     */
    private final TextView[] mTextFilters = new TextView[TYPES.length];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_comment_list);

        // The goods id comes only from the intent. A missing extra leaves it null and it is still
        // sent.
        mGoodsId = getIntent().getStringExtra("goods_id");
        // Starts at page 1 with the first type, which the first tab's selected state below must
        // match.
        mListable = new Listable(1, Listable.DEFAULT_PAGE_SIZE, mGoodsId, TYPES[0]);

        findViewById(R.id.store_comment_list_back).setOnClickListener(v -> finish());
        int[] ids = {R.id.store_comment_list_all, R.id.store_comment_list_img,
                R.id.store_comment_list_good, R.id.store_comment_list_bad};
        for (int i = 0; i < ids.length; i++) {
            final int index = i;
            mTextFilters[i] = (TextView) findViewById(ids[i]);
            mTextFilters[i].setText(TITLES[i]);
            mTextFilters[i].setOnClickListener(v -> selectFilter(index));
        }
        mTextFilters[0].setSelected(true);

        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.initDefault();
        // Refresh restarts paging under the current filter.
        mRecyclerView.setOnPlusRefreshListener(() -> mListPresenter.initialize(mListable.refresh()));
        // Load more asks the same Listable for the next page of the current filter.
        mRecyclerView.setOnPlusLoadMoreListener(() -> mListPresenter.initialize(mListable.more()));
        mRecyclerView.setAdapter(mAdapter = new CommentListAdapter(getContext()));
        // The adapter reports the row position with the comment, and that position is sent along
        // so the answer can find the row.
        mAdapter.setOnPraiseClickListener(this::praise);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mListPresenter.setView(this);
        mListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPostCommentPresenter.setView(this);
        mListPresenter.initialize(mListable.get());
    }

    @Override
    protected void onDestroy() {
        // Each presenter is checked on its own, since this can run before injection in onCreated.
        if (mListPresenter != null) {
            mListPresenter.destroy();
        }
        if (mPostCommentPresenter != null) {
            mPostCommentPresenter.destroy();
        }
        super.onDestroy();
    }

    private void selectFilter(int index) {
        // Tapping the tab that is already selected does nothing, so it sends no request and logs
        // no event.
        if (TYPES[index].equals(mListable.getType())) {
            return;
        }
        for (int i = 0; i < mTextFilters.length; i++) {
            mTextFilters[i].setSelected(i == index);
        }
        mListable.setType(TYPES[index]);
        // Switching filters reloads from the first page rather than appending.
        mListPresenter.initialize(mListable.refresh());
        onEvent("filter", TYPES[index]);
    }

    private void praise(int position, StoreComment comment) {
        if (!checkLogin()) {
            return;
        }
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Praise_Comment);
        editor.setId(comment.getCommentId());
        // Sends the opposite of the current praise state: "0" when the review is already praised,
        // "1" when it is not.
        editor.setType(comment.isZan() ? "0" : "1");
        editor.setPosition(position);
        mPostCommentPresenter.initialize(editor);
    }

    @Override
    public void onGet(List<StoreComment> items, Object... extra) {
        mAdapter.clear();
        // Replaces the rows, so this answer is always a first page.
        mAdapter.insertRange(items, false);
        if (extra != null) {
            // Extra values map by index onto the tabs, and missing or empty values leave the bare
            // title. For example, {"12","3",null,"1"} gives "全部(12)", "有图(3)", "好评", "差评(1)".
            for (int i = 0; i < mTextFilters.length && i < extra.length; i++) {
                String count = extra[i] == null ? null : extra[i].toString();
                mTextFilters[i].setText(TextUtils.isEmpty(count) ? TITLES[i] : TITLES[i] + "(" + count + ")");
            }
        }
    }

    @Override
    public void onMore(List<StoreComment> items) {
        mAdapter.insertRange(items, false);
    }

    @Override
    public void onPostCommentFinish(int position, Response response) {
        // The response is not inspected; the row at the position carried by the editor is updated
        // through StoreHelper.
        StoreHelper.onCommentAdapterPraised(mAdapter, position);
    }
}
