/*
 * Shows Dish items in the li_recipe_official_dish layout, with photo, title, author avatar and
 * nickname, and a like count. ButterKnife fills each holder's view fields in its constructor.
 * Tapping a row opens the subject screen for that row's dish through UserHelper and logs an
 * "item_click" event under the id given to setEventId. Every bind hides the layout's delete
 * controls.
 */
package com.caltarel.meishi.ui.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class SubjectListAdapter extends AdapterPlus<Dish> {

    public SubjectListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Dish> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ItemViewHolder(inflater.inflate(R.layout.li_recipe_official_dish, parent, false));
    }

    class ItemViewHolder extends ViewHolderPlus<Dish> {

        @BindView(R.id.li_recipe_dish2_image)
        WebImageView mImage;

        @BindView(R.id.li_recipe_dish2_title)
        TextView mTitle;

        @BindView(R.id.li_recipe_dish2_avatar)
        AvatarImageView mAvatar;

        @BindView(R.id.li_recipe_dish2_user_name)
        TextView mName;

        // 点赞图片
        @BindView(R.id.li_recipe_dish2_praise_image)
        ImageView mPraiseImage;

        // 点赞数量
        @BindView(R.id.li_recipe_dish2_praise_num)
        TextView mPraiseNum;

        @BindView(R.id.li_recipe_dish2_delete)
        ImageView mDelete;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Must run before any onBinding, because every view field used there is filled by this
            // call.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserHelper.jumpSubjectActivity(getContext(), getItemObject());
                    // mEventId is read at tap time, so an id set after rows exist still applies;
                    // if it was never set, the event is logged with a null id.
                    EventManager.getInstance().onEvent(getContext(), mEventId, "item_click");
                }
            });
        }

        @Override
        public void onBinding(int position, Dish obj) {
            mImage.setImageUrl(obj.getPhotoUrl());
            mTitle.setText(obj.getTitle());

            // getUser() is used without a check, so each Dish must have a user.
            mAvatar.setImageUrl(obj.getUser().getAvatar());
            mName.setText(obj.getUser().getNickname());

            // The like icon and count show only when showFav is "1" and the count is not "0". For
            // example, showFav "1" with count "12" shows both, while count "0" or showFav "0"
            // hides both; a null count passes this check.
            if ("1".equals(obj.getShowFav()) && !"0".equals(obj.getCollectionNum())) {
                mPraiseNum.setVisibility(View.VISIBLE);
                mPraiseImage.setVisibility(View.VISIBLE);
            } else {
                mPraiseNum.setVisibility(View.GONE);
                mPraiseImage.setVisibility(View.GONE);
            }

            mPraiseNum.setText(obj.getCollectionNum());

            // This list never shows the layout's delete controls; the delete text has no bound
            // field, so it is looked up on each bind.
            mDelete.setVisibility(View.GONE);
            itemView.findViewById(R.id.li_recipe_dish2_delete_text).setVisibility(View.GONE);

        }
    }

    /**
     * Event id attached to item click logs, shared by all rows.
     */
    private String mEventId;

    public void setEventId(String id) {
        this.mEventId = id;
    }
}
