/*
 * Shows another user's profile. onCreated injects both presenters and asks UserInfoPresenter for
 * the header, which arrives in onGetUserInfo. onCreate builds one PersonalCenterFragment per tab
 * and hands them to the parent's fragment switcher. Follow state lives in mFollow and the cached
 * mUser, and onFollowChanged updates the fans count locally instead of reloading the profile.
 */
package com.caltarel.meishi.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.TextView;

import com.caltarel.meishi.internal.dagger.components.DaggerUserComponent;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserInfoPresenter;
import com.caltarel.meishi.presentation.view.user.IUserFollowView;
import com.caltarel.meishi.presentation.view.user.IUserInfoView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.fragment.PersonalCenterFragment;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.widget.image.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人主页
 * <p>
 * Another user's profile, started with the user "id" (NewVersionProxy / OldVersionProxyImpl
 * jumpUserInfo). The header comes from user_profile.php, the follow button toggles through
 * add_follow.php (after a login check), and five tabs list the user's contents (all, recipes,
 * articles, works, topics) in PersonalCenterFragment.
 */
public class PersonalCenterActivity extends ParentActivity implements IUserInfoView, IUserFollowView {

    /**
     * One tag per tab, in the same order as mTabs and the fragments list, so index i names
     * fragment i.
     */
    private static final String[] TAGS = {"pc_all", "pc_recipe", "pc_article", "pc_works", "pc_topic"};

    @Inject
    UserInfoPresenter mUserInfoPresenter;
    @Inject
    UserFollowPresenterImpl mUserFollowPresenter;

    private String mId;
    private User mUser;
    private boolean mFollow;
    private CircleImageView mAvatar;
    private TextView mName;
    private TextView mSign;
    private TextView mFollowInfo;
    private TextView mFollowButton;
    private TextView[] mTabs;
    /**
     * -1 means no tab is shown yet, so the first switchTab(0) is not skipped by the same-position
     * check.
     */
    private int mPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_personal_center);
        mId = getIntent().getStringExtra("id");
        mAvatar = (CircleImageView) findViewById(R.id.personal_center_avatar);
        mName = (TextView) findViewById(R.id.personal_center_name);
        mSign = (TextView) findViewById(R.id.personal_center_sign);
        mFollowInfo = (TextView) findViewById(R.id.personal_center_follow_info);
        mFollowButton = (TextView) findViewById(R.id.personal_center_follow);
        findViewById(R.id.personal_center_back).setOnClickListener(v -> finish());
        mFollowButton.setOnClickListener(v -> {
            // Requests go out only when checkLogin allows. The presenter is given just the user
            // id, and the new state comes back through onFollowChanged.
            if (checkLogin()) {
                onEvent(mFollow ? "unfollow" : "follow");
                mUserFollowPresenter.initialize(mId);
            }
        });
        mFollowInfo.setOnClickListener(v -> UserHelper.jumpFans(getContext(), mId));

        mTabs = new TextView[]{
                (TextView) findViewById(R.id.personal_center_tab_0),
                (TextView) findViewById(R.id.personal_center_tab_1),
                (TextView) findViewById(R.id.personal_center_tab_2),
                (TextView) findViewById(R.id.personal_center_tab_3),
                (TextView) findViewById(R.id.personal_center_tab_4)};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTabs.length; i++) {
            // Copied into a final local because the lambda must capture a fixed value per tab
            // rather than the loop counter.
            final int position = i;
            mTabs[i].setOnClickListener(v -> switchTab(position));
            fragments.add(PersonalCenterFragment.newInstance(mId, i));
        }
        loadContentFragment(R.id.personal_center_content, fragments, TAGS);
        // Selects and shows the first tab at start.
        switchTab(0);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mUserInfoPresenter.setView(this);
        mUserFollowPresenter.setView(this);
        mUserInfoPresenter.initialize(mId);
    }

    private void switchTab(int position) {
        // Tapping the current tab again does nothing, avoiding a needless fragment switch.
        if (position == mPosition) {
            return;
        }
        mPosition = position;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
        switchContentFragment(R.id.personal_center_content, position);
    }

    @Override
    public void onGetUserInfo(User user) {
        if (user == null) {
            return;
        }
        mUser = user;
        // The nickname wins when set, otherwise the username is used; if both are empty the title
        // falls back to "个人主页".
        String name = !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUsername();
        mName.setText(name);
        ((TextView) findViewById(R.id.personal_center_title)).setText(TextUtils.isEmpty(name) ? "个人主页" : name);
        mSign.setText(user.getSign());
        mAvatar.setImageUrl(user.getAvatar());
        showFollowInfo();
        // Sets the button from the profile's flag without changing the fans count.
        setFollow(user.isFollow());
    }

    private void showFollowInfo() {
        if (mUser != null) {
            mFollowInfo.setText("关注 " + mUser.getFollowAmount() + "  粉丝 " + mUser.getFansAmount());
        }
    }

    private void setFollow(boolean follow) {
        mFollow = follow;
        mFollowButton.setText(follow ? "已关注" : "关注");
        mFollowButton.setSelected(follow);
    }

    @Override
    public void onFollowChanged(boolean follow) {
        // The count changes only on a real transition. With 5 fans, following moves it to 6 and a
        // repeated true leaves it there; unfollowing at 0 stays at 0 through Math.max.
        if (mUser != null && follow != mFollow) {
            mUser.setFansAmount(Math.max(0, mUser.getFansAmount() + (follow ? 1 : -1)));
            showFollowInfo();
        }
        // The button is updated even when mUser is still null, so a reply that comes before the
        // profile loads is not lost.
        setFollow(follow);
    }

    @Override
    protected void onDestroy() {
        // Both presenters come from the same inject call, so one null check covers the pair.
        if (mUserInfoPresenter != null) {
            mUserInfoPresenter.destroy();
            mUserFollowPresenter.destroy();
        }
        super.onDestroy();
    }
}
