/*
 * Base row for dynamic entries that draws the common header: an avatar with a VIP badge, the
 * nickname, the tag and the source task. All of these come from the user that a subclass returns
 * through getUser(). One click handler serves the avatar, the name and the task block, and routes
 * by view id to the user profile or to the task detail. Subclasses bind their own body after
 * calling super.onBinding.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.general.Dynamic;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

/**
 * 动态列表条目的基类 ViewHolder（文章、菜谱）
 */
public abstract class DynamicBaseViewHolder extends ViewHolderPlus<Dynamic> implements View.OnClickListener {
    @BindView(R.id.dynamic_user_avator)
    AvatarImageView mUserAvator;
    @BindView(R.id.dynamic_user_name)
    TextView mUserName;
    @BindView(R.id.dynamic_tag)
    TextView mTag;
    @BindView(R.id.dynamic_user_root)
    LinearLayout mUserRoot;
    @BindView(R.id.dynamic_task_name)
    TextView mTaskName;
    @BindView(R.id.dynamic_task_root)
    LinearLayout mTaskRoot;

    /**
     * Views are bound before listeners are attached, since the fields are null until ButterKnife
     * fills them.
     */
    public DynamicBaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mUserAvator.setOnClickListener(this);
        mUserName.setOnClickListener(this);
        mTaskRoot.setOnClickListener(this);
    }

    @Override
    public void onBinding(int position, Dynamic itemObject) {
        // With no user, the header views are left as they are.
        if (getUser() != null) {
            mUserAvator.setShowVip(getUser().isVip());
            mUserAvator.setImageUrl(getUser().getAvatar());
            mUserName.setText(getUser().getNickname());
            mTag.setText(itemObject.getTag());
            // The task line formats dynamic_task_name with the task's name; with no task it is
            // cleared so that a reused row shows no task.
            if (itemObject != null && itemObject.getTask() != null)
                mTaskName.setText(getContext().getResources().getString(R.string.dynamic_task_name, itemObject.getTask().getName()));
            else
                mTaskName.setText(null);
        }
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // Analytics hook from the GrowingIO SDK, called on every click before the routing below.
        VdsAgent.onClick(this, v);
        // Avatar and name both open the user profile; with no user, the click does nothing.
        if (v.getId() == R.id.dynamic_user_avator || v.getId() == R.id.dynamic_user_name) {
            if (getUser() != null)
                NewVersionProxy.getInstance().jumpUserInfo(getContext(), getUser().getId());
        } else if (v.getId() == R.id.dynamic_task_root) {
            // A click on the task block does nothing when the entry has no task.
            if (getItemObject().getTask() != null) {
                EventManager.getInstance().onEvent(getContext(), "Challenge_DongtaiLaizirenwu");
                TalentHelper.jumpTaskDetail(getContext(), getItemObject().getTask().getId());
            }
        }
    }


    /**
     * Subclasses return the user of their content, or null when that content is absent; both
     * onBinding and onClick depend on it.
     */
    public abstract User getUser();

}
