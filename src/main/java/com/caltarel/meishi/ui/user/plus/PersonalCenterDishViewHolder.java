/*
 * Shows a dish recommendation row in the personal center with the user block hidden. The divider's
 * top margin is set once in the constructor because it does not depend on the bound item. Clicks
 * log an item_click event tagged personal_center.
 */
package com.caltarel.meishi.ui.user.plus;

import android.view.View;
import android.widget.LinearLayout;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendDishViewHolder;
import com.caltarel.meishi.utils.eventlogs.EventManager;

public class PersonalCenterDishViewHolder extends RecommendDishViewHolder {
    public PersonalCenterDishViewHolder(View itemView) {
        super(itemView);
        mUserRoot.setVisibility(View.GONE);
        // The cast needs mLine's layout params to be LinearLayout params.
        LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
        mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
        mLine.setLayoutParams(mLineLayoutParams);

    }

    @Override
    protected void onItemClick() {
        EventManager.getInstance().onEvent(getContext(), "personal_center", "item_click");
    }

}
