/*
 * Builds a scrolling challenge page from a list of HomeChallenge sections, and each row's holder
 * is picked from the section's numeric type. A HomeChallengeEditor is the state shared between
 * request and answer. Type "0" asks for the whole page, and onGet then replaces every row; a
 * section number makes onGet swap in only the row of that type. Sections with a refresh time get a
 * repeating Timer whose task posts the type to a Handler, which writes it into the editor and
 * calls the presenter again. Pull-to-refresh resets the type to "0", and onDestroy cancels the
 * timers.
 */
package com.caltarel.meishi.ui.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.domain.entity.general.HomeChallengeEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.HallOfFame;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.presenter.general.HomeChallengePresenterImpl;
import com.caltarel.meishi.presentation.view.general.IHomeChallengeView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.DotAdapter;
import com.caltarel.meishi.ui.talent.TalentApplyRequestActivity;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.ui.talent.TalentTaskListActivity;
import com.caltarel.meishi.ui.talent.plus.DynamicListAdapter;
import com.caltarel.meishi.ui.talent.plus.RankListAdapter;
import com.caltarel.meishi.ui.talent.plus.TaskListAdapter;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.widget.Toolbar;
import com.caltarel.meishi.widget.banner.BannerView;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * The holders and page views below are inner, non-static classes, so they read and write the
 * fragment's own isHallOfFameFirst and isRecommendFirst flags rather than keeping per-holder
 * copies.
 */
public class HomeChallengeFragment extends ParentFragment implements IHomeChallengeView {

