/*
 * Shows the user's collected recipes and articles in a paged, pull-to-refresh list where each row
 * can show a delete control. In onViewCreated the fragment injects its list presenter, registers
 * itself as the presenter's view, gives it a page list built on the recycler view, and loads the
 * first page. Load-more and refresh run the presenter again with the same listable after calling
 * more() or refresh() on it. Results come back through onGet, which replaces the rows, and onMore,
 * which appends them. A "collect_edit" bus event turns the delete icons on or off, and a tap sends
 * a delete request through one of the adapter's two presenters, whose shared wrapper view removes
 * the row when the call succeeds.
 */
package com.caltarel.meishi.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;
import com.caltarel.meishi.presentation.view.ILoadingView;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectNewView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeCommonAdapter;
import com.caltarel.meishi.ui.recipe.plus.RecipeListBaseAdapter;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

public class CollectionsAllFragment extends ParentFragment implements ILoadingOffsetPageListView {

    /**
     * Takes no arguments; all setup happens in onViewCreated, not in the constructor.
     */
    public static CollectionsAllFragment newInstance() {
        return new CollectionsAllFragment();
    }

    /**
     * Stays null until the component built in onViewCreated injects it, so nothing may use it
     * before that point.
     */
    @Inject
    CollectionRecipeListPresenter mPresenter;
    /**
     * Created in onViewCreated; onGet, onMore and onEditChecked all write to it.
     */
    private CollectionsAllAdapter mAdapter;
    PlusRecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the R.id.plus_recycler view that onViewCreated looks up and
        // casts to PlusRecyclerView.
        return inflater.inflate(R.layout.fragment_plus_recycler_default, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come first, because setView and every later line dereference
        // mPresenter.
        DaggerRecipeFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mPresenter.setView(this);

        mRecyclerView = (PlusRecyclerView) view.findViewById(R.id.plus_recycler);
        // The adapter's constructor casts this context to ParentActivity, so the fragment must be
        // hosted by a ParentActivity or this line throws ClassCastException.
        mRecyclerView.setAdapter(this.mAdapter = new CollectionsAllAdapter(getContext()));

        // One listable instance serves the first load and both listeners, so its paging position
        // carries over between calls; more() and refresh() are called on it and the results are
        // cast back to CollectionRecipeListable.
        CollectionRecipeListable listable = new CollectionRecipeListable();
        // Set before initialize, so the first load already has the recycler-backed page list.
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPresenter.initialize(listable);
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((CollectionRecipeListable) listable.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((CollectionRecipeListable) listable.refresh()));

        // Registration comes after the adapter is created, so a collect_edit event never reaches
        // onEditChecked while mAdapter is null.
        RxBus.get().register(this);
    }

