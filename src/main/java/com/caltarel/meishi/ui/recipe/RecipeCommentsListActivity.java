/*
 * Lists all comments of a recipe in pages and lets a logged-in user open the comment composer from
 * the header. onCreate creates the adapter with the recipe id. onCreated injects the presenter,
 * gives it this view and a page list over the recycler, and loads the first page with a
 * RecipeCommentsListEditor that asks for every comment type. Results come back through onGet,
 * which may also update the title, and through onMore. Load-more and refresh reuse the same
 * editor.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.RecipeComments;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCommentsListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeCommentListAdapter;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * All comments of a recipe, paged. Extras: "id" (recipe id), "recipe_type".
 */
public class RecipeCommentsListActivity extends ParentActivity implements ILoadingPageListView<RecipeComments> {

    @Inject
    RecipeCommentsListPresenter mPresenter;

    private String mId;
    private String mRecipeType;
    /**
     * Kept in a field so onGet can rewrite the heading once the presenter supplies an extra value.
     */
    private TextView mTitle;
    private PlusRecyclerView mRecyclerView;
    private RecipeCommentListAdapter mAdapter;
    /**
     * Created once and reused, so the paging position carried by more() and refresh() lasts
     * between requests.
     */
    private RecipeCommentsListEditor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_plus_list);
        mId = getIntent().getStringExtra("id");
        mRecipeType = getIntent().getStringExtra("recipe_type");
        mTitle = (TextView) findViewById(R.id.recipe_plus_list_title);
        mTitle.setText("评论");
        findViewById(R.id.recipe_plus_list_back).setOnClickListener(v -> finish());
        TextView action = (TextView) findViewById(R.id.recipe_plus_list_action);
        action.setVisibility(View.VISIBLE);
        action.setText("写评论");
        action.setOnClickListener(v -> {
            // checkLogin gates the composer; when it returns false, nothing opens here.
            if (checkLogin()) {
                NewVersionProxy.getInstance().jumpReleaseComment(this, mId, mRecipeType);
            }
        });
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recipe_plus_list_recycler);
        mRecyclerView.setAdapter(mAdapter = new RecipeCommentListAdapter(this));
        // The adapter gets the recipe id before any items are loaded.
        mAdapter.setRecipeId(mId);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPresenter.setView(this);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // Asks for comments of every type (CommentType.ALL) in the comment-list request form.
        mEditor = new RecipeCommentsListEditor(RecipeCommentsListEditor.CommentType.ALL.getValue(),
                RecipeCommentsListEditor.RequestType.COMMENT_LIST.getValue());
        mEditor.setId(mId);
        mPresenter.initialize(mEditor);
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize(mEditor.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize(mEditor.refresh()));
    }

    @Override
    public void onGet(List<RecipeComments> items, Object... extra) {
        // When the presenter passes a non-null first extra, the title becomes the base text
        // followed by that value in parentheses; for example, an extra of 12 adds "(12)".
        if (extra != null && extra.length > 0 && extra[0] != null) {
            mTitle.setText("评论(" + extra[0] + ")");
        }
        // The title is updated first, then the list is replaced; a null list leaves it empty.
        mAdapter.clear();
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void onMore(List<RecipeComments> items) {
        // Appends the next page; a null page changes nothing.
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation slides the screen out to the bottom.
        overridePendingTransition(R.anim.anim_no_slide, R.anim.anim_slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        // Null if the activity is destroyed before onCreated has run the injection.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
