/*
 * Shows the hall of fame as one flat list built from grouped data. After injection in onCreated,
 * load receives the presenter, a fresh HallOfFameable query and the presenter's initialize method.
 * rows overrides the base hook and flattens each group list into FamousItem rows. FamousAdapter
 * creates FamousHolder rows, each showing an optional heading, so a group reads as a heading over
 * its first talent followed by plain rows. Click handlers fetch the row's current item at tap time
 * instead of keeping a bound copy.
 */
package com.caltarel.meishi.ui.talent;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.HallOfFameable;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.presentation.model.general.HallOfFame;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.presentation.presenter.general.HallOfFameListPresenter;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 名人堂
 * <p>
 * Started by TalentHelper.jumpHallOfFameList (challenge tab). A paged list (famous_data_api.php)
 * of groups, each a title over its famous talents: cover, the user's avatar, name, join time and
 * fans, and a description. A tap follows the entry's jump; the avatar opens the user's page.
 */
public class HallOfFameActivity extends TalentListActivity<HallOfFameable, HallOfFame, HallOfFameActivity.FamousItem> {

    /**
     * This must be injected before load in onCreated, which passes both the presenter and its
     * initialize method on.
     */
    @Inject
    HallOfFameListPresenter mListPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout, back button id and adapter are set here. The presenter is only wired later,
        // in onCreated.
        setContent(R.layout.activity_talent_hall_of_fame, R.id.talent_hall_of_fame_back, new FamousAdapter(getContext()));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Injection comes first because the method reference below evaluates mListPresenter
        // immediately, and a null receiver would throw there.
        DaggerGeneralComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        load(mListPresenter, new HallOfFameable(), mListPresenter::initialize);
    }

    /**
     * One row per famous talent; the first row of each group carries the group title.
     */
    @Override
    List<FamousItem> rows(List<HallOfFame> groups) {
        // For example, groups A with talents [a1, a2] and B with [b1] give three rows: (A, a1),
        // (null, a2) and (B, b1).
        List<FamousItem> rows = new ArrayList<>();
        if (groups != null) {
            for (HallOfFame group : groups) {
                // Null groups and groups with a null talent list are skipped. An empty talent list
                // adds no rows, so that group's title never appears.
                if (group == null || group.getFamous() == null) {
                    continue;
                }
                boolean first = true;
                for (HallOfFame.HallOfFames famous : group.getFamous()) {
                    // Only the first talent of each group carries the title. Every later row gets
                    // null.
                    rows.add(new FamousItem(first ? group.getTitle() : null, famous));
                    first = false;
                }
            }
        }
        return rows;
    }

    /**
     * One flattened row. groupTitle is null except on a group's first row.
     */
    static class FamousItem {
        final String groupTitle;
        final HallOfFame.HallOfFames famous;

        FamousItem(String groupTitle, HallOfFame.HallOfFames famous) {
            this.groupTitle = groupTitle;
            this.famous = famous;
        }
    }

    /**
     * This is an inner class so it can build FamousHolder, which is itself inner and needs the
     * activity for onEvent and getContext.
     */
    class FamousAdapter extends AdapterPlus<FamousItem> {

        FamousAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<FamousItem> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new FamousHolder(createView(R.layout.item_talent_hall_of_fame, parent));
        }
    }

    /**
     * Listeners are attached once, in the constructor. onBinding only fills views.
     */
    class FamousHolder extends ViewHolderPlus<FamousItem> {
        private final TextView mGroupTitle;
        private final WebImageView mCover;
        private final AvatarImageView mAvatar;
        private final TextView mName;
        private final TextView mContent;
        private final TextView mFans;
        private final TextView mDesc;

        FamousHolder(View itemView) {
            super(itemView);
            mGroupTitle = (TextView) itemView.findViewById(R.id.item_hall_of_fame_group_title);
            mCover = (WebImageView) itemView.findViewById(R.id.item_hall_of_fame_cover);
            mAvatar = (AvatarImageView) itemView.findViewById(R.id.item_hall_of_fame_avatar);
            mName = (TextView) itemView.findViewById(R.id.item_hall_of_fame_user_name);
            mContent = (TextView) itemView.findViewById(R.id.item_hall_of_fame_user_content);
            mFans = (TextView) itemView.findViewById(R.id.item_hall_of_fame_fans);
            mDesc = (TextView) itemView.findViewById(R.id.item_hall_of_fame_desc);
            // Both handlers look up getItemObject() at tap time, so a recycled holder acts on the
            // row it currently shows. A row without a jump ignores taps and logs no event.
            itemView.setOnClickListener(v -> {
                FamousItem item = getItemObject();
                if (item != null && item.famous.getJump() != null) {
                    onEvent("item_click");
                    NewVersionProxy.getInstance().startUniversalJump(getContext(), item.famous.getJump());
                }
            });
            mAvatar.setOnClickListener(v -> {
                FamousItem item = getItemObject();
                // Without user info, an avatar tap does nothing.
                if (item != null && item.famous.getUser_info() != null) {
                    NewVersionProxy.getInstance().jumpUserInfo(getContext(), item.famous.getUser_info().getId());
                }
            });
        }

        @Override
        public void onBinding(int position, FamousItem item) {
            // The heading shows only on a group's first row, and only when its title is not empty.
            mGroupTitle.setVisibility(TextUtils.isEmpty(item.groupTitle) ? View.GONE : View.VISIBLE);
            mGroupTitle.setText(item.groupTitle);
            HallOfFame.HallOfFames famous = item.famous;
            mCover.setImageUrl(famous.getCover_img());
            User user = famous.getUser_info();
            if (user != null) {
                mAvatar.setImageUrl(user.getAvatar());
                mName.setText(user.getNickname());
                mContent.setText(user.getJointime());
                // The fan count follows the fans label. The text fields are cleared below when the
                // user is missing, so a recycled row does not show stale text.
                mFans.setText("粉丝 " + user.getFansAmount());
            } else {
                mName.setText("");
                mContent.setText("");
                mFans.setText("");
            }
            mDesc.setText(famous.getDesc());
        }
    }
}
