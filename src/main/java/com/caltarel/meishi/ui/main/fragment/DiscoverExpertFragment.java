/*
 * Lazy discover page that lists expert posts under a header row of expert users. onViewCreated
 * wires the list's refresh and load-more gestures to the presenter, injects the presenter and
 * starts the first page with a new ExpertListable. That listable is kept so that later gestures
 * can derive the refreshed or next page from it. Results arrive through onGet, which rebuilds the
 * whole list, and onMore, which appends to it. ExpertAdapter picks a users, recipe or image row
 * for each item.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.domain.entity.general.ExpertListable;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.presentation.presenter.general.ExpertListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.ExpertImageViewHolder;
import com.caltarel.meishi.ui.main.plus.ExpertRecipeViewHolder;
import com.caltarel.meishi.ui.main.plus.ExpertUsersAdapter;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 达人
 * <p>
 * Discover experts page: a row of expert users on top, then the experts' posts, either a recipe
 * or an article with a cover image, paged by pull-down and load-more.
 */
public class DiscoverExpertFragment extends LazyFragment implements ILoadingPageListView<TalentArticle> {

    @Inject
    ExpertListPresenter mPresenter;

    /**
     * Found by id in onViewCreated rather than through a binding.
     */
    PlusRecyclerView mRecyclerView;

    private ExpertAdapter mAdapter;

    /**
     * Paging state of the current list; the first initialize sets it, and the refresh and
     * load-more listeners read it.
     */
    private ExpertListable mListable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_expert;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (PlusRecyclerView) view.findViewById(R.id.discover_expert_list_recycler_view);

        mRecyclerView.initDefault();
        // The listeners read mListable and mPresenter only when they fire, after both are set
        // below.
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((ExpertListable) mListable.refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((ExpertListable) mListable.more()));
        // The adapter is attached before the first request is made, so onGet has an adapter to
        // fill.
        mRecyclerView.setAdapter(mAdapter = new ExpertAdapter(getContext()));

        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mPresenter.initialize(mListable = new ExpertListable());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first time the page shows.
        EventManager.getInstance().onEvent(getContext(), "discover_talent", "page_show");
    }

    @Override
    public void onDestroyView() {
        // Null only if the injection in onViewCreated did not run; the presenter is destroyed
        // before the view goes.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroyView();
    }

    /**
     * A first page or refresh replaces everything; the users of the page, given as the first
     * extra, become the header row.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onGet(List<TalentArticle> items, Object... extra) {
        // The users are taken from the first extra only when it is a List; anything else, or no
        // extra at all, means no header row.
        List<User> users = extra != null && extra.length > 0 && extra[0] instanceof List
                ? (List<User>) extra[0] : null;
        mAdapter.setUsers(users);
        List<TalentArticle> all = new ArrayList<>();
        // The HEADER marker goes first only when there is at least one user. For example, 3 users
        // and 10 posts give 11 rows with the users row at position 0, while no users give just the
        // 10 posts.
        if (users != null && !users.isEmpty()) {
            all.add(ExpertAdapter.HEADER);
        }
        if (items != null) {
            all.addAll(items);
        }
        // Clearing first makes this a full replace, so a refresh drops the rows of earlier pages.
        mAdapter.clear();
        mAdapter.insertRange(all, false);
    }

    @Override
    public void onMore(List<TalentArticle> items) {
        if (items != null) {
            // Appended after the existing rows, so the header row stays at the top.
            mAdapter.insertRange(items, false);
        }
    }

    /**
     * Posts list with the users row as its first item (the HEADER marker).
     */
    static class ExpertAdapter extends AdapterPlus<TalentArticle> {

        /**
         * Shared empty post used only as a marker. getItemViewType finds it by reference, so a
         * real post is not taken for it.
         */
        static final TalentArticle HEADER = new TalentArticle();

        private static final int TYPE_USERS = 0;
        private static final int TYPE_IMAGE = 1;
        private static final int TYPE_RECIPE = 2;

        /**
         * UsersHolder reads this at bind time, so setUsers runs before the rows are replaced, as
         * onGet does.
         */
        private List<User> mUsers;

        ExpertAdapter(Context context) {
            super(context);
        }

        void setUsers(List<User> users) {
            mUsers = users;
        }

        @Override
        public int getItemViewType(int position) {
            TalentArticle item = getList().get(position);
            if (item == HEADER) {
                return TYPE_USERS;
            }
            // Every other post is a recipe row when it carries a recipe and an image row
            // otherwise.
            return item.getRecipe() != null ? TYPE_RECIPE : TYPE_IMAGE;
        }

        @Override
        public ViewHolderPlus<TalentArticle> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            switch (viewType) {
                case TYPE_USERS:
                    return new UsersHolder(inflater.inflate(R.layout.item_discover_expert_users, parent, false));
                case TYPE_RECIPE:
                    return new ExpertRecipeViewHolder(inflater.inflate(R.layout.item_discover_expert_recipe, parent, false));
                // TYPE_IMAGE is handled by this default branch.
                default:
                    return new ExpertImageViewHolder(inflater.inflate(R.layout.item_discover_expert_image, parent, false));
            }
        }

        /**
         * Inner class of the adapter, so it can read the adapter's mUsers.
         */
        class UsersHolder extends ViewHolderPlus<TalentArticle> {

            private final ExpertUsersAdapter mUsersAdapter;

            UsersHolder(View itemView) {
                super(itemView);
                RecyclerView users = (RecyclerView) itemView.findViewById(R.id.discover_expert_users_recycler_view);
                // Horizontal row; nested scrolling is turned off for this inner list.
                users.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                users.setNestedScrollingEnabled(false);
                users.setAdapter(mUsersAdapter = new ExpertUsersAdapter(itemView.getContext()));
            }

            @Override
            public void onBinding(int index, TalentArticle item) {
                // Each bind rebuilds the row from mUsers, so after a refresh the header shows the
                // new users once it rebinds.
                mUsersAdapter.clear();
                if (mUsers != null) {
                    mUsersAdapter.insertRange(mUsers, false);
                }
            }
        }
    }
}
