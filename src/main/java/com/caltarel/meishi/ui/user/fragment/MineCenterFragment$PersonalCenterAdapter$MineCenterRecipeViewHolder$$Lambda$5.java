/*
 * Implements DialogInterface.OnClickListener for a dialog shown from a recipe row, binding a
 * MineCenterRecipeViewHolder to one TalentArticle. A dialog click is first reported to VdsAgent,
 * then forwarded with the article, the dialog and the index i to the holder's _lambda$null$5.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.content.DialogInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$5 implements DialogInterface.OnClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder arg$1;
    /**
     * Fixed at creation, so the dialog acts on the article that was current when the listener was
     * built, not on whatever the holder shows later.
     */
    private final TalentArticle arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$5(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        this.arg$1 = mineCenterRecipeViewHolder;
        this.arg$2 = talentArticle;
    }

    /**
     * Private constructor makes this the single entry point; each call yields a separate listener.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$5(mineCenterRecipeViewHolder, talentArticle);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        VdsAgent.onClick(this, dialogInterface, i);
        // i is passed through unchecked, so any choice based on the clicked button or item is made
        // inside _lambda$null$5.
        this.arg$1._lambda$null$5(this.arg$2, dialogInterface, i);
    }
}
