/*
 * Shows the discover recommendation feed as a paged list whose rows pick a layout from a numeric
 * type string, with type 100 hosting a native ad. onViewCreated wires pull-to-refresh and
 * load-more so each passes mListable.refresh() or mListable.more() to the presenter. It then
 * injects the presenter and starts it with a new DRecommendListable. The presenter answers through
 * onGet, which replaces the adapter contents, and onMore, which appends to them. Ad rows cycle
 * through ad responses cached on their Ad, fetch them when the cache is empty, and let the user
 * remove the row through a pop-up close action.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.Constants;
import com.caltarel.meishi.common.sharedpreference.GeneralSharePreference;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.Ad;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.presenter.general.DRecommendListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.GeneralHelper;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendActivityViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendDishViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendExpertImageViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendExpertRecipeViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendGoodsViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendRecipeViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendSubjectActivityViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendSubjectViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendTopicViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendVideoViewHolder;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendWorksViewHolder;
import com.caltarel.meishi.utils.baiduAd.BaiduAdManager;
import com.caltarel.meishi.utils.baiduAd.BaiduNativeAdCallback;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.OnLoadMoreListener;
import com.caltarel.meishi.widget.plus.OnRefreshListener;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.popWindow.BaiduAdPopWindow;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import javax.inject.Inject;

public class DiscoverRecommendFragment extends LazyFragment implements ILoadingPageListView {

    @BindView(R.id.discover_recommend_list_recycler_view)
    PlusRecyclerView mRecyclerView;

    private DiscoverRecommendAdapter mAdapter;

    @Inject
    DRecommendListPresenter mPresenter;

    private DRecommendListable mListable;

    /**
     * The arguments bundle is empty; it is attached so the fragment carries a bundle like any
     * other instance.
     */
    public static DiscoverRecommendFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverRecommendFragment fragment = new DiscoverRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_recommend;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.initDefault(); // 初始化 RecyclerView
        // These listeners read mPresenter and mListable, which are assigned further down. They
        // only run on user gestures, after onViewCreated has finished.
        mRecyclerView.setOnPlusRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initialize((DRecommendListable) mListable.refresh());
            }
        });
        mRecyclerView.setOnPlusLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.initialize((DRecommendListable) mListable.more());
            }
        });
        // The adapter is attached before the presenter starts, so the first onGet call already has
        // an adapter to fill.
        mRecyclerView.setAdapter(mAdapter = new DiscoverRecommendAdapter(getContext())); // 设置适配器

        // 构建注入
        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        // mPresenter stays null until the inject call above runs, so every presenter call must
        // come after it.
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // Assigning mListable in the same expression keeps the object the listeners later refresh
        // or page from identical to the one the first load used.
        mPresenter.initialize(mListable = new DRecommendListable());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page_show event on every resume, not just the first display.
        EventManager.getInstance().onEvent(getContext(), "discover_recommend", "page_show");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Releases every video player when the page stops being visible to the user, so video rows
        // do not keep playing while hidden.
        if (!isVisibleToUser) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onGet(List itemList, Object... params) {
        // Clearing first makes onGet a full replacement, for example after a refresh. onMore below
        // only appends.
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onMore(List itemList) {
        mAdapter.insertRange(itemList, false);
    }

    class DiscoverRecommendAdapter extends AdapterPlus<DRecommend> {

        public DiscoverRecommendAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // The item's type string is parsed on each call. For example, "2" selects the video
            // layout and "100" selects the ad row; a non-numeric string throws
            // NumberFormatException.
            return Integer.parseInt(getList().get(position).getType());
        }

        @Override
        public ViewHolderPlus<DRecommend> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            ViewHolderPlus holder = null;
            // Only 0 through 10 and 100 create a holder. Any other type leaves holder null, and
            // that null is what gets returned.
            switch (viewType) {
                case 0:
                    holder = new RecommendExpertImageViewHolder(inflater.inflate(R.layout.item_discover_recommend_expert_image, parent, false));
                    break;
                case 1:
                    holder = new RecommendExpertRecipeViewHolder(inflater.inflate(R.layout.item_discover_recommend_expert_recipe, parent, false));
                    break;
                case 2:
                    holder = new RecommendVideoViewHolder(inflater.inflate(R.layout.item_discover_recommend_video, parent, false));
                    break;
                case 3:
                    holder = new RecommendTopicViewHolder(inflater.inflate(R.layout.item_discover_recommend_topic, parent, false));
                    break;
                case 4:
                    holder = new RecommendWorksViewHolder(inflater.inflate(R.layout.item_discover_recommend_works, parent, false));
                    break;
                case 5:
                    holder = new RecommendDishViewHolder(inflater.inflate(R.layout.item_discover_recommend_dish, parent, false));
                    break;
                case 6:
                    holder = new RecommendRecipeViewHolder(inflater.inflate(R.layout.item_discover_recommend_recipe, parent, false));
                    break;
                case 7:
                    holder = new RecommendActivityViewHolder(inflater.inflate(R.layout.item_discover_recommend_activity, parent, false));
                    break;
                case 8:
                    holder = new RecommendSubjectActivityViewHolder(inflater.inflate(R.layout.item_discover_recommend_subject_activity, parent, false));
                    break;
                case 9:
                    holder = new RecommendSubjectViewHolder(inflater.inflate(R.layout.item_discover_recommend_subject, parent, false));
                    break;
                case 10:
                    holder = new RecommendGoodsViewHolder(inflater.inflate(R.layout.item_discover_recommend_goods, parent, false));
                    break;
                case 100:
                    holder = new RecommendBaiduAdViewHolder(inflater.inflate(R.layout.item_discover_recommend_baidu_ad, parent, false));
                    break;
            }
            return holder;
        }

        public class RecommendBaiduAdViewHolder extends ViewHolderPlus<DRecommend> {
            @BindView(R.id.baidu_ad_icon)
            WebImageView mBaiduAdIcon;
            @BindView(R.id.baidu_ad_title)
            TextView mBaiduAdTitle;
            @BindView(R.id.baidu_ad_root)
            RelativeLayout mBaiduAdRoot;

            @BindView(R.id.baidu_ad_avatar)
            AvatarImageView mAvatar;
            @BindView(R.id.baidu_ad_name)
            TextView mName;
            @BindView(R.id.baidu_ad_tag)
            LinearLayout mTag;
            @BindView(R.id.baidu_ad_tag_arrow)
            ImageView mArrow;

            @BindView(R.id.baiduad_inner_root)
            LinearLayout mBaiduadInnerRoot;

            public RecommendBaiduAdViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields below through the matching ViewBinding class, so they
                // are usable as soon as the constructor returns.
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBinding(int position, final DRecommend discoverRecommend) {
                final Ad ad = discoverRecommend.getAd();
                // The ad content is used only when the row carries an Ad and GeneralHelper allows
                // discover ads. Otherwise the inner root is hidden, so the row shows no ad
                // content.
                if (ad != null && GeneralHelper.isShowDiscoverAd()) {
                    // Copies the ad's hide time into the static GeneralHelper.interalTime field,
                    // where it is shared with code outside this adapter.
                    GeneralHelper.interalTime = ad.getHideTime();
                    mAvatar.setImageUrl(ad.getAdAvatar());
                    mName.setText(ad.getAdName());

                    // Tapping the tag flips the arrow up and opens the pop-up below the tag,
                    // shifted horizontally by the size_20_minus dimension. Dismissing the pop-up
                    // flips the arrow back down.
                    mTag.setOnClickListener(v -> {
                        mArrow.setImageResource(R.drawable.grey_arrow_up);

                        BaiduAdPopWindow baiduAdPopWindow = new BaiduAdPopWindow(getContext());
                        VdsAgent.showAsDropDown(baiduAdPopWindow, mTag, getContext().getResources().getDimensionPixelOffset(R.dimen.size_20_minus), 0);

                        baiduAdPopWindow.setOnCloseClickListener(() -> {
                            // 记录关闭广告的时间，并从列表中移除
                            GeneralSharePreference.getInstance().saveValue("discover_ad_time", System.currentTimeMillis() + "");
                            // The list is edited directly rather than through an adapter method,
                            // so notifyDataSetChanged is needed to redraw the rows.
                            DiscoverRecommendAdapter.this.getList().remove(getItemObject());
                            DiscoverRecommendAdapter.this.notifyDataSetChanged();
                        });

                        baiduAdPopWindow.setOnDismissListener(() -> mArrow.setImageResource(R.drawable.grey_arrow_down));
                    });

                    // The fetch runs only when this Ad has no cached responses. Once the fetch
                    // stores its list, later binds of the row reuse that list.
                    if (discoverRecommend.getAd().getNativeResponses() == null || discoverRecommend.getAd().getNativeResponses().size() == 0) {
                        BaiduAdManager.getInfoFlowAd(getContext(), Constants.BAIDU_AD_DISCOVER_LIST, new BaiduNativeAdCallback() {
                            @Override
                            public void onNativeLoad(List<NativeResponse> list) {
                                discoverRecommend.getAd().setNativeResponses(list);
                                // The index wraps with a modulo, so each bind shows the next
                                // response. For example, with index 4 and 3 responses, item 1 is
                                // shown and the index becomes 5.
                                setBaiduAdView(list.get(discoverRecommend.getAd().getIndex() % list.size()));
                                discoverRecommend.getAd().setIndex(discoverRecommend.getAd().getIndex() + 1);
                            }

                            @Override
                            public void onNativeFail(NativeErrorCode nativeErrorCode) {
                                // A failed fetch hides the inner root and leaves the cache empty,
                                // so the next bind of this row tries again.
                                mBaiduadInnerRoot.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // Uses the same rotation as the fetch callback but with the cached list,
                        // so repeated binds step through the responses in order.
                        setBaiduAdView(discoverRecommend.getAd().getNativeResponses().get(discoverRecommend.getAd().getIndex() % discoverRecommend.getAd().getNativeResponses().size()));
                        discoverRecommend.getAd().setIndex(discoverRecommend.getAd().getIndex() + 1);
                    }
                } else {
                    mBaiduadInnerRoot.setVisibility(View.GONE);
                }
            }

            /**
             * Hides the ad when there is no response or it has no icon URL. Otherwise it fills the
             * icon and title, records an impression on the ad root, and forwards taps on that root
             * to the response's handleClick.
             */
            private void setBaiduAdView(NativeResponse nativeResponse) {
                if (nativeResponse == null || TextUtils.isEmpty(nativeResponse.getIconUrl())) {
                    mBaiduadInnerRoot.setVisibility(View.GONE);
                } else {
                    // Both roots are set visible again because a recycled holder may have been
                    // hidden by an earlier bind.
                    mBaiduadInnerRoot.setVisibility(View.VISIBLE);
                    mBaiduAdRoot.setVisibility(View.VISIBLE);
                    mBaiduAdIcon.setImageUrl(nativeResponse.getIconUrl());
                    mBaiduAdTitle.setText(nativeResponse.getTitle());
                    nativeResponse.recordImpression(mBaiduAdRoot);
                    mBaiduAdRoot.setOnClickListener(view -> nativeResponse.handleClick(view));
                }
            }
        }
    }
}
