/*
 * Builds the personal-centre screen: a header that switches between logged-in and logged-out
 * views, a tab strip of per-user counts, a pager of MineCenterFragment pages, red-dot badges and a
 * grid of navigation entries. onResume decides the login state and either fetches the user
 * (getUserInfo, whose callback builds the pager) or clears the user and builds or resets the pager
 * with zero counts. RxBus events registered in onCreateView and dropped in onDestroy adjust single
 * tab counts after uploads and deletions, through changeNum, which edits both mUser and the tab
 * text. The AppBarLayout offset listener turns sliding of the ViewPager on and off as the header
 * collapses or fully expands.
 */
package com.caltarel.meishi.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.common.sharedpreference.OldGeneralSharePreference;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.service.UploadTaskHelper;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.MainHelper;
import com.caltarel.meishi.ui.store.StoreOrdersListActivity;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.widget.NoScrollViewPager2;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;

/**
 * 个人中心
 */
public class MineFragment extends ParentFragment implements AppBarLayout.OnOffsetChangedListener{

    /**
     * Header views for the logged-in state; setLoginView shows mLoginRoot and hides mLogoutRoot,
     * and setUnloginView does the reverse.
     */
    @BindView(R.id.main_mine_top_title) RelativeLayout mTopTitle;
    @BindView(R.id.main_mine_login_root) RelativeLayout mLoginRoot;
    @BindView(R.id.main_mine_login_user_avatar_backgroud) AvatarImageView mUserAvatarBackgroud;
    @BindView(R.id.main_mine_login_user_avatar) AvatarImageView mUserAvatar;
    @BindView(R.id.main_mine_login_user_name) TextView mUserName;
    @BindView(R.id.main_mine_login_user_desc) TextView mUserDesc;

    @BindView(R.id.main_mine_logout_root) RelativeLayout mLogoutRoot;

