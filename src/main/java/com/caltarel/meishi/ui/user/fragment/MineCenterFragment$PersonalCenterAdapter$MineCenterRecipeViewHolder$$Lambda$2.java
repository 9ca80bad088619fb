/*
 * Implements EditAndDeletePopWindow.OnDeleteClickListener as a small immutable object that pairs
 * one MineCenterRecipeViewHolder with one TalentArticle. Instances come only from lambdaFactory$,
 * and a delete click reaches the holder's _lambda$onBinding$4 with the captured article, so all
 * delete behaviour lives in the holder.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.widget.popWindow.EditAndDeletePopWindow;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$2 implements EditAndDeletePopWindow.OnDeleteClickListener {
    /**
     * Receives every delete click; the listener keeps this holder reachable for as long as the
     * listener itself is referenced.
     */
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder arg$1;
    /**
     * Fixed when the listener is built, so if the holder is later rebound to another article, this
     * listener still reports the old one and a new listener is needed.
     */
    private final TalentArticle arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$2(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        this.arg$1 = mineCenterRecipeViewHolder;
        this.arg$2 = talentArticle;
    }

    /**
     * The only way to create an instance, because the constructor is private; each call returns a
     * fresh object, even for identical arguments.
     */
    public static EditAndDeletePopWindow.OnDeleteClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder, TalentArticle talentArticle) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder$$Lambda$2(mineCenterRecipeViewHolder, talentArticle);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        // The window's callback carries no arguments, so the article comes solely from the
        // captured field.
        this.arg$1._lambda$onBinding$4(this.arg$2);
    }
}
