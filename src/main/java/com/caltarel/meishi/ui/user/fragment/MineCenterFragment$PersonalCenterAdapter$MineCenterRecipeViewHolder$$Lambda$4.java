/*
 * Adapts a plain View click into a call on MineCenterRecipeViewHolder, carrying the TalentArticle
 * captured at creation. Each click first goes to VdsAgent and then to the holder's
 * _lambda$onBinding$7 together with the clicked view, so the holder receives both the data item
 * and the widget that was tapped.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$4 implements View.OnClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder arg$1;
    /**
     * Bound at creation and never changed; a holder that shows a new article needs a new listener
     * from lambdaFactory$.
     */
    private final TalentArticle arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$4(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        this.arg$1 = mineCenterRecipeViewHolder;
        this.arg$2 = talentArticle;
    }

    /**
     * Returns a new listener on each call; the constructor is private, so this is the only way to
     * build one.
     */
    public static View.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$4(mineCenterRecipeViewHolder, talentArticle);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(View view) {
        // VdsAgent is told about the click before the holder runs, so the report is made even if
        // the holder's handler throws.
        VdsAgent.onClick(this, view);
        // The view is forwarded unchanged, letting the holder use the tapped widget, for example
        // as an anchor.
        this.arg$1._lambda$onBinding$7(this.arg$2, view);
    }
}
