/*
 * Base for recommendation-feed rows that show the author's avatar, nickname and a tag above
 * content supplied by a subclass. The constructor binds the views through ButterKnife and sends
 * avatar and name clicks to onClick, which opens the author's profile and logs an event.
 * Subclasses provide the author through getUser, call super.onBinding to fill the shared header,
 * and call onItemClick when their own content is tapped so that the item-click event is logged.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

public abstract class RecommendBaseViewHolder extends ViewHolderPlus<DRecommend> implements View.OnClickListener
{
    @BindView(R.id.recommend_user_root)
    protected LinearLayout mUserRoot;
    @BindView(R.id.recommend_user_avator)
    AvatarImageView mUserAvator;
    @BindView(R.id.recommend_user_name)
    TextView        mUserName;
    @BindView(R.id.recommend_tag)
    TextView        mTag;

    public RecommendBaseViewHolder(View itemView)
    {
        super(itemView);
        // Binding has to come before the listeners below, because mUserAvator and mUserName are
        // null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        mUserAvator.setOnClickListener(this);
        mUserName.setOnClickListener(this);
    }

    @Override
    public void onBinding(int position, DRecommend item)
    {
        // When there is no user, this call updates none of the header views, the tag included.
        if (getUser() != null)
        {
            mUserAvator.setShowVip(getUser().isVip());
            mUserAvator.setImageUrl(getUser().getAvatar());
            mUserName.setText(getUser().getNickname());
            mTag.setText(item.getTag());
        }
    }

    /**
     * May return null. onBinding and onClick tolerate that.
     */
    public abstract User getUser();

    /**
     * Hook for taps on a subclass's content. It only logs the analytics event and leaves
     * navigation to the caller.
     */
    protected void onItemClick()
    {
        EventManager.getInstance().onEvent(getContext(), "discover_recommend", "item_click");
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.recommend_user_avator:
            case R.id.recommend_user_name:
                // Avatar and name share one handler; with no user, the click does nothing.
                if (getUser() == null)
                {
                    break;
                }
                // Opens the profile by the user's id, then records the avatar-click event.
                NewVersionProxy.getInstance().jumpUserInfo(getContext(), getUser().getId());
                EventManager.getInstance().onEvent(getContext(), "discover_recommend", "user_avatar_item_click");
                break;
            default:
                break;
        }
    }
}
