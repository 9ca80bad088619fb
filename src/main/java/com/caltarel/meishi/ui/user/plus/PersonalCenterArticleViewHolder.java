/*
 * Shows an article recommendation row in the personal center, with the parent's user block hidden.
 * Each bind maps the article's status to a state label: "1" shows the waiting text, "3" shows the
 * denied text, and "2" or any other value hides it. Each bind also sets the divider's top margin.
 * When getExpertImage returns null, the label and the divider keep whatever the parent's binding
 * left. Clicks log an item_click event tagged personal_center.
 */
package com.caltarel.meishi.ui.user.plus;

import android.view.View;
import android.widget.LinearLayout;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendExpertImageViewHolder;
import com.caltarel.meishi.utils.eventlogs.EventManager;

public class PersonalCenterArticleViewHolder extends RecommendExpertImageViewHolder {

    public PersonalCenterArticleViewHolder(View itemView) {
        super(itemView);
        mUserRoot.setVisibility(View.GONE);
    }

    @Override
    public void onBinding(int position, DRecommend object) {
        super.onBinding(position, object);
        TalentArticle expert = object.getExpertImage();
        if(expert != null) {
            if("1".equals(expert.getStatus())) {
                mState.setVisibility(View.VISIBLE);
                mState.setText(R.string.wait_check);
            } else if ("2".equals(expert.getStatus())) {
                mState.setVisibility(View.GONE);
            } else if ("3".equals(expert.getStatus())) {
                mState.setVisibility(View.VISIBLE);
                mState.setText(R.string.check_deny);
            } else {
                mState.setVisibility(View.GONE);
            }
            // The cast needs mLine's layout params to be LinearLayout params. Setting them back
            // applies the new margin.
            LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
            mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
            mLine.setLayoutParams(mLineLayoutParams);
        }
    }


    @Override
    protected void onItemClick() {
        EventManager.getInstance().onEvent(getContext(), "personal_center", "item_click");
    }
}