    /**
     * Carries the type of the next presenter request: "0" for the whole page or a section number
     * such as "3". onGet reads the same object to tell a full answer from a single-section one. It
     * is created in onViewCreated, so the Handler and the refresh listener depend on that having
     * run.
     */
    HomeChallengeEditor challengeEditor;
    /**
     * Filled by the Dagger injection in onViewCreated and null before it. Every request on this
     * page goes through initialize with challengeEditor.
     */
    @Inject
    HomeChallengePresenterImpl challengePresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.main_mine_user_messages)
    ImageView main_mine_user_messages;

    @BindView(R.id.main_mine_user_messages_red_dot)
    TextView main_mine_user_messages_red_dot;

    /**
     * Looked up with findViewById in onViewCreated instead of bound by ButterKnife. It is kept as
     * a field because onGet has to report success to it on a full reload.
     */
    private PlusRecyclerView home_challenge_rv;
    private ChallengeRlAdapter challengeRlAdapter;

    /**
     * Both flags start false and are set true after the first binding of their section that has
     * data. Until then a binding starts auto-turning unconditionally. Afterwards only the one-page
     * or many-page check decides whether the carousel loops. As fragment fields, each flag is
     * shared by every holder of that section type.
     */
    private boolean isHallOfFameFirst = false;
    private boolean isRecommendFirst = false;
    /**
     * The numbers 1 to 7 serve four purposes at once: values of HomeChallenge.getType() after
     * parsing, adapter view types, Handler message codes, and indexes into timers and timerTasks.
     * Changing one value changes all four.
     */
    public static final int HALL_OF_FAME_TYPE = 1;
    public static final int BANNER_TYPE = 2;
    public static final int RECOMMEND_TASK_TYPE = 3;
    public static final int GREEN_HANDS_TASK_TYPE = 4;
    public static final int INTELLIGENT_TASK_TYPE = 5;
    public static final int NOTICE_TYPE = 6;
    public static final int DYNAMIC_TYPE = 7;

    /*刷新时间单位  毫秒*/
    public static final int REFRESH_TIME_UNIT = 1000;

    /**
     * Indexed by section type number. setTime pads the list with null up to the type, so slots
     * that no timer has filled hold null; onDestroy skips those.
     */
    private List<Timer> timers;

    /**
     * Runs parallel to timers: the task at index n belongs to the Timer at index n. Both are
     * cancelled when that type gets a new timer or when the fragment is destroyed.
     */
    private List<TimerTask> timerTasks;

    /**
     * Uses the no-argument Handler constructor, so it is tied to the Looper of the thread that
     * constructs the fragment. Messages sent from Timer threads are handled there. That is where
     * the editor is changed and the presenter is called.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each listed code is written into the editor as its decimal string, so what 3 becomes
            // type "3". A code not listed leaves the editor's type as it was, and initialize still
            // runs below.
            switch (msg.what) {
                case HALL_OF_FAME_TYPE:
                    challengeEditor.setType(String.valueOf(HALL_OF_FAME_TYPE));
                    break;
                case BANNER_TYPE:
                    challengeEditor.setType(String.valueOf(BANNER_TYPE));
                    break;
                case RECOMMEND_TASK_TYPE:
                    challengeEditor.setType(String.valueOf(RECOMMEND_TASK_TYPE));
                    break;
                case GREEN_HANDS_TASK_TYPE:
                    challengeEditor.setType(String.valueOf(GREEN_HANDS_TASK_TYPE));
                    break;
                case INTELLIGENT_TASK_TYPE:
                    challengeEditor.setType(String.valueOf(INTELLIGENT_TASK_TYPE));
                    break;
                case NOTICE_TYPE:
                    challengeEditor.setType(String.valueOf(NOTICE_TYPE));
                    break;
                case DYNAMIC_TYPE:
                    challengeEditor.setType(String.valueOf(DYNAMIC_TYPE));
                    break;
            }
            // Sends a request with whatever type the editor now holds. Because onGet compares each
            // returned section with this same type, a timer for section 3 leads to an update of
            // only the row whose type is "3".
            challengePresenter.initialize(challengeEditor);
        }
    };


    /**
     * Takes no arguments and sets no Bundle, so the fragment needs no saved state to rebuild
     * itself.
     */
    public static HomeChallengeFragment newInstance() {
        return new HomeChallengeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        View parentView = inflater.inflate(R.layout.fragment_home_challenge, container, false);
        // Binds the toolbar, message icon and red dot. The binding must run before onViewCreated
        // touches them.
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These are created once and kept across new views, so onDestroy cancels every timer.
        if (timers == null) {
            timers = new ArrayList<>();
        }

        if (timerTasks == null) {
            timerTasks = new ArrayList<>();
        }

        // Sets a fixed title text on the custom Toolbar.
        mToolbar.setTitle("挑战");

        // Hands the red-dot view to NewVersionProxy. The same call is repeated in onHiddenChanged
        // and onResume, so the dot is set again whenever the page becomes visible.
        NewVersionProxy.getInstance().setRedDot(main_mine_user_messages_red_dot);


        home_challenge_rv = (PlusRecyclerView) view.findViewById(R.id.home_challenge_rv);
        // Load-more is switched off because the whole page comes in one answer with no paging.
        // Only pull-to-refresh triggers a new full load.
        home_challenge_rv.initDefault();
        home_challenge_rv.setLoadMoreEnable(false);
        // A pull resets the type to "0" so that onGet treats the answer as a whole page and
        // replaces all rows. The lambda reads challengeEditor when it runs, which is after the
        // assignment further down in this method.
        home_challenge_rv.setOnPlusRefreshListener(() -> {
            challengeEditor.setType("0");
            challengePresenter.initialize(challengeEditor);
        });
        home_challenge_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is stored at the same time it is installed, so onGet can clear, fill or
        // change rows of the list shown on screen.
        home_challenge_rv.setAdapter(challengeRlAdapter = new ChallengeRlAdapter(getContext()));


        // Injection has to come before the next line, because challengePresenter stays null until
        // the component injects it.
        DaggerGeneralFragmentComponent.builder().applicationComponent(getApplicationComponent()).fragmentModule(getFragmentModule()).build().inject(this);
        challengePresenter.setView(this);
        challengePresenter.setCanShowLoading(false);
        // A new editor with type "0" makes the first request a whole-page load. The Handler and
        // the refresh listener read this object later, so it must exist before any timer is
        // started in onGet.
        challengeEditor = new HomeChallengeEditor();
        challengeEditor.setType("0");
        challengePresenter.initialize(challengeEditor);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment is shown again. Showing and hiding through a transaction
        // does not call onResume, so without this the red dot would not be refreshed on those
        // switches.
        if (!hidden) {
            NewVersionProxy.getInstance().setRedDot(main_mine_user_messages_red_dot);
        }
    }

    @OnClick({R.id.main_mine_user_messages})
    @Instrumented
    public void onClick(View view) {
        // Passes the click to VdsAgent first, then does the app's own handling by view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.main_mine_user_messages:
                // Opens the messages screen by its class name string through NewVersionProxy, then
                // logs the "challenge"/"mail" event.
                NewVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.MyNewsActivity");
                EventManager.getInstance().onEvent(getContext(), "challenge", "mail");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NewVersionProxy.getInstance().setRedDot(main_mine_user_messages_red_dot);
    }

    @Override
    public void onDestroy() {
        // Cancels every stored Timer and its task so that no background thread posts messages to
        // the Handler after the fragment is gone. The null checks are needed because setTime pads
        // both lists with null entries.
        super.onDestroy();
        for (int i = 0; i < timers.size(); i++){
            if (timers.get(i) != null) {
                timers.get(i).cancel();
            }
        }
        for (int i = 0; i < timerTasks.size(); i++){
            if (timerTasks.get(i) != null) {
                timerTasks.get(i).cancel();
            }
        }
        // Emptying the lists drops the cancelled Timers and their tasks.
        timers.clear();
        timerTasks.clear();
    }

    @Override
    public void onGet(List<HomeChallenge> homeChallenges, Object... more) {
        // A null or empty answer changes nothing: no rows are replaced, the list gets no success
        // report, and no timers are set.
        if (homeChallenges != null && homeChallenges.size() > 0){
            // Type "0" means the request was for the whole page, so the answer becomes the
            // complete row list in its received order.
            if (challengeEditor.getType().equals("0")){
                home_challenge_rv.notifySuccess();
                challengeRlAdapter.clear();
                challengeRlAdapter.insertRange(homeChallenges, false);
            } else {
                // Partial answer: only sections whose type equals the editor's type are used. For
                // example, if the editor holds "3" and the answer contains sections "2" and "3",
                // only "3" is copied over the adapter row whose type is "3", and section "2" is
                // ignored. If the adapter has no row of that type, nothing changes.
                for (int i = 0; i < homeChallenges.size(); i++){
                    if (homeChallenges.get(i).getType() != null && !homeChallenges.get(i).getType().equals("") &&
                            homeChallenges.get(i).getType().equals(challengeEditor.getType())){
                        // Replaces the adapter's stored item of that section type with the fresh
                        // one, then notifies the change so the row rebinds with the new data.
                        for (int j = 0; j < challengeRlAdapter.getList().size(); j++){
                            if (homeChallenges.get(i).getType().equals(challengeRlAdapter.getList().get(j).getType())){
                                challengeRlAdapter.getList().set(j, homeChallenges.get(i));
                                challengeRlAdapter.change(j);
                            }
                        }
                    }
                }
            }



            //设置定时器
            for (int i = 0; i < homeChallenges.size(); i++){
                // Runs for full and partial answers alike. Each section whose refresh_time is not
                // null, not empty and not "0" gets a timer, and sections without one get none.
                if (homeChallenges.get(i).getRefresh_time() != null && !homeChallenges.get(i).getRefresh_time().equals("") &&
                        !homeChallenges.get(i).getRefresh_time().equals("0")){
                    // The refresh time is in seconds, scaled by REFRESH_TIME_UNIT. For example,
                    // refresh_time "30" with type "4" calls setTime(30000, 4). Both strings must
                    // be decimal integers; otherwise Integer.valueOf throws NumberFormatException.
                    setTime(Integer.valueOf(homeChallenges.get(i).getRefresh_time()) * REFRESH_TIME_UNIT, Integer.valueOf(homeChallenges.get(i).getType()));
                }
            }

        }
    }

    /**
     * Keeps at most one timer per section type by cancelling any timer already stored at the
     * type's index before scheduling a new one. The new timer is stored at that same index, so a
     * partial refresh, whose answer may hold only its own section, replaces the type's timer.
     */
    private void setTime(int mRefresh_time, int type){
        // Both lists grow, are set and are cleared together, so they always have the same size.
        while (timers.size() <= type) {
            // Pads both lists so that index type exists. For example, with empty lists and type 3,
            // the loop adds four nulls to each, filling slots 0 to 3, and the new timer then goes
            // into slot 3.
            timers.add(null);
            timerTasks.add(null);
        }
        // Stops the timer and task already held for this type so that two schedules for the same
        // section do not run side by side.
        if (timers.get(type) != null && timerTasks.get(type) != null){
            timers.get(type).cancel();
            timerTasks.get(type).cancel();
        }

        // A new Timer per call, and each Timer runs its task on its own background thread.
        Timer mTimer = new Timer();
        TimerTask timerTask;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // run() executes on the Timer thread. It only posts the type code to the Handler,
                // which moves the editor change and the presenter call onto the Handler's thread.
                handler.sendEmptyMessage(type);
            }
        };
        // Delay and period are both mRefresh_time. With 30000 the first message comes after 30 s
        // and later ones 30 s apart, using the fixed-delay scheduling of schedule(task, delay,
        // period).
        mTimer.schedule(timerTask, mRefresh_time, mRefresh_time);

        // Stored at the type's index so that the next setTime for this type, or onDestroy, can
        // find and cancel it.
        timers.set(type, mTimer);
        timerTasks.set(type, timerTask);
    }

    /**
     * Each HomeChallenge becomes one row. The row's view type comes from its type string, and that
     * view type selects both the layout and the holder.
     */
    class ChallengeRlAdapter extends AdapterPlus<HomeChallenge> {

        public ChallengeRlAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // Parses the section's type string into the view type. A null or empty type gives 0.
            // For example, "5" gives 5, which onCreateViewHolder maps to IntelligentTaskHolder.
            return getList().get(position).getType() != null && !getList().get(position).getType().equals("") ? Integer.valueOf(getList().get(position).getType()) : 0;
        }

        @Override
        public ViewHolderPlus<HomeChallenge> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            // Maps view types 1 to 7 to their holder and layout. Any other value, including the 0
            // produced for an empty type, gives null instead of a holder.
            return  viewType == HALL_OF_FAME_TYPE ? new HallOfFameHolder(createView(R.layout.fragment_home_challenge_halloffame, parent)) :
                    viewType == BANNER_TYPE ? new BannerHolder(createView(R.layout.fragment_home_challenge_banner, parent)) :
                            viewType == RECOMMEND_TASK_TYPE ? new RecommendTaskHolder(createView(R.layout.fragment_home_challenge_recommend_task, parent)) :
                                    viewType == GREEN_HANDS_TASK_TYPE ? new GreenHandsTaskHolder(createView(R.layout.fragment_home_challenge_greenhands_task, parent)) :
                                            viewType == INTELLIGENT_TASK_TYPE ? new IntelligentTaskHolder(createView(R.layout.fragment_home_challenge_intelligent_task, parent)) :
                                                    viewType == NOTICE_TYPE ? new NoticeHolder(createView(R.layout.fragment_home_challenge_task_notice, parent)) :
                                                            viewType == DYNAMIC_TYPE ? new DynamicHolder(createView(R.layout.fragment_home_challenge_dynamic, parent)) : null;
        }
    }

    /**
     * Shows the section's dynamics list in a nested RecyclerView. The "all" row and the "all" text
     * both open the full dynamic list but log different event names.
     */
    @SuppressWarnings("All")
    class DynamicHolder extends ViewHolderPlus<HomeChallenge> {

        @BindView(R.id.fragment_home_challenge_dynamic_rl)
        RecyclerView fragment_home_challenge_dynamic_rl;
        @BindView(R.id.fragment_home_challenge_dynamic_title_tv)
        TextView fragment_home_challenge_dynamic_title_tv;
        private DynamicListAdapter dynamicListAdapter;
        @BindView(R.id.fragment_home_challenge_dynamic_all_ll)
        LinearLayout fragment_home_challenge_dynamic_all_ll;
        @BindView(R.id.home_challenge_dynamic_ll)
        LinearLayout home_challenge_dynamic_ll;

        @BindView(R.id.fragment_home_challenge_dynamic_all_tv)
        TextView fragment_home_challenge_dynamic_all_tv;

        public DynamicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            fragment_home_challenge_dynamic_all_ll.setOnClickListener(view -> {
                onEvent("Challenge_DongtaiQuanbu");
                TalentHelper.jumpDynamicList(getContext());
            });

            fragment_home_challenge_dynamic_all_tv.setOnClickListener(view -> {
                onEvent("Challenge_DongtaiGengduo");
                TalentHelper.jumpDynamicList(getContext());
            });

            fragment_home_challenge_dynamic_rl.setAdapter(dynamicListAdapter = new DynamicListAdapter(getContext()));
            fragment_home_challenge_dynamic_rl.setLayoutManager(new LinearLayoutManager(getContext()));
            // With nested scrolling off, the inner list does not scroll by itself and moves
            // together with the outer page list.
            fragment_home_challenge_dynamic_rl.setNestedScrollingEnabled(false);
        }

        @Override
        public void onBinding(int position, HomeChallenge homeChallenge) {

            // When there is data, the height is reset to WRAP_CONTENT because a recycled holder
            // may still carry the small height set for an earlier empty binding. When there is no
            // data, the row is shrunk to the size_1 dimension rather than removed, so it stays in
            // the adapter, and a later partial refresh can still find it by type.
            if (homeChallenge.getDynamics() != null && homeChallenge.getDynamics().size() > 0) {
                ViewGroup.LayoutParams mParams = home_challenge_dynamic_ll.getLayoutParams();
                mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                home_challenge_dynamic_ll.setLayoutParams(mParams);
                fragment_home_challenge_dynamic_title_tv.setText(homeChallenge.getTitle());
                // Clearing before inserting makes the inner list match this binding exactly
                // instead of adding to the items of an earlier one.
                dynamicListAdapter.clear();
                dynamicListAdapter.insertRange(homeChallenge.getDynamics(), false);


            } else {
                ViewGroup.LayoutParams mParams = home_challenge_dynamic_ll.getLayoutParams();
                mParams.height = (int) getResources().getDimension(R.dimen.size_1);
                home_challenge_dynamic_ll.setLayoutParams(mParams);
            }


        }
    }

    /**
     * Shows the section's ranklist through RankListAdapter, using the same grow-or-shrink height
     * handling as the other list sections.
     */
    @SuppressWarnings("All")
    class NoticeHolder extends ViewHolderPlus<HomeChallenge> {

        @BindView(R.id.fragment_home_challenge_task_notice_rl)
        RecyclerView fragment_home_challenge_task_notice_rl;
        @BindView(R.id.fragment_home_challenge_task_notice_title_tv)
        TextView fragment_home_challenge_task_notice_title_tv;
        private RankListAdapter rankListAdapter;

        @BindView(R.id.fragment_home_challenge_task_notice_tv)
        TextView fragment_home_challenge_task_notice_tv;

        @BindView(R.id.home_challenge_task_notice_ll)
        LinearLayout home_challenge_task_notice_ll;

        public NoticeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            fragment_home_challenge_task_notice_rl.setAdapter(rankListAdapter = new RankListAdapter(getContext()));
            fragment_home_challenge_task_notice_rl.setLayoutManager(new LinearLayoutManager(getContext()));
            fragment_home_challenge_task_notice_rl.setNestedScrollingEnabled(false);
        }

        @Override
        public void onBinding(int position, HomeChallenge rank) {
            if (rank.getRanklist() != null && rank.getRanklist().size() > 0) {
                ViewGroup.LayoutParams mParams = home_challenge_task_notice_ll.getLayoutParams();
                mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                home_challenge_task_notice_ll.setLayoutParams(mParams);
                fragment_home_challenge_task_notice_title_tv.setText(rank.getTitle());
                rankListAdapter.clear();
                rankListAdapter.insertRange(rank.getRanklist(), false);

                // The listener is set again on each binding so that it captures the ranklist URL
                // of the section bound now, not that of an earlier one.
                fragment_home_challenge_task_notice_tv.setOnClickListener(view -> {
                    onEvent("Challenge_PaihangbangGengduo");
                    UserHelper.jumpWebActivity(getContext(), rank.getRanklisturl());
                });
            } else {
                ViewGroup.LayoutParams mParams = home_challenge_task_notice_ll.getLayoutParams();
                mParams.height = (int) getResources().getDimension(R.dimen.size_1);
                home_challenge_task_notice_ll.setLayoutParams(mParams);
            }
        }
    }

    /**
     * Lists the section's tarentotask entries. At most five are shown at first, and an "all" row
     * expands the list in place. The "more" text opens TalentTaskListActivity with
     * FROM_TALENT_USER.
     */
    @SuppressWarnings("All")
    class IntelligentTaskHolder extends ViewHolderPlus<HomeChallenge> {

        @BindView(R.id.fragment_home_challenge_intelligent_task_rl)
        RecyclerView fragment_home_challenge_intelligent_task_rl;
        @BindView(R.id.fragment_home_challenge_intelligent_task_title_tv)
        TextView fragment_home_challenge_intelligent_task_title_tv;
        private TaskListAdapter listAdapter;

        @BindView(R.id.fragment_home_challenge_intelligent_task_all_tv)
        TextView fragment_home_challenge_intelligent_task_all_tv;

        @BindView(R.id.home_challenge_intelligent_task_all_ll)
        LinearLayout home_challenge_intelligent_task_all_ll;

        @BindView(R.id.home_challenge_intelligent_task_ll)
        LinearLayout home_challenge_intelligent_task_ll;

        public IntelligentTaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            fragment_home_challenge_intelligent_task_all_tv.setOnClickListener(view -> {
                onEvent("Challenge_DarenGengduo");
                TalentHelper.jumpTalentTaskList(getContext(), TalentTaskListActivity.FROM_TALENT_USER);
            });

            fragment_home_challenge_intelligent_task_rl.setAdapter(listAdapter = new TaskListAdapter(getContext()));
            fragment_home_challenge_intelligent_task_rl.setLayoutManager(new LinearLayoutManager(getContext()));
            fragment_home_challenge_intelligent_task_rl.setNestedScrollingEnabled(false);
        }

        @Override
        public void onBinding(int position, HomeChallenge homeChallenge) {

            if (homeChallenge.getTarentotask() != null && homeChallenge.getTarentotask().size() > 0) {
                ViewGroup.LayoutParams mParams = home_challenge_intelligent_task_ll.getLayoutParams();
                mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                home_challenge_intelligent_task_ll.setLayoutParams(mParams);
                // Marks every task with content type "1" before TaskListAdapter sees it. This
                // changes the model objects themselves, so the mark also holds for the full list
                // shown after expanding.
                for (int i = 0; i < homeChallenge.getTarentotask().size(); i++) {
                    homeChallenge.getTarentotask().get(i).setTaskContentType("1");
                }
                fragment_home_challenge_intelligent_task_title_tv.setText(homeChallenge.getTitle());
                // Five or fewer tasks are all shown and the "all" row is hidden. For example, with
                // 8 tasks the first 5 are shown and the row becomes visible; with exactly 5, all
                // are shown and the row stays hidden.
                if (homeChallenge.getTarentotask().size() <= 5) {
                    home_challenge_intelligent_task_all_ll.setVisibility(View.GONE);
                    listAdapter.clear();
                    listAdapter.insertRange(homeChallenge.getTarentotask(), false);
                } else {
                    List<TalentTask> talentTasks = new ArrayList<>();
                    home_challenge_intelligent_task_all_ll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 5; i++) {
                        talentTasks.add(homeChallenge.getTarentotask().get(i));
                    }
                    listAdapter.clear();
                    listAdapter.insertRange(talentTasks, false);
                }


                // Tapping replaces the shortened list with every task and hides the row. The
                // listener is set per binding so that it holds the current section's task list.
                home_challenge_intelligent_task_all_ll.setOnClickListener(view -> {
                    onEvent("Challenge_DarenZhankai");
                    listAdapter.clear();
                    listAdapter.insertRange(homeChallenge.getTarentotask(), false);
                    home_challenge_intelligent_task_all_ll.setVisibility(View.GONE);
                });
            } else {
                ViewGroup.LayoutParams mParams = home_challenge_intelligent_task_ll.getLayoutParams();
                mParams.height = (int) getResources().getDimension(R.dimen.size_1);
                home_challenge_intelligent_task_ll.setLayoutParams(mParams);
            }


        }
    }

    /**
     * Same layout logic as IntelligentTaskHolder, but it reads getPrimarytask, marks tasks with
     * content type "2", also makes the outer layout VISIBLE, and its "more" text opens the task
     * list with FROM_COMMON_USER.
     */
    @SuppressWarnings("All")
    class GreenHandsTaskHolder extends ViewHolderPlus<HomeChallenge> {
        @BindView(R.id.home_challenge_greenhands_task_title_tv)
        TextView home_challenge_greenhands_task_title_tv;
        @BindView(R.id.home_challenge_greenhands_task_all_ll)
        LinearLayout home_challenge_greenhands_task_all_ll;
        @BindView(R.id.home_challenge_greenhands_task_rl)
        RecyclerView home_challenge_greenhands_task_rl;
        @BindView(R.id.home_challenge_greenhands_task_all_tv)
        TextView home_challenge_greenhands_task_all_tv;

        @BindView(R.id.home_challenge_greenhands_task_ll)
        LinearLayout home_challenge_greenhands_task_ll;

        private TaskListAdapter listAdapter;
        public GreenHandsTaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            home_challenge_greenhands_task_all_tv.setOnClickListener(view -> {
                TalentHelper.jumpTalentTaskList(getContext(), TalentTaskListActivity.FROM_COMMON_USER);
                onEvent("Challenge_XinshouGengduo");
            });
            home_challenge_greenhands_task_rl.setNestedScrollingEnabled(false);
            home_challenge_greenhands_task_rl.setLayoutManager(new LinearLayoutManager(getContext()));
            home_challenge_greenhands_task_rl.setAdapter(listAdapter = new TaskListAdapter(getContext()));

        }
        @Override
        public void onBinding(int position, HomeChallenge homeChallenge) {
            if (homeChallenge.getPrimarytask() != null && homeChallenge.getPrimarytask().size() > 0){
                ViewGroup.LayoutParams mParams = home_challenge_greenhands_task_ll.getLayoutParams();
                mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                home_challenge_greenhands_task_ll.setLayoutParams(mParams);
                // Besides restoring WRAP_CONTENT, the section is also made visible.
                home_challenge_greenhands_task_ll.setVisibility(View.VISIBLE);
                home_challenge_greenhands_task_title_tv.setText(homeChallenge.getTitle());

                for (int i = 0; i < homeChallenge.getPrimarytask().size(); i++){
                    homeChallenge.getPrimarytask().get(i).setTaskContentType("2");
                }
                // The same five-item cut as the talent section applies: for example, 7 tasks show
                // the first 5 plus a visible "all" row.
                if (homeChallenge.getPrimarytask().size() <= 5){
                    home_challenge_greenhands_task_all_ll.setVisibility(View.GONE);
                    listAdapter.clear();
                    listAdapter.insertRange(homeChallenge.getPrimarytask(), false);
                }else {
                    List<TalentTask> talentTasks = new ArrayList<>();
                    home_challenge_greenhands_task_all_ll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 5; i++){
                        talentTasks.add(homeChallenge.getPrimarytask().get(i));
                    }
                    listAdapter.clear();
                    listAdapter.insertRange(talentTasks, false);
                }


                // Expands to every beginner task in place and hides the row. It is set per binding
                // so that the current section's list is captured.
                home_challenge_greenhands_task_all_ll.setOnClickListener(view -> {
                    onEvent("Challenge_XinshouZhankai");
                    listAdapter.clear();
                    listAdapter.insertRange(homeChallenge.getPrimarytask(), false);
                    home_challenge_greenhands_task_all_ll.setVisibility(View.GONE);
                });
            }else {
                ViewGroup.LayoutParams mParams = home_challenge_greenhands_task_ll.getLayoutParams();
                mParams.height = (int) getResources().getDimension(R.dimen.size_1);
                home_challenge_greenhands_task_ll.setLayoutParams(mParams);
            }
        }
    }

    /**
     * Shows recommended tasks in a ConvenientBanner carousel, with a horizontal dot list whose
     * highlight follows the selected page.
     */
    @SuppressWarnings("All")
    class RecommendTaskHolder extends ViewHolderPlus<HomeChallenge> {

        @BindView(R.id.home_challenge_recommend_task_banner)
        ConvenientBanner home_challenge_recommend_task_banner;
        @BindView(R.id.home_challenge_recommend_task_title_tv)
        TextView home_challenge_recommend_task_title_tv;
        @BindView(R.id.home_challenge_recommend_task_vp_rl)
        RecyclerView home_challenge_recommend_task_vp_rl;
        @BindView(R.id.home_challenge_recommend_task_ll)
        LinearLayout home_challenge_recommend_task_ll;
        private DotAdapter dotAdapter;

        public RecommendTaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            home_challenge_recommend_task_vp_rl.setAdapter(dotAdapter = new DotAdapter(getContext()));
            home_challenge_recommend_task_vp_rl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            home_challenge_recommend_task_vp_rl.setNestedScrollingEnabled(false);
        }

        @Override
        public void onBinding(int position, HomeChallenge homeChallenge) {
            if (homeChallenge.getRecommendtask() != null && homeChallenge.getRecommendtask().size() > 0) {
                ViewGroup.LayoutParams mParams = home_challenge_recommend_task_ll.getLayoutParams();
                mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                home_challenge_recommend_task_ll.setLayoutParams(mParams);
                home_challenge_recommend_task_title_tv.setText(homeChallenge.getTitle());
                // One dot index per task. For example, 3 tasks give [0, 1, 2], and onPageSelected
                // later highlights the dot at the page position.
                List<Integer> integers = new ArrayList<>();
                for (int i = 0; i < homeChallenge.getRecommendtask().size(); i++) {
                    integers.add(i);
                }
                dotAdapter.clear();
                dotAdapter.insertRange(integers, false);

                ViewGroup.LayoutParams mParams1 = home_challenge_recommend_task_banner.getLayoutParams();
                // The carousel's height is 9/16 of the screen width. With a 1080 px screen that is
                // 1080 * 9 / 16 = 9720 / 16 = 607, since integer division drops the .5.
                mParams1.height = DeviceHelper.getScreenWidth() * 9 / 16;
                home_challenge_recommend_task_banner.setLayoutParams(mParams1);
                // The factory lambda creates a new RecommendBannerHolderView for each page, so
                // each page keeps its own bound image view. A tap opens the task's detail by id
                // and logs an event name ending in the index, such as "Challenge_Tuijianrenwu2"
                // for the third page.
                home_challenge_recommend_task_banner.setPages(
                        () -> new RecommendBannerHolderView(),
                        homeChallenge.getRecommendtask())
                        .setOnItemClickListener(index -> {
                            TalentHelper.jumpTaskDetail(getContext(), homeChallenge.getRecommendtask().get(index).getId());
                            onEvent("Challenge_Tuijianrenwu" + String.valueOf(index));
                        }).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                dotAdapter.setSelected(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });


                // On the first binding with data, looping is switched on and pages turn every 5 *
                // 1000 = 5000 ms, before the single-page check below can undo it.
                if (isRecommendFirst == false) {
                    home_challenge_recommend_task_banner.setCanLoop(true);
                    home_challenge_recommend_task_banner.startTurning(5 * 1000);
                    home_challenge_recommend_task_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                }
                // A single task hides the dots and, if the carousel is looping, stops it. Two or
                // more tasks show the dots and restart 5000 ms turning only if looping was off, so
                // an already running carousel is not restarted.
                if (homeChallenge.getRecommendtask().size() == 1) {
                    home_challenge_recommend_task_vp_rl.setVisibility(View.GONE);
                    if (home_challenge_recommend_task_banner.isCanLoop()) {
                        home_challenge_recommend_task_banner.setCanLoop(false);
                        home_challenge_recommend_task_banner.stopTurning();
                    }
                } else {
                    home_challenge_recommend_task_vp_rl.setVisibility(View.VISIBLE);
                    if (home_challenge_recommend_task_banner.isCanLoop() != true) {
                        home_challenge_recommend_task_banner.setCanLoop(true);
                        home_challenge_recommend_task_banner.startTurning(5 * 1000);
                        home_challenge_recommend_task_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                    }
                }

                // From now on the first-binding start above is skipped for every recommend holder,
                // and the size check alone controls looping.
                isRecommendFirst = true;
            } else {
                ViewGroup.LayoutParams mParams = home_challenge_recommend_task_ll.getLayoutParams();
                mParams.height = (int) getResources().getDimension(R.dimen.size_1);
                home_challenge_recommend_task_ll.setLayoutParams(mParams);
            }

        }

    }

    /**
     * One carousel page for a recommended task. createView inflates and binds the image view once
     * per holder, and UpdateUI then loads the given task's image URL into it.
     */
    class RecommendBannerHolderView implements Holder<TalentTask> {
        @BindView(R.id.home_challenge_recommend_banner_im)
        WebImageView imageView;

        @Override
        public View createView(Context context) {
            // Inflated with no parent; the carousel attaches the returned view itself.
            View rootView = LayoutInflater.from(context).inflate(R.layout.home_challenge_recommend_banner, null);
            ButterKnife.bind(this, rootView);
            return rootView;
        }

        @Override
        public void UpdateUI(Context context, final int position, TalentTask task) {
            imageView.setImageUrl(task.getImageUrl());
        }
    }

    /**
     * The page's top banner. When the section has a non-zero count it also shows a line with that
     * count, and a dot list follows the selected banner page.
     */
    @SuppressWarnings("All")
    class BannerHolder extends ViewHolderPlus<HomeChallenge> {

        @BindView(R.id.home_challenge_banner)
        BannerView home_challenge_banner;
        @BindView(R.id.home_challenge_banner_rl)
        RecyclerView home_challenge_banner_rl;
        @BindView(R.id.home_challenge_banner_ll)
        LinearLayout linearLayout;

        @BindView(R.id.home_challenge_banner_intelligent_ll)
        LinearLayout mlinearLayout;

        @BindView(R.id.home_challenge_banner_intelligent_num)
        TextView home_challenge_banner_intelligent_num;


        DotAdapter dotAdapter;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            home_challenge_banner_rl.setAdapter(dotAdapter = new DotAdapter(getContext()));
            home_challenge_banner_rl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            home_challenge_banner_rl.setNestedScrollingEnabled(false);
        }

        @Override
        public void onBinding(int position, HomeChallenge homeChallenge) {
            if (homeChallenge.getBanner() != null && homeChallenge.getBanner().size() > 0) {

                linearLayout.setVisibility(View.VISIBLE);
                // The count line appears only when tarentonum is not null, not "" and not "0";
                // otherwise its layout is hidden.
                if (homeChallenge.getTarentonum() != null && !homeChallenge.getTarentonum().equals("0") && !homeChallenge.getTarentonum().equals("")) {
                    mlinearLayout.setVisibility(View.VISIBLE);
                    home_challenge_banner_intelligent_num.setText("已有\t" + homeChallenge.getTarentonum() + "\t位美食达人入驻美食杰");
                } else {
                    mlinearLayout.setVisibility(View.GONE);
                }

                home_challenge_banner.setShowIncident(false);
                home_challenge_banner.setBannerList(homeChallenge.getBanner());

                // A single banner has nothing to page through, so the dots are hidden.
                if (homeChallenge.getBanner().size() == 1) {
                    home_challenge_banner_rl.setVisibility(View.GONE);
                } else {
                    home_challenge_banner_rl.setVisibility(View.VISIBLE);
                }

                home_challenge_banner.setBannerList(homeChallenge.getBanner());

                ViewGroup.LayoutParams mParams = home_challenge_banner.getLayoutParams();
                mParams.height = ImageLoader.calculateDisplayHeight(750, 328, DeviceHelper.getScreenWidth());
                home_challenge_banner.setLayoutParams(mParams);

                List<Integer> integers = new ArrayList<>();
                for (int i = 0; i < homeChallenge.getBanner().size(); i++) {
                    integers.add(i);
                }
                dotAdapter.clear();
                // Unlike the recommend section, this dot adapter is given type 1 before the
                // indices are inserted. The hall-of-fame section does the same.
                dotAdapter.setType(1);
                dotAdapter.insertRange(integers, false);

                home_challenge_banner.setOnItemClickListener(index -> {
                    // Only banners whose isnative is exactly "1" react to a tap. They log an event
                    // with the index, build a JumpObject that names TalentApplyRequestActivity
                    // with type 55, and start it through NewVersionProxy. A tap on any other
                    // banner does nothing here.
                    if(homeChallenge.getBanner().get(index).getIsnative()!=null&&!homeChallenge.getBanner().get(index).getIsnative().equals("")
                            &&homeChallenge.getBanner().get(index).getIsnative().equals("1")){
                        onEvent("Challenge_Banner" + String.valueOf(index));
                        JumpObject newJump = new JumpObject();
                        newJump.setClassName(TalentApplyRequestActivity.class.getName());
                        newJump.setType(55);
                        NewVersionProxy.getInstance().startUniversalJump(getContext(), newJump);

                    }

                });
                // SimpleOnPageChangeListener lets only onPageSelected be overridden; it moves the
                // dot highlight to the new page.
                home_challenge_banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        dotAdapter.setSelected(position);
                    }
                });
            } else {
                // With no banners the whole layout is set to GONE, unlike the other sections,
                // which shrink to the size_1 height.
                linearLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Hall-of-fame carousel. Each page shows an entry's cover, user details and description, with
     * dots that follow the page and a "more" text that opens the full hall-of-fame list.
     */
    @SuppressWarnings("All")
    class HallOfFameHolder extends ViewHolderPlus<HomeChallenge> {

        @BindView(R.id.home_challenge_halloggame_banner)
        ConvenientBanner home_challenge_halloggame_banner;
        @BindView(R.id.home_challenge_halloggame_vp_rl)
        RecyclerView home_challenge_halloggame_vp_rl;
        @BindView(R.id.home_challenge_halloggame_title_tv)
        TextView home_challenge_halloggame_title_tv;
        @BindView(R.id.home_challenge_halloggame_all_tv)
        TextView home_challenge_halloggame_all_tv;
        @BindView(R.id.home_challenge_halloggame_temp)
        TextView mTemp;
        @BindView(R.id.home_challenge_halloggame_ll)
        LinearLayout home_challenge_halloggame_ll;
        private DotAdapter dotAdapter;

        public HallOfFameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            home_challenge_halloggame_vp_rl.setAdapter(dotAdapter = new DotAdapter(getContext()));
            home_challenge_halloggame_vp_rl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            home_challenge_halloggame_vp_rl.setNestedScrollingEnabled(false);

            home_challenge_halloggame_all_tv.setOnClickListener(view -> {
                TalentHelper.jumpHallOfFameList(getContext());
                onEvent("Challenge_MingrentangGengduo");
            });
        }

        @Override
        public void onBinding(int position, HomeChallenge homeChallenge) {

            if (homeChallenge.getFamous() != null && homeChallenge.getFamous().size() > 0) {
                ViewGroup.LayoutParams mParams = home_challenge_halloggame_ll.getLayoutParams();
                mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                home_challenge_halloggame_ll.setLayoutParams(mParams);
                home_challenge_halloggame_title_tv.setText(homeChallenge.getTitle());

                List<Integer> integers = new ArrayList<>();
                for (int i = 0; i < homeChallenge.getFamous().size(); i++) {
                    integers.add(i);
                }
                dotAdapter.clear();
                dotAdapter.setType(1);
                dotAdapter.insertRange(integers, false);

                if (homeChallenge.getFamous() != null && homeChallenge.getFamous().size() > 0) {
                    // The first entry's description is put into mTemp so that its height can be
                    // measured. post() runs after layout, when getHeight returns the laid-out
                    // height. The carousel height is then width * 9 / 16 plus that height plus the
                    // size_28 pixel offset; for example, on a 1080 px screen with a 90 px text
                    // block it is 607 + 90 + size_28.
                    mTemp.setText(homeChallenge.getFamous().get(0).getDesc());
                    mTemp.post(() -> {
                        int mheight = mTemp.getHeight();
                        ViewGroup.LayoutParams mParams1 = home_challenge_halloggame_banner.getLayoutParams();
                        mParams1.height = (DeviceHelper.getScreenWidth() * 9 / 16) + mheight + getContext().getResources().getDimensionPixelOffset(R.dimen.size_28);
                        home_challenge_halloggame_banner.setLayoutParams(mParams1);
                    });
                }


                // Each page gets its own BannerHolderView from the factory. A tap starts the
                // entry's own JumpObject through NewVersionProxy and logs one fixed event name.
                home_challenge_halloggame_banner.setPages(
                        () -> new BannerHolderView(),
                        homeChallenge.getFamous())
                        .setOnItemClickListener(index -> {
                            NewVersionProxy.getInstance().startUniversalJump(getContext(), homeChallenge.getFamous().get(index).getJump());
                            onEvent("Challenge_MingrentangZhutu");
                        }).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                dotAdapter.setSelected(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });


                // First binding with data: looping is turned on with a 5000 ms turn interval, as
                // in the recommend section.
                if (isHallOfFameFirst == false) {
                    home_challenge_halloggame_banner.setCanLoop(true);
                    home_challenge_halloggame_banner.startTurning(5 * 1000);
                    home_challenge_halloggame_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                }
                // One entry hides the dots and stops a looping carousel. More than one shows them
                // and restarts the 5000 ms turning only if looping was off.
                if (homeChallenge.getFamous().size() == 1) {
                    home_challenge_halloggame_vp_rl.setVisibility(View.GONE);
                    if (home_challenge_halloggame_banner.isCanLoop()) {
                        home_challenge_halloggame_banner.setCanLoop(false);
                        home_challenge_halloggame_banner.stopTurning();
                    }
                } else {
                    home_challenge_halloggame_vp_rl.setVisibility(View.VISIBLE);
                    if (home_challenge_halloggame_banner.isCanLoop() != true) {
                        home_challenge_halloggame_banner.setCanLoop(true);
                        home_challenge_halloggame_banner.startTurning(5 * 1000);
                        home_challenge_halloggame_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                    }
                }

                // Fragment-wide, so later hall-of-fame bindings skip the first-time start and rely
                // on the size check.
                isHallOfFameFirst = true;
            } else {
                ViewGroup.LayoutParams mParams = home_challenge_halloggame_ll.getLayoutParams();
                mParams.height = (int) getResources().getDimension(R.dimen.size_1);
                home_challenge_halloggame_ll.setLayoutParams(mParams);
            }

        }

    }

    /**
     * One hall-of-fame page. Its image frame uses the same 9/16 height as the carousel's base
     * height, and UpdateUI fills the cover, avatar, nickname, join time, fan count and description
     * from the entry.
     */
    class BannerHolderView implements Holder<HallOfFame.HallOfFames> {
        @BindView(R.id.home_challenge_halloffame_banner_iv)
        WebImageView home_challenge_halloffame_banner_iv;
        @BindView(R.id.home_challenge_halloffame_banner_user_head)
        AvatarImageView home_challenge_halloffame_banner_user_head;
        @BindView(R.id.home_challenge_halloffame_banner_user_name)
        TextView home_challenge_halloffame_banner_user_name;
        @BindView(R.id.home_challenge_halloffame_banner_user_content)
        TextView home_challenge_halloffame_banner_user_content;

        @BindView(R.id.home_challenge_halloffame_banner_fansnum)
        TextView home_challenge_halloffame_banner_fansnum;

        @BindView(R.id.home_challenge_halloggame_content_tv)
        TextView home_challenge_halloggame_content_tv;
        @BindView(R.id.home_challenge_halloffame_banner_ll)
        LinearLayout home_challenge_halloffame_banner_ll;

        @BindView(R.id.home_challenge_halloffame_banner_fl)
        FrameLayout fl;


        @Override
        public View createView(Context context) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_home_challenge_halloffame_banner, null);
            ButterKnife.bind(this, rootView);
            // The image frame is set to width * 9 / 16, for example 607 px on a 1080 px screen.
            // This matches the first part of the carousel height worked out in HallOfFameHolder,
            // which adds the description height and size_28 below it.
            ViewGroup.LayoutParams lp = fl.getLayoutParams();
            lp.height = DeviceHelper.getScreenWidth() * 9 / 16;
            fl.setLayoutParams(lp);
            return rootView;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void UpdateUI(Context context, final int position, HallOfFame.HallOfFames hof) {
            // Every text and image except the cover and description is read through
            // getUser_info(), so the entry must carry user info.
            home_challenge_halloffame_banner_iv.setImageUrl(hof.getCover_img());
            home_challenge_halloffame_banner_user_head.setImageUrl(hof.getUser_info().getAvatar());
            home_challenge_halloffame_banner_user_name.setText(hof.getUser_info().getNickname());
            home_challenge_halloffame_banner_user_content.setText(hof.getUser_info().getJointime());
            // String.valueOf turns the fan count into text before it is passed to setText.
            home_challenge_halloffame_banner_fansnum.setText(String.valueOf(hof.getUser_info().getFansAmount()));
            home_challenge_halloggame_content_tv.setText(hof.getDesc());

        }
    }

}
