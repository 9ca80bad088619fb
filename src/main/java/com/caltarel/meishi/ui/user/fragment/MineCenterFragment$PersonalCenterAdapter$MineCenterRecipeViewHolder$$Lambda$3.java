/*
 * Implements EditAndDeletePopWindow.OnEditClickListener by pairing a MineCenterRecipeViewHolder
 * with the TalentArticle it was built for. lambdaFactory$ creates it, and an edit click is
 * forwarded to the holder's _lambda$onBinding$6 with that article, leaving the edit logic in the
 * holder.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.widget.popWindow.EditAndDeletePopWindow;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$3 implements EditAndDeletePopWindow.OnEditClickListener {
    /**
     * Target of every edit click; the listener keeps this holder reachable while it is referenced
     * anywhere.
     */
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder arg$1;
    /**
     * Captured once and final, so a recycled holder showing a different article must get a new
     * listener or edits will name the old article.
     */
    private final TalentArticle arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$3(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        this.arg$1 = mineCenterRecipeViewHolder;
        this.arg$2 = talentArticle;
    }

    /**
     * Sole creation path since the constructor is private; every call allocates a new listener.
     */
    public static EditAndDeletePopWindow.OnEditClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$3(mineCenterRecipeViewHolder, talentArticle);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        // No click data arrives from the window; the captured article is the only argument passed
        // on.
        this.arg$1._lambda$onBinding$6(this.arg$2);
    }
}
