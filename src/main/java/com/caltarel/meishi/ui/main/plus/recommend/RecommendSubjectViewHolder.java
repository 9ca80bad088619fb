/*
 * Binds a recommendation card for a subject: cover image, optional description, and a row with
 * visit and collection counts whose parts show only when their count is above zero. Whether that
 * row shows also sets how far the grey divider sits below it, so the counts and the divider margin
 * are decided together on each bind. Tapping the card reports the click and opens the subject.
 * getUser returns the subject's user, or null.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendSubjectViewHolder extends RecommendBaseViewHolder {


    @BindView(R.id.expert_list_image)
    WebImageView mImage;
    @BindView(R.id.expert_list_root)
    LinearLayout mRoot;
    @BindView(R.id.expert_list_content)
    TextView mContent;
    @BindView(R.id.recommend_visit_num)
    TextView mVisitNum;
    @BindView(R.id.recommend_collection_num)
    TextView mCollectionNum;
    @BindView(R.id.recommend_visit_num_image)
    ImageView mVisitNumImage;
    @BindView(R.id.recommend_collection_num_image)
    ImageView mCollectionNumImage;
    @BindView(R.id.recommend_visit_collection_root)
    LinearLayout mVCRoot;
    @BindView(R.id.discover_grey_line)
    View mLine;

    public RecommendSubjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBinding(int position, DRecommend data) {
        super.onBinding(position, data);
        final Dish dish = data.getSubject();
        if (null != dish) {
            mImage.setImageUrl(dish.getPhotoUrl());
            if (TextUtils.isEmpty(dish.getDesc())) {
                mContent.setVisibility(View.GONE);
            } else {
                mContent.setVisibility(View.VISIBLE);
                mContent.setText(dish.getDesc());
            }
            // The count strings must parse as decimal integers. A null or a value such as "1.2k"
            // makes parseInt throw NumberFormatException and stops the bind. A count of "0" hides
            // the number and its icon, while "12" shows both with the text "12".
            if (Integer.parseInt(dish.getVisitNum()) <= 0) {
                mVisitNum.setVisibility(View.GONE);
                mVisitNumImage.setVisibility(View.GONE);
            } else {
                mVisitNum.setVisibility(View.VISIBLE);
                mVisitNumImage.setVisibility(View.VISIBLE);
                mVisitNum.setText(dish.getVisitNum());
            }
            if (Integer.parseInt(dish.getCollectionNum()) <= 0) {
                mCollectionNumImage.setVisibility(View.GONE);
                mCollectionNum.setVisibility(View.GONE);
            } else {
                mCollectionNumImage.setVisibility(View.VISIBLE);
                mCollectionNum.setVisibility(View.VISIBLE);
                mCollectionNum.setText(dish.getCollectionNum());
            }
            // Without visit and collection counts the row is hidden and the line moves up
            LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
            // For example, with visits "0" and collections "4", only the collection pair shows,
            // the row stays visible and the line gets the size_20 margin. With both at "0" the
            // margin is size_33.
            if (Integer.parseInt(dish.getVisitNum()) <= 0 && Integer.parseInt(dish.getCollectionNum()) <= 0) {
                mVCRoot.setVisibility(View.GONE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_33);
            } else {
                mVCRoot.setVisibility(View.VISIBLE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
            }
            // The margin is changed on the params object, so the params are set back on the view
            // to make it lay out again. The cast requires the line's parent to be a LinearLayout.
            mLine.setLayoutParams(mLineLayoutParams);
            mRoot.setOnClickListener(v -> {
                onItemClick();
                UserHelper.jumpSubjectActivity(getContext(), dish);
            });
        }
    }

    @Override
    public User getUser() {
        return getItemObject().getSubject() == null ? null : getItemObject().getSubject().getUser();
    }
}
