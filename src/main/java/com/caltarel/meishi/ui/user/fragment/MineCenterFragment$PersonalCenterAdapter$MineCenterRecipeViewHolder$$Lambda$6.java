/*
 * Implements DialogInterface.OnClickListener for a recipe row dialog, holding a
 * MineCenterRecipeViewHolder and the TalentArticle it applies to. On a click, VdsAgent is notified
 * first and then the holder's _lambda$null$1 receives the article, the dialog and the clicked
 * index i.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.content.DialogInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$6 implements DialogInterface.OnClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder arg$1;
    /**
     * Final and set once, so the handler always sees the article present when this listener was
     * created.
     */
    private final TalentArticle arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$6(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        this.arg$1 = mineCenterRecipeViewHolder;
        this.arg$2 = talentArticle;
    }

    /**
     * Each call builds a distinct listener; the private constructor leaves no other way to get
     * one.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$6(mineCenterRecipeViewHolder, talentArticle);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        VdsAgent.onClick(this, dialogInterface, i);
        // The dialog and index go on untouched; deciding what index i means, and whether to
        // dismiss, is left to _lambda$null$1.
        this.arg$1._lambda$null$1(this.arg$2, dialogInterface, i);
    }
}
