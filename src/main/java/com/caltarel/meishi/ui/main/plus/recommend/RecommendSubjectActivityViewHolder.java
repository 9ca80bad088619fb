/*
 * Binds a recommendation card for a subject activity: cover image, optional description and
 * participant count, all taken from the item's subject activity. Tapping the card reports the
 * click through onItemClick and then opens that activity. getUser returns the activity's user, or
 * null if there is none.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendSubjectActivityViewHolder extends RecommendBaseViewHolder {

    @BindView(R.id.expert_list_image)
    WebImageView mImage;
    @BindView(R.id.expert_list_root)
    LinearLayout mRoot;
    @BindView(R.id.expert_list_content)
    TextView mContent;
    @BindView(R.id.recommend_activity_join_person)
    TextView mJoinPerson;

    public RecommendSubjectActivityViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBinding(int position, DRecommend data) {
        super.onBinding(position, data);
        final Dish dish = data.getSubjectActivity();
        if (null != dish) {
            mImage.setImageUrl(dish.getPhotoUrl());
            // Visibility is set in both branches because holders are reused, and a description
            // hidden for one item would otherwise stay hidden for the next.
            if (TextUtils.isEmpty(dish.getDesc())) {
                mContent.setVisibility(View.GONE);
            } else {
                mContent.setVisibility(View.VISIBLE);
                mContent.setText(dish.getDesc());
            }
            mJoinPerson.setText(dish.getUserNum());

            // setOnClickListener replaces the listener from the previous bind, so the captured
            // dish always matches the item just bound.
            mRoot.setOnClickListener(v -> {
                onItemClick();
                UserHelper.jumpSubjectActivity(getContext(), dish);
            });
        }
    }

    @Override
    public User getUser() {
        return getItemObject().getSubjectActivity() == null ? null : getItemObject().getSubjectActivity().getUser();
    }
}
