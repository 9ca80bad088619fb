/*
 * Shows a paged list of talent tasks below a single header that holds a title, a horizontal row of
 * talent users and a banner. Two injected presenters feed it: the task presenter calls back onGet
 * for a fresh page and onMore for the next one, while the top presenter delivers header data to
 * onGetTop. TaskAdapter keeps the header values in shared fields that HeaderHolder reads each time
 * it binds, and TaskHolder renders each task. The presenters are usable only after Dagger
 * injection in onViewCreated, and the fragment listens on RxBus from onCreate until onDestroy for
 * changes to whether pull-to-refresh is allowed.
 */
package com.caltarel.meishi.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canrecyclerview.HorizontalDividerItemDecoration;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.general.MainTalentTop;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.presentation.presenter.general.MainTalentTaskListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.MainTalentTopPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IMainTalentTaskListView;
import com.caltarel.meishi.presentation.view.general.IMainTalentTopView;
import com.caltarel.meishi.ui.PlusRecyclerFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.MainHelper;
import com.caltarel.meishi.ui.talent.TalentApplyRequestActivity;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.widget.banner.BannerView;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 达人福利
 */

public class HomeTalentFragment extends PlusRecyclerFragment
        implements IMainTalentTaskListView, IMainTalentTopView {

    public static HomeTalentFragment newInstance() {
        return new HomeTalentFragment();
    }

    /**
     * Loads task pages; its results arrive in onGet and onMore.
     */
    @Inject
    MainTalentTaskListPresenterImpl mTaskListPresenter;

    /**
     * Loads the header content, which is delivered to onGetTop.
     */
    @Inject
    MainTalentTopPresenterImpl mUserListPresenter;

    /**
     * Written by all three presenter callbacks, so it has to exist before any presenter is
     * initialized.
     */
    TaskAdapter mAdapter;

    /**
     * A single instance is reused for the first load, refresh and load-more, passed through
     * refresh() or more(); the header presenter instead always gets a new Listable.
     */
    Listable mListable = new Listable();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach onRefreshEnableChanged from
        // creation until destruction.
        RxBus.get().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化Dagger
        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);


        // mRecycler here is the superclass list. The setup below runs only after the injection
        // block because the presenter fields are null until then.
        mRecycler.initDefault();
        // The adapter is created before any presenter starts, since onGet, onMore and onGetTop all
        // write into mAdapter.
        mRecycler.setAdapter(mAdapter = new TaskAdapter(getContext()));

        //刷新
        mRecycler.setOnPlusRefreshListener(() -> {
            // A pull-to-refresh reloads both parts: the task list from its refreshed cursor and
            // the header from a fresh Listable.
            mTaskListPresenter.initialize(mListable.refresh());
            mUserListPresenter.initialize(new Listable());
        });
        // Load-more advances only the task list; the header is not reloaded.
        mRecycler.setOnPlusLoadMoreListener(() -> mTaskListPresenter.initialize(mListable.more()));

        mTaskListPresenter.setView(this);
        mTaskListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecycler));
        mTaskListPresenter.initialize(mListable);

        mUserListPresenter.setView(this);
        mUserListPresenter.initialize(new Listable());
        mUserListPresenter.setCanShowLoading(false);//不显示Loading框
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("main_recommend_refresh_enable")}, thread = EventThread.MAIN_THREAD)
    public void onRefreshEnableChanged(Boolean enable) {
        // The refresh state is toggled only when the requested value differs from the current one,
        // so repeated events with the same value do nothing. For example, current true with an
        // event of false disables refresh.
        if (mRecycler.canRefresh() != enable) {
            mRecycler.setRefreshEnable(enable);
        }
    }

    @Override
    public void onGet(List<TalentTask> itemList, Object... obj) {
        // A first page or a refresh replaces everything: clearing first keeps old tasks from
        // remaining alongside the new ones.
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onMore(List<TalentTask> itemList) {
        // The next page is appended without clearing.
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onGetTop(MainTalentTop top) {
        // setTop only stores the values, and the header views read them in HeaderHolder.onBinding,
        // so changeHeader follows to get them onto the header.
        mAdapter.setTop(top.getUserList().getTitle(), top.getUserList().getUserList(), top.getBanner());
        mAdapter.changeHeader();
    }

    /**
     * Adds one header row above the task items. The header's content lives in the three fields
     * below, which setTop overwrites and HeaderHolder reads on every bind.
     */
    class TaskAdapter extends HeaderAdapter<TalentTask> {

        private List<User> mUserList;

        private String title;

        private Banner banner;

        TaskAdapter(Context context) {
            super(context);
        }

        @Override
        public boolean isHasHeader() {
            return true;//有头部
        }

        @Override
        public ViewHolderPlus<TalentTask> onCreateHeaderHolder(ViewGroup parent, LayoutInflater inflater) {
            return new HeaderHolder(createView(R.layout.header_main_talent, parent));
        }

        @Override
        public ViewHolderPlus<TalentTask> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new TaskHolder(createView(R.layout.li_talent_task, parent));
        }

        /**
         * Stores the arguments as given, without notifying anyone. A null list or banner makes
         * HeaderHolder skip that part when it binds.
         */
        void setTop(String title, List<User> users, Banner b) {
            mUserList = users;
            this.title = title;
            banner = b;
        }

        /**
         * Header view with the title, a horizontal user list and a single banner. Its own mAdapter
         * and mRecycler fields hide the fragment's fields of the same names inside this class.
         */
        class HeaderHolder extends ViewHolderPlus<TalentTask> {

            @BindView(R.id.header_talent_user_banner)
            BannerView mBanner;

            @BindView(R.id.header_talent_user_title)
            TextView mTextTitle;

            @BindView(R.id.header_talent_user_list)
            RecyclerView mRecycler;

            UserAdapter mAdapter;

            HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The user row sits inside the vertical task list, so its own nested scrolling is
                // turned off.
                mRecycler.setNestedScrollingEnabled(false);
                mRecycler.setAdapter(mAdapter = new UserAdapter(getContext()));
                mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                        .marginResId(R.dimen.size_26)
                        .build());

                // Banner clicks report talent_apply_click regardless of position, since only a
                // single banner is ever set.
                mBanner.setOnItemClickListener(position -> onEvent("talent_apply_click"));
            }

            @Override
            public void onBinding(int position, TalentTask obj) {
                // Reads the outer adapter's fields, so before onGetTop arrives the title is null
                // and both checks below skip their parts.
                mTextTitle.setText(title);
                if (mUserList != null) {
                    // Clearing before inserting replaces the previous users instead of appending
                    // them again on every rebind.
                    mAdapter.clear();
                    mAdapter.insertRange(mUserList, false);
                }
                if (banner != null) {
                    // A banner without a jump gets one that points to TalentApplyRequestActivity.
                    // It is written back into the banner object, so later binds find it already
                    // set and skip this step.
                    if (banner.getJump() == null) {
                        JumpObject jump = new JumpObject();
                        jump.setClassName(TalentApplyRequestActivity.class.getName());
                        jump.setType(55);
                        banner.setJump(jump);
                    }
                    // The banner view receives a one-element list holding just this banner.
                    mBanner.setBannerList(Collections.singletonList(banner));
                    if (banner.getImage() != null) {
                        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
                        // The height is derived by ImageLoader from the image's width and height;
                        // without an image, the layout height is left as it was.
                        params.height = ImageLoader.calculateDisplayHeight(banner.getImage().getWidth(), banner.getImage().getHeight());
                        mBanner.setLayoutParams(params);
                    }
                }

            }

            @OnClick(R.id.header_talent_task_mine)
            public void onClick() {
                // Reached through the binding class, which debounces clicks on the mine-tasks
                // view.
                MainHelper.jumpMineTalentTaskList(getContext(), false);
            }

            /**
             * Horizontal list of talent users inside the header, refilled from the outer mUserList
             * on each header bind.
             */
            class UserAdapter extends AdapterPlus<User> {

                UserAdapter(Context context) {
                    super(context);
                }

                @Override
                public ViewHolderPlus<User> onCreateViewHolder(ViewGroup viewGroup, int viewType, LayoutInflater inflater) {
                    return new UserHolder(createView(R.layout.li_main_talent_user, viewGroup));
                }

                class UserHolder extends ViewHolderPlus<User> {

                    @BindView(R.id.li_home_talent_user_avatar)
                    AvatarImageView mImageAvatar;

                    @BindView(R.id.li_home_talent_user_name)
                    TextView mTextName;

                    UserHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this, itemView);
                    }

                    @Override
                    public void onBinding(int position, User obj) {
                        // A null user leaves the row as it was last bound, including its old click
                        // listener and padding.
                        if (obj != null) {
                            mImageAvatar.setShowVip(obj.isVip());
                            mImageAvatar.setVipSide(getContext().getResources().getDimensionPixelOffset(R.dimen.size_24));
                            mImageAvatar.setImageUrl(obj.getAvatar());
                            mTextName.setText(obj.getNickname());
                            // The listener is replaced on every bind and captures obj, so a click
                            // opens the profile of the user bound last.
                            itemView.setOnClickListener(v -> {
                                //进入达人主页
                                NewVersionProxy.getInstance().jumpUserInfo(getContext(), obj.getId());
                                onEvent("user_author_click");
                            });
                            // Widens the outer ends of the row. Position 0 gets size_26 on the
                            // left and the others size_20; the last gets size_26 on the right and
                            // the others size_0. With three users: 0 gives 26/0, 1 gives 20/0 and
                            // 2 gives 20/26. A single user gets 26 on both sides.
                            itemView.setPadding(
                                    getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.size_26 : R.dimen.size_20),
                                    0,
                                    getContext().getResources().getDimensionPixelOffset(position == getItemCount() - 1 ? R.dimen.size_26 : R.dimen.size_0),
                                    0);
                        }
                    }
                }
            }
        }

        /**
         * Renders one task row; the task's state value picks its background, label and selected
         * flag.
         */
        class TaskHolder extends ViewHolderPlus<TalentTask> {

            @BindView(R.id.item_talent_task_image)
            WebImageView mImageCover;

            @BindView(R.id.item_talent_task_name)
            TextView mTextName;

            @BindView(R.id.item_talent_task_award)
            TextView mTextAward;

            @BindView(R.id.item_talent_task_end_date)
            TextView mTextEndDate;

            @BindView(R.id.item_talent_task_exec_state)
            TextView mTextExecState;

            /**
             * Indexed by task state: 0 primary, 1 light green, 2 grey.
             */
            final int[] STATE_BG = {
                    R.drawable.draw_shape_round_rectangle_solid_primary_small,
                    R.drawable.draw_shape_round_rectangle_solid_green_light_small,
                    R.drawable.draw_shape_round_rectangle_solid_grey_aaaaaa_small
            };

            final String[] STATE_TEXT;

            TaskHolder(View itemView) {
                super(itemView);
                // Loaded once per holder and matched to STATE_BG by the same state index.
                STATE_TEXT = getContext().getResources().getStringArray(R.array.array_talent_task_apply_state);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(v -> {
                    // getItemObject is read at click time, so the click uses whichever task is
                    // bound then, not the one bound at construction.
                    TalentHelper.jumpTaskDetail(getContext(), getItemObject().getId());
                    onEvent("item_click");
                });
            }

            @Override
            public void onBinding(int position, TalentTask obj) {
                if (obj != null) {
                    // States 0 and 1 mark the row selected; state 2 clears the flag.
                    itemView.setSelected(obj.getState() < 2);
                    mImageCover.setImageUrl(obj.getImageUrl());
                    mTextName.setText(obj.getName());
                    // Without an award the text is reset to empty, so a recycled row does not keep
                    // an earlier task's award.
                    if (!TextUtils.isEmpty(obj.getAward())) {
                        mTextAward.setText(getContext().getString(R.string.talent_task_award_format, obj.getAward()));
                    } else {
                        mTextAward.setText("");
                    }
                    mTextEndDate.setText(getContext().getString(R.string.talent_task_overdue_format, obj.getTime()));

                    // The state doubles as an array index: state 1 picks the light-green
                    // background and the second label.
                    mTextExecState.setBackgroundResource(STATE_BG[obj.getState()]);
                    mTextExecState.setText(STATE_TEXT[obj.getState()]);
                }
            }
        }
    }
}