    /**
     * Avatar and count views; setUnloginView resets them to the placeholder image and zero, and
     * getUserInfo fills the fans and follow counts.
     */
    @BindView(R.id.main_mine_user_avatar)
    AvatarImageView mImageAvatar;
    @BindView(R.id.main_mine_user_fans_num) TextView mTextFansNum;
    @BindView(R.id.main_mine_user_focus_num) TextView mTextFocusNum;
    @BindView(R.id.main_mine_user_avatar_backgroud)
    AvatarImageView mImageAvatarBackgroud;
    @BindView(R.id.main_mine_user_name)
    TextView mTextName;
    @BindView(R.id.main_mine_user_smart_tab_layout)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.main_mine_user_view_pager)
    NoScrollViewPager2 mViewPager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    /**
     * Badges: the order dot is set by MessageCache in onResume and again by getUserInfo, the
     * messages dot by NewVersionProxy, the feedback dot from a stored preference.
     */
    @BindView(R.id.main_mine_user_order_red_dot)
    TextView mOrderRedDot;
    @BindView(R.id.main_mine_user_messages_red_dot)
    TextView mTvRedDot;
    @BindView(R.id.main_mine_user_feedback_red_dot)
    TextView mFeedbackRedDot;

    /**
     * Loaded in onViewCreated; its length sets how many tabs and pages initViewPager creates,
     * while changeNum acts only on indexes 0 to 3.
     */
    private String[] mTitles;
    /**
     * Stays null until initViewPager first runs; onResume uses that to choose between building the
     * pager and resetting it, and changeNum returns early while it is null.
     */
    private FragmentStatePagerItemAdapter mFragmentAdapter;
    /**
     * Set by a successful getUserInfo and cleared in onResume when logged out; while null, tabs
     * show "0" and pages get the id "-1".
     */
    private User mUser;
    /**
     * Running sum of every offset passed to onOffsetChanged, which compares each new offset
     * against it.
     */
    private int mverticalOffset =0;
    /**
     * Latches so that each setIsSlide call happens once per change: isFirst is set after enabling
     * slide, isFirst2 after disabling it at offset 0.
     */
    private boolean isFirst = false,isFirst2 = false;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_mine, container, false);
        ButterKnife.bind(this, v);
        // Registering here pairs with the unregister in onDestroy, so the @Subscribe methods can
        // run at any time between the two, including while the fragment is hidden.
        RxBus.get().register(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The titles must be loaded before initViewPager runs, because it indexes them by tab
        // position.
        mTitles = getContext().getResources().getStringArray(R.array.main_mine_tab);
        ButterKnife.bind(this, view);
        mImageAvatar.setImageLoadingResource(R.drawable.bg_logout_user_head);
        // set vip icon side and margin
        mUserAvatar.setVipSide(getContext().getResources().getDimensionPixelOffset(R.dimen.size_32));
        mUserAvatar.setMarge(getContext().getResources().getDimensionPixelOffset(R.dimen.size_4));
        NewVersionProxy.getInstance().setRedDotNoNum(mTvRedDot);

        // Only starts the request; the pager is built in the request's success callback.
        if (isLogin()) {
            getUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again the header is expanded and sliding is turned off, matching the
        // state onOffsetChanged expects at offset 0.
        if(!hidden){
            mAppBarLayout.setExpanded(true);
            mViewPager.setIsSlide(false,mAppBarLayout);//重置viewpager和appbar的嵌套
        }
    }

    private void initViewPager() {
        // One MineCenterFragment page per title, each labelled with a count taken from mUser.
        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        for (int i = 0; i < mTitles.length; i++) {
            String tempTitle;
            switch (i) {
                case 0:
                    // For example a first title "菜谱" with a recipe count of "12" gives the label
                    // "菜谱  12"; with no user it gives "菜谱  0".
                    tempTitle = generateTitle(mTitles[i], mUser == null ? "0" : mUser.getRecipeNum());

                    break;
                case 1:
                    tempTitle = generateTitle(mTitles[i], mUser == null ? "0" : mUser.getArticleNum());

                    break;
                case 2:
                    tempTitle = generateTitle(mTitles[i], mUser == null ? "0" : mUser.getWorkNum());

                    break;
                case 3:
                    tempTitle = generateTitle(mTitles[i],mUser == null ? "0" : mUser.getTopicNum());

                    break;
                // Any index past 3 reuses the recipe count.
                default:
                    tempTitle = generateTitle(mTitles[i],mUser == null ? "0" : mUser.getRecipeNum());

                    break;
            }
            Bundle args = new Bundle();
            // Each page receives the user id, or "-1" with no user, and its own index under
            // "position".
            args.putString("id", mUser == null ? "-1" : mUser.getId());
            args.putInt("position",i);
            pages.add(FragmentPagerItem.of(tempTitle, MineCenterFragment.class, args));
        }
        mFragmentAdapter = new FragmentStatePagerItemAdapter(getChildFragmentManager(), pages);

        mViewPager.removeAllViews();
        // With four titles a limit of 3 covers every other page from any position, so no page is
        // destroyed while switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mFragmentAdapter);
        mSmartTabLayout.setViewPager(mViewPager);
        // On each tab change the tab's title is passed to onEvent.
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onEvent(mTitles[position]);
            }
        });
    }

    private String generateTitle(String title, String num) {
        // Two spaces separate the title and the count; changeNum rebuilds labels the same way so
        // they stay consistent.
        return  title + "  " + num;
    }
    /**
     * Adjusts one tab's count by one, storing the new value back in mUser as a string and
     * rewriting the tab label; with no mUser the label is set to a zero count, and positions other
     * than 0 to 3 do nothing.
     */
    private void changeNum(int position, boolean isAdd) {
        TextView count;
        if (mFragmentAdapter == null) {
            return;
        }
        switch (position) {
            case 0:
                // Finds the label through the default tab text view id, so this only works while
                // SmartTabLayout uses its default tab layout.
                count = (TextView) mSmartTabLayout.getTabAt(0).findViewById(R.id.default_tab_text_view);
                if (mUser != null) {
                    // The stored string is parsed, moved by one and turned back into a string: a
                    // recipe count of "5" becomes "6" when isAdd is true and "4" when it is false.
                    mUser.setRecipeNum((isAdd ? (1 + FieldFormatUtils.parseInt(mUser.getRecipeNum())) : (-1 + FieldFormatUtils.parseInt(mUser.getRecipeNum()))) + "");
                    count.setText(generateTitle(mTitles[0],mUser.getRecipeNum()));
                } else  {
                    count.setText(generateTitle(mTitles[0],"0"));
                }
                break;
            case 1:
                count = (TextView) mSmartTabLayout.getTabAt(1).findViewById(R.id.default_tab_text_view);
                if (mUser != null) {
                    mUser.setArticleNum((isAdd ? (1 + FieldFormatUtils.parseInt(mUser.getArticleNum())) : (-1 + FieldFormatUtils.parseInt(mUser.getArticleNum()))) + "");
                    count.setText(generateTitle(mTitles[1],mUser.getArticleNum()));
                } else  {
                    count.setText(generateTitle(mTitles[1],"0"));
                }
                break;
            case 2:
                count = (TextView) mSmartTabLayout.getTabAt(2).findViewById(R.id.default_tab_text_view);
                if (mUser != null) {
                    mUser.setWorkNum((isAdd ? (1 + FieldFormatUtils.parseInt(mUser.getWorkNum())) : (-1 + FieldFormatUtils.parseInt(mUser.getWorkNum()))) + "");
                    count.setText(generateTitle(mTitles[2],mUser.getWorkNum()));
                } else  {
                    count.setText(generateTitle(mTitles[2],"0"));
                }
                break;
            case 3:
                count = (TextView) mSmartTabLayout.getTabAt(3).findViewById(R.id.default_tab_text_view);
                if (mUser != null) {
                    mUser.setTopicNum((isAdd ? (1 + FieldFormatUtils.parseInt(mUser.getTopicNum())) : (-1 + FieldFormatUtils.parseInt(mUser.getTopicNum()))) + "");
                    count.setText(generateTitle(mTitles[3],mUser.getTopicNum()));
                } else  {
                    count.setText(generateTitle(mTitles[3],"0"));
                }
                break;
        }
    }

    //刷新上传数量
    @Subscribe(tags = @Tag("upload_recipe_success"), thread = EventThread.MAIN_THREAD)
    public void uploadRecipeSuccess(Response response) {
        // TextUtils.isEmpty is true for both null and "", so only a response with no id raises the
        // recipe count.
        if (TextUtils.isEmpty(response.getId()))changeNum(0, true);
    }
    @Subscribe(tags = @Tag("upload_article_success"), thread = EventThread.MAIN_THREAD)
    public void uploadArticleSuccess(Response response) {
        // Same rule as for recipes: only a response with a null or empty id raises the article
        // count.
        if (TextUtils.isEmpty(response.getId()))changeNum(1, true);
    }
    @Subscribe(tags = @Tag("upload_work_success"), thread = EventThread.MAIN_THREAD)
    public void uploadWorkSuccess(String s) {
        // The posted string is ignored; every event raises the count by one.
        changeNum(2, true);
    }
    @Subscribe(tags = @Tag("upload_topic_success"), thread = EventThread.MAIN_THREAD)
    public void uploadTopicSuccess(String s) {
        changeNum(3, true);
    }
    //刷新删除数量
    @Subscribe(tags = @Tag("delete_recipe"), thread = EventThread.MAIN_THREAD)
    public void deleteRecipeSuccess(String s) {
        // Deletion events lower the matching count by one, with the payload ignored.
        changeNum(0, false);
    }
    @Subscribe(tags = @Tag("delete_article"), thread = EventThread.MAIN_THREAD)
    public void deleteArticleSuccess(String s) {
        changeNum(1, false);
    }
    @Subscribe(tags = @Tag("delete_works"), thread = EventThread.MAIN_THREAD)
    public void deleteWorksSuccess(String s) {
        changeNum(2, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offset listener is registered on every resume.
        mAppBarLayout.addOnOffsetChangedListener(this);
        NewVersionProxy.getInstance().setRedDotNoNum(mTvRedDot);
        // The feedback dot is shown only when the stored value is exactly "true"; null or any
        // other value hides it.
        String hasFeedBacks = OldGeneralSharePreference.getInstance().getValue("has_feedback");
        mFeedbackRedDot.setVisibility("true".equals(hasFeedBacks)?View.VISIBLE:View.GONE);
        MessageCache.setOrderRedDot(mOrderRedDot);
        // The logged-in branch also needs cached user info, because setLoginView reads it without
        // a null check.
        if (isLogin() && NewVersionProxy.getInstance().getUserInfo() != null) {
            setLoginView();
            // A fetch happens only when no user is held yet; an existing mUser keeps its current
            // counts.
            if(mUser==null){
                getUserInfo();
            }
        } else {
            setUnloginView();
            // Clearing mUser first makes initViewPager or resetViewPager show zero on every tab
            // and hand "-1" to the pages.
            mUser = null;
            if(mFragmentAdapter ==null){
                initViewPager();
            }else{
                resetViewPager();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * Walks every title through changeNum; because onResume clears mUser first, each tab label
     * becomes the title with "0". It then posts "reset_recycler_view" with the current id, which
     * is "-1" on that path.
     */
    private void resetViewPager() {
        for (int i = 0; i < mTitles.length; i++) {
            changeNum(i, false);
        }
        RxBus.get().post("reset_recycler_view", mUser == null ? "-1" : mUser.getId());
    }
    @Subscribe(tags = @Tag("st"), thread = EventThread.MAIN_THREAD)
    public void onScrolledTop(String s) {
        mAppBarLayout.setExpanded(true);
    }

    private void getUserInfo() {
        // On success the user is stored and shown, and the pager is rebuilt so the tab counts and
        // page ids come from this user.
        NewVersionProxy.getInstance().requestUserInfo(getContext()).subscribe(user -> {
            mUser = user;
            mTextFansNum.setText(String.valueOf(user.getFansAmount()));
            mTextFocusNum.setText(String.valueOf(user.getFollowAmount()));
            // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
            // orders.
            mOrderRedDot.setVisibility(user.getOrderNum()>0?View.VISIBLE:View.INVISIBLE);
            initViewPager();
        }, throwable -> {
            // A failure is only printed; mUser and the pager are left as they were.
            throwable.printStackTrace();
        });
    }

    private void setUnloginView() {
        // Shows the logged-out root with the placeholder avatar and zero fans and follows.
        mImageAvatar.setShowVip(false);
        mImageAvatar.setImageResource(R.drawable.bg_logout_user_head);
        mLoginRoot.setVisibility(View.GONE);
        mLogoutRoot.setVisibility(View.VISIBLE);
        mTextFansNum.setText(String.valueOf(0));
        mTextFocusNum.setText(String.valueOf(0));
    }

    private void setLoginView() {
        // Fills the logged-in header from the user cached in NewVersionProxy rather than from
        // mUser.
        User user = NewVersionProxy.getInstance().getUserInfo();
        mLoginRoot.setVisibility(View.VISIBLE);
        mLogoutRoot.setVisibility(View.GONE);
        mUserAvatar.setShowVip(user.isVip());
        mUserAvatar.setImageUrl(user.getAvatar());
        mUserName.setText(user.getUsername());
        mUserDesc.setText(user.getSign());
    }

    private int getDraftsNum() {
        return UploadTaskHelper.getSize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register made in onCreateView.
        RxBus.get().unregister(this);
    }

    @OnClick({
            R.id.main_mine_user_messages,
            R.id.main_mine_user_task,
            R.id.main_mine_user_collection,
            R.id.main_mine_user_order,
            R.id.main_mine_user_my_comment,
            R.id.main_mine_user_basket,
            R.id.main_mine_user_feedback,
            R.id.main_mine_user_setting,
            R.id.main_mine_login_user_avatar_root,
            R.id.main_mine_login_user_desc_root,
            R.id.main_mine_user_follow,
            R.id.main_mine_user_fans,
            R.id.main_mine_user_drafts,
            R.id.main_mine_user_avatar,
            R.id.main_mine_user_name,
            R.id.main_mine_integral_store,
            R.id.main_mine_logout_root
    }
    )
    @Instrumented
    public void onClick(View view) {
        // Every click is passed to VdsAgent first, before the id switch.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.main_mine_user_messages: {
                onEvent("XiaoXiZhongXin");
                NewVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.MyNewsActivity");
                break;
            }
            case R.id.main_mine_user_task: {
                onEvent("My_RenWu");
                MainHelper.jumpMineTalentTaskList(getContext(), true);
                break;
            }
            case R.id.main_mine_user_collection: {
                onEvent("My_ShouCang");
                // Entries behind checkLogin open their screen only when it returns true.
                if (checkLogin()) {
                    startActivity(CollectionActivity.class);
                }
                break;
            }
            case R.id.main_mine_user_order: {
            	 onEvent("My_DingDan");
                 // Orders depend on isLocalLogin; otherwise checkLogin is called only for its side
                 // effect and its result is ignored.
                 if (isLocalLogin()) {
                     startActivity(StoreOrdersListActivity.class);
                 } else {
                     checkLogin();
                 }
                break;
            }
            case R.id.main_mine_user_basket :{
                onEvent("My_CaiLan");
                NewVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.ShoppingListActivity");
                break;
            }
            case R.id.main_mine_user_feedback : {
                onEvent("My_FanKui");
                NewVersionProxy.getInstance().jumpFeedback(getContext());
                break;
            }
            // Settings and the personal-info entries open without any login check.
            case R.id.main_mine_user_setting :
                onEvent("My_SheZhi");
                NewVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.AppSettings");
                break;
            case R.id.main_mine_login_user_avatar_root :
                onEvent("My_GeRenXinXi");
                NewVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.UserSettings");
                break;
            case R.id.main_mine_login_user_desc_root :
                onEvent("My_GeRenXinXi");
                NewVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.UserSettings");
                break;
            // These three ids share one branch with no onEvent call and open user settings only
            // after checkLogin passes.
            case R.id.main_mine_user_name :
            case R.id.main_mine_user_avatar :
            case R.id.main_mine_logout_root :
                if (checkLogin()) {
                    NewVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.UserSettings");
                }
                break;
            case R.id.main_mine_user_follow :
                onEvent("My_GuanZhuShu");
                if (checkLogin()) {
                    NewVersionProxy.getInstance().jumpFollow(getContext());
                }
                break;
            case R.id.main_mine_user_fans :
                onEvent("My_FenSiShu");
                if (checkLogin()) {
                    NewVersionProxy.getInstance().jumpFans(getContext());
                }
                break;
            case R.id.main_mine_user_drafts:
                onEvent("My_CaoGao");
                if (checkLogin()) {
                    startActivity(new Intent(getContext(), DraftBoxActivity.class));
                }
                break;
            case R.id.main_mine_user_my_comment:
                onEvent("My_PingLun");
                if (checkLogin()) {
                    NewVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.MyPublishedActivity");
                }
                break;
            case R.id.main_mine_integral_store:
                onEvent("My_JiFen");
                if(checkLogin()){
                    NewVersionProxy.getInstance().jumpJifen(getContext());
                }
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Slide is enabled the first time an offset is non-zero and greater than the running sum,
        // and disabled the first time the offset is 0 after that. Tracing from a sum of 0: offset
        // -20 fails (-20 > 0 is false) and the sum becomes -20; -40 fails and the sum becomes -60;
        // then -30 > -60 passes, so slide is enabled and isFirst blocks repeats until an offset of
        // 0 disables it again.
        if(verticalOffset>mverticalOffset && !isFirst && verticalOffset!=0){
            mViewPager.setIsSlide(true,mAppBarLayout);
            isFirst = true;
            isFirst2 = false;
        }else if(verticalOffset==0 && !isFirst2){
            mViewPager.setIsSlide(false,mAppBarLayout);
            isFirst = false;
            isFirst2 = true;
        }
        // Every offset is added to the sum, including offsets that triggered a change.
        mverticalOffset += verticalOffset;
    }
}