    @Override
    public void onGet(List itemList, Object... params) {
        // Clears before inserting, so a first page or a refresh replaces the rows, while onMore
        // only appends.
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onMore(List itemList) {
        mAdapter.insertRange(itemList, false);
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly; the Boolean is unboxed
     * when passed to setShowDelete, so a null payload throws NullPointerException.
     */
    @Subscribe(tags = @Tag("collect_edit"), thread = EventThread.MAIN_THREAD)
    public void onEditChecked(Boolean checked) {
        mAdapter.setShowDelete(checked);
        // Every row has to be rebound, because each holder reads mShowDelete only in onBinding.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * An inner class, so its holders read this adapter's mShowDelete and its wrapper calls delete
     * and notifyDataSetChanged on this same adapter.
     */
    public class CollectionsAllAdapter extends RecipeListBaseAdapter {

        private boolean mShowDelete;

        /**
         * Hides the fragment's mPresenter inside the adapter, so mPresenter in the holders means
         * this collect presenter.
         */
        @Inject
        RecipeCollectNewPresenterImpl mPresenter;
        @Inject
        PostCommentPresenterImpl mCommentPresenter;
        private final ParentActivity mParentActivity;

        public CollectionsAllAdapter(Context cxt) {
            super(cxt);
            mParentActivity = (ParentActivity) cxt;
            // Injected from its own component built from the host activity, separate from the
            // fragment's component.
            DaggerRecipeComponent.builder()
                    .applicationComponent(mParentActivity.getApplicationComponent())
                    .activityModule(mParentActivity.getActivityModule())
                    .build().inject(this);
            // Each presenter gets its own wrapper around the activity, so either presenter's
            // loading state goes to the activity and either success removes a row here.
            mPresenter.setView(new DeleteItemViewWrapper(mParentActivity));
            mCommentPresenter.setView(new DeleteItemViewWrapper(mParentActivity));
        }

        @Override
        @NonNull
        protected ViewHolderPlus getRecipeViewHolder(ViewGroup parent) {
            return new CollectionAllRecipeViewHolder(getLayoutView(parent));
        }

        @NonNull
        @Override
        protected ViewHolderPlus getArticleViewHolder(ViewGroup parent, LayoutInflater inflater) {
            View view = createView(R.layout.item_collection_all_article, parent);
            return new CollectionAllArticleViewHolder(view);
        }

        @Override
        public View getLayoutView(ViewGroup parent) {
            return createView(R.layout.item_collection_all_recipe, parent);
        }

        class CollectionAllRecipeViewHolder extends RecipeCommonAdapter.RecipeCommonHolder {
            private final ImageView mDelete;

            CollectionAllRecipeViewHolder(View itemView) {
                super(itemView);
                mDelete = (ImageView) itemView.findViewById(R.id.collection_all_delete);
            }

            @Override
            public void onBinding(final int position, final Recipe recipe) {
                super.onBinding(position, recipe);
                // mShowDelete is read at bind time, so toggling it has an effect only after a
                // rebind.
                if (mShowDelete) {
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    mDelete.setVisibility(View.GONE);
                }
                // The icon's word shows and hides with it.
                itemView.findViewById(R.id.collection_all_delete_text).setVisibility(mDelete.getVisibility());
                // The listener is replaced on each bind so that it captures the current position
                // and recipe; the position is stored on the editor and later used to decide which
                // row onCollect deletes.
                mDelete.setOnClickListener(v -> {
                    EventManager.getInstance().onEvent(getContext(), "collection_all", "delete");
                    CollectEditor editor = new CollectEditor();
                    editor.addItem(recipe.getId(), true, true);
                    // The recipe id is sent as a DEL operation, the same request the article
                    // holder uses for item types other than "3".
                    editor.operate(CollectEditor.Operate.DEL);
                    editor.setPosition(position);
                    mPresenter.initialize(editor);
                });
            }
        }

        class CollectionAllArticleViewHolder extends ArticleItemViewHolder {
            private final ImageView mDelete;

            public CollectionAllArticleViewHolder(View itemView) {
                super(itemView);
                mDelete = (ImageView) itemView.findViewById(R.id.collection_all_delete);
            }

            @Override
            public void onBinding(final int position, final Recipe recipe) {
                super.onBinding(position, recipe);
                if (mShowDelete) {
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    mDelete.setVisibility(View.GONE);
                }
                // The icon's word shows and hides with it.
                itemView.findViewById(R.id.collection_all_delete_text).setVisibility(mDelete.getVisibility());
                mDelete.setOnClickListener(v -> {
                    EventManager.getInstance().onEvent(getContext(), "collection_all", "delete");
                    // An item whose type is "3" is removed through the comment presenter with a
                    // PostCommentEditor; every other article takes the same collect-delete path as
                    // recipes.
                    if ("3".equals(getItemObject().getItemType())) {
                        PostCommentEditor editor = new PostCommentEditor();
                        editor.setId(recipe.getId());
                        editor.setType("0");
                        editor.setPosition(position);
                        editor.setCommentType(PostCommentEditor.CommentType.Talent_Article_Collection);
                        mCommentPresenter.initialize(editor);
                    } else {
                        CollectEditor editor = new CollectEditor();
                        editor.addItem(recipe.getId(), true, true);
                        editor.operate(CollectEditor.Operate.DEL);
                        editor.setPosition(position);
                        mPresenter.initialize(editor);
                    }
                });
            }
        }

        /**
         * Only stores the flag; a rebind is still needed, which onEditChecked triggers with
         * notifyDataSetChanged.
         */
        public void setShowDelete(boolean showDelete) {
            mShowDelete = showDelete;
        }

        /**
         * Logs the analytics event after the base class has handled the click.
         */
        @Override
        protected void onItemClick(int position) {
            super.onItemClick(position);
            EventManager.getInstance().onEvent(getContext(), "collection_all", "item_click");
        }

        @Override
        protected void onArticleItemClick() {
            super.onArticleItemClick();
            EventManager.getInstance().onEvent(getContext(), "collection_all", "item_click");
        }

        /**
         * Implements both presenter view interfaces, so one class handles success for either
         * delete path, and passes the activity it is given to LoadingViewWrapper.
         */
        class DeleteItemViewWrapper extends LoadingViewWrapper implements IRecipeCollectNewView, IPostCommentView{
            public DeleteItemViewWrapper(ILoadingView loadingView) {
                super(loadingView);
            }

            @Override
            public void onCollect(Dish collect, int position) {
                // Deletes the row at the position taken from the click-time editor, then rebinds
                // every row.
                delete(position);
                notifyDataSetChanged();
            }

            @Override
            public void onPostCommentFinish(int position, Response response) {
                // Handles the comment-presenter path the same way as onCollect, deleting by the
                // position set on the PostCommentEditor.
                delete(position);
                notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the event bus when the fragment's view is destroyed, matching the register
        // call in onViewCreated.
        RxBus.get().unregister(this);
    }

}
