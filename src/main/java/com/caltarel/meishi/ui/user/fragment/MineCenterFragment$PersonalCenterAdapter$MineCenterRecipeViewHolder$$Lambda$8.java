/*
 * Implements DialogInterface.OnClickListener for a recipe row dialog, tying a
 * MineCenterRecipeViewHolder to a single TalentArticle. Every dialog click is reported to VdsAgent
 * and then handed to the holder's _lambda$null$3 with the article, the dialog and index i,
 * unchanged.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.content.DialogInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$8 implements DialogInterface.OnClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder arg$1;
    /**
     * Set once at creation and never replaced, so the handler always works on the article the
     * listener was built for.
     */
    private final TalentArticle arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$8(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        this.arg$1 = mineCenterRecipeViewHolder;
        this.arg$2 = talentArticle;
    }

    /**
     * Only creation path, because the constructor is private; identical arguments still produce
     * separate listeners.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$8(mineCenterRecipeViewHolder, talentArticle);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        VdsAgent.onClick(this, dialogInterface, i);
        // Passing the dialog on lets the holder close it or read from it; the meaning of i is
        // decided in _lambda$null$3.
        this.arg$1._lambda$null$3(this.arg$2, dialogInterface, i);
    }
}
