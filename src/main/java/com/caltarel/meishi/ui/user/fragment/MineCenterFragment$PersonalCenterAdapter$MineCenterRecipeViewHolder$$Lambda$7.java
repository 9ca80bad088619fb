/*
 * Implements DialogInterface.OnClickListener for a recipe row dialog that acts on one
 * TalentArticle through a MineCenterRecipeViewHolder. A click is reported to VdsAgent and then
 * delivered, with the dialog and index i, to the holder's _lambda$null$2, so this object holds no
 * logic of its own.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.content.DialogInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$7 implements DialogInterface.OnClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder arg$1;
    /**
     * Captured when the listener is made; a holder rebound to another article does not change what
     * this listener passes on.
     */
    private final TalentArticle arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$7(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        this.arg$1 = mineCenterRecipeViewHolder;
        this.arg$2 = talentArticle;
    }

    /**
     * Returns a new instance on every call; the constructor is private.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$7(mineCenterRecipeViewHolder, talentArticle);
    }

    @Override
    @LambdaForm$Hidden
    @Instrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        VdsAgent.onClick(this, dialogInterface, i);
        // No filtering on i happens here, so this handler runs for whichever button or item the
        // dialog reports.
        this.arg$1._lambda$null$2(this.arg$2, dialogInterface, i);
    }
}
