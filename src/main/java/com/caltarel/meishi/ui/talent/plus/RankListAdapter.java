/*
 * Shows a list of Rank entries as rows, each with an icon, user avatar and nickname, task count
 * and task description, and a divider under every row except the last. AdapterPlus owns the list
 * and asks onCreateViewHolder for rows, passing an inflater. Each ItemViewHolder binds its views
 * through ButterKnife once, at construction. Per position, onBinding fills the views and sets a
 * click handler that logs an event and opens the rank's jump target.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.talent.Rank;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

public class RankListAdapter extends AdapterPlus<Rank> {

    public RankListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Rank> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The parent is passed so the row gets layout params from it, but attachToRoot is false
        // because the list attaches the row itself.
        return new ItemViewHolder(inflater.inflate(R.layout.item_rank_list, parent, false));
    }

    class ItemViewHolder extends ViewHolderPlus<Rank> {

        @BindView(R.id.rank_icon)
        WebImageView mIcon;
        @BindView(R.id.rank_user_avatar)
        AvatarImageView mUserAvatar;
        @BindView(R.id.rank_user_name)
        TextView mUserName;
        @BindView(R.id.rank_task_num)
        TextView mTaskNum;
        @BindView(R.id.rank_task_line)
        View line;
        @BindView(R.id.rank_task_desc)
        TextView mTaskDesc;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields below. If item_rank_list lacks one of these ids, it
            // fails here rather than later in onBinding.
            ButterKnife.bind(this, itemView);
        }

        /**
         * With 5 ranks, only position 4 hides its divider. INVISIBLE rather than GONE keeps the
         * line's space, so the last row has the same layout as the others.
         */
        @Override
        public void onBinding(int position, final Rank rank) {
            // Hide the divider below the last item
            line.setVisibility(position == RankListAdapter.this.getList().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            mIcon.setImageUrl(rank.getIcon());
            // getUser() is dereferenced with no null check, so every Rank must carry a user.
            mUserAvatar.setImageUrl(rank.getUser().getAvatar());
            mUserName.setText(rank.getUser().getNickname());
            mTaskNum.setText(rank.getTaskNum());
            mTaskDesc.setText(rank.getTaskDesc());
            // A fresh listener is set on each bind and replaces the old one, so a recycled row
            // always acts on the rank it currently shows; rank is final so the listener can
            // capture it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event is logged first, then the jump is started with the same
                    // context.
                    EventManager.getInstance().onEvent(getContext(), "Challenge_PaihangbangLiebiao");
                    NewVersionProxy.getInstance().startUniversalJump(getContext(), rank.getJump());
                }
            });
        }
    }
}
