/*
 * Shows the Discover video list as a paged recycler view of Video rows, drawn by the inner adapter
 * with VideoViewHolder. onViewCreated hooks refresh and load-more to the presenter using one
 * shared VideoListable, injects the presenter, and starts the first load. Results come back
 * through onGet, which replaces the rows, and onMore, which appends them. When the pager hides
 * this fragment, every player is released so playback stops off-screen.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.domain.entity.general.VideoListable;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.Video;
import com.caltarel.meishi.presentation.presenter.general.VideoListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.VideoViewHolder;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.plus.OnLoadMoreListener;
import com.caltarel.meishi.widget.plus.OnRefreshListener;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import javax.inject.Inject;

public class DiscoverVideoListFragment extends LazyFragment implements ILoadingPageListView {
    @Inject
    VideoListPresenter mPresenter;

    @BindView(R.id.discover_video_list_recycler_view)
    PlusRecyclerView mRecyclerView;

    private VideoListAdapter mAdapter;

    /**
     * Single request object for the first load, refresh and load-more, assigned in onViewCreated.
     */
    private VideoListable mListable;

    public static DiscoverVideoListFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverVideoListFragment fragment = new DiscoverVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_video_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.initDefault();
        mRecyclerView.setOnPlusRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh is derived from the stored request. The cast requires refresh() to
                // return a VideoListable.
                mPresenter.initialize((VideoListable) mListable.refresh());
            }
        });
        mRecyclerView.setOnPlusLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.initialize((VideoListable) mListable.more());
            }
        });
        // The adapter is created and kept in one step, because onGet and onMore write into
        // mAdapter.
        mRecyclerView.setAdapter(mAdapter = new VideoListAdapter(getContext()));

        // Injection must finish before setView and initialize below. The listeners above only use
        // mPresenter later, when they fire.
        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build().inject(this);
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // The request is stored and sent together, so later refresh and more calls build on the
        // same object.
        mPresenter.initialize(mListable = new VideoListable());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page view is logged each time the fragment resumes.
        EventManager.getInstance().onEvent(getContext(), "discover_video",
                "page_show");
        Logger.e("onResume");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any video still playing is released only when the pager reports the fragment as no
        // longer visible. Becoming visible starts nothing.
        if (!isVisibleToUser) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onGet(List itemList, Object... params) {
        // A fresh result replaces the list. The params argument is ignored.
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onMore(List itemList) {
        mAdapter.insertRange(itemList, false);
    }

    /**
     * Non-static inner adapter that builds every row with the same VideoViewHolder type, whatever
     * viewType is passed.
     */
    class VideoListAdapter extends AdapterPlus<Video> {
        public VideoListAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Video> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            // The row is inflated against the parent for layout params but not attached, because
            // the RecyclerView attaches it itself.
            return new VideoViewHolder(inflater.inflate(R.layout.item_discover_video_list, parent, false));
        }
    }
}
