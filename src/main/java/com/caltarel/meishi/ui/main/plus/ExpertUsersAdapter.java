/*
 * Adapts a list of User into talent avatar items. AdapterPlus calls onCreateViewHolder, which
 * inflates one li_main_talent_user layout per holder. Each ItemViewHolder binds the user's avatar,
 * VIP badge and nickname. Tapping an item logs an event and opens that user's profile.
 */
package com.caltarel.meishi.ui.main.plus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

public class ExpertUsersAdapter extends AdapterPlus<User> {

    public ExpertUsersAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<User> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // attachToRoot is false because the RecyclerView adds the view itself; passing parent
        // still lets the layout's own params be resolved.
        return new ItemViewHolder(inflater.inflate(R.layout.li_main_talent_user, parent, false));
    }

    class ItemViewHolder extends ViewHolderPlus<User> {

        @BindView(R.id.li_home_talent_user_avatar)
        AvatarImageView mUserAvatar;
        @BindView(R.id.li_home_talent_user_name)
        TextView mUserName;

        public ItemViewHolder(View v) {
            super(v);

            // Binding must precede any use of mUserAvatar or mUserName.
            ButterKnife.bind(this, v);

            // The user is read at tap time, so a recycled holder opens the profile it currently
            // shows.
            v.setOnClickListener(view -> {
                EventManager.getInstance().onEvent(getContext(), "discover_talent", "user_avatar_item_click");
                NewVersionProxy.getInstance().jumpUserInfo(getContext(), getItemObject().getId());
            });
        }

        @Override
        public void onBinding(int index, User item) {
            // All three values are rewritten on each bind, so a reused holder shows no stale user.
            mUserAvatar.setImageUrl(item.getAvatar());
            mUserAvatar.setShowVip(item.isVip());
            mUserName.setText(item.getNickname());
        }
    }
}
