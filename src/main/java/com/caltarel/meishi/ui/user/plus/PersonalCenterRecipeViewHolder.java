/*
 * Shows a recipe recommendation row in the personal center with the user block hidden. Each bind
 * maps the recipe's status to a state label and sets the divider margin. Opening the recipe
 * depends on status. For "3", a dialog titled with the entry's description appears, and its edit
 * button reloads the upload data for that recipe id. For "2", the parent's detail jump runs. Any
 * other status opens nothing. getExpertRecipe must return non-null both when binding and when
 * opening.
 */
package com.caltarel.meishi.ui.user.plus;

import android.view.View;
import android.widget.LinearLayout;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendExpertRecipeViewHolder;
import com.caltarel.meishi.upload.LoadReleaseFailureRecipeData;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.dialog.MessageDialog;

public class PersonalCenterRecipeViewHolder extends RecommendExpertRecipeViewHolder {
    public PersonalCenterRecipeViewHolder(View itemView) {
        super(itemView);
        mUserRoot.setVisibility(View.GONE);
    }

    @Override
    public void onBinding(int position, DRecommend object) {
        super.onBinding(position, object);
        TalentArticle expert = object.getExpertRecipe();
        // Status "1" shows the waiting label, "3" shows the denied label, and "2" or any other
        // value hides it.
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
        // The margin is reapplied on each bind, and the cast needs LinearLayout params on mLine.
        LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
        mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
        mLine.setLayoutParams(mLineLayoutParams);
    }

    @Override
    protected void onItemClick() {
        // Replaces the parent's click hook with logging an item_click event tagged
        // personal_center.
        EventManager.getInstance().onEvent(getContext(), "personal_center", "item_click");
    }

    @Override
    protected void onJumpRecipeDetail() {
        TalentArticle expert = getItemObject().getExpertRecipe();
        // The dialog's cancel button has no listener, so it only closes the dialog.
        if("3".equals(expert.getStatus())) {
            new MessageDialog.Builder(getContext())
                    .setTitle(expert.getDesc())
                    .setPositiveButton(getContext().getResources().getString(R.string.text_edit), (dialogInterface, i) ->
                            LoadReleaseFailureRecipeData.loadUploadInfo2(getContext(), expert.getRecipe().getId())
                    ).setNegativeButton(getContext().getResources().getString(R.string.text_cancel), null)
                    .show();
        } else if("2".equals(expert.getStatus())) {
            // Only status "2" reaches the parent's normal detail navigation, so for status "1" a
            // tap does nothing.
            super.onJumpRecipeDetail();
        }
    }
}
