/*
 * Implements EditAndDeletePopWindow.OnDeleteClickListener for a works row, pairing a
 * MineCenterWorksViewHolder with one Works item. Created through lambdaFactory$, it forwards a
 * delete click to the holder's _lambda$onBinding$2 with that item.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.presentation.model.topic.Works;
import com.caltarel.meishi.widget.popWindow.EditAndDeletePopWindow;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$2 implements EditAndDeletePopWindow.OnDeleteClickListener {
    private final MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder arg$1;
    /**
     * Captured at creation and final, so a rebound holder needs a new listener to act on its new
     * item.
     */
    private final Works arg$2;

    private MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$2(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder, Works works) {
        this.arg$1 = mineCenterWorksViewHolder;
        this.arg$2 = works;
    }

    /**
     * Only creation path, because the constructor is private; each call allocates a new object.
     */
    public static EditAndDeletePopWindow.OnDeleteClickListener lambdaFactory$(MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder, Works works) {
        return new MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder$$Lambda$2(mineCenterWorksViewHolder, works);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        // The window passes no arguments, so the Works item comes only from the captured field.
        this.arg$1._lambda$onBinding$2(this.arg$2);
    }
}
