/*
 * Looks up the four views of a NoticeHolder by id under its root view (two text views, a
 * RecyclerView and a LinearLayout) and stores them in the holder; unbind clears the same four
 * fields. A lookup throws if an id is missing or a view has another type, so a finished binding
 * leaves no view field null.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

public class HomeChallengeFragment$NoticeHolder_ViewBinding<T extends HomeChallengeFragment.NoticeHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HomeChallengeFragment$NoticeHolder_ViewBinding(T target, View source) {
        // Kept for unbind; unbind sets it to null, and that is how a repeated unbind is detected.
        this.target = target;

        target.fragment_home_challenge_task_notice_tv = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_task_notice_tv, "field 'fragment_home_challenge_task_notice_tv'", TextView.class);
        target.fragment_home_challenge_task_notice_title_tv = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_task_notice_title_tv, "field 'fragment_home_challenge_task_notice_title_tv'", TextView.class);
        target.fragment_home_challenge_task_notice_rl = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_task_notice_rl, "field 'fragment_home_challenge_task_notice_rl'", RecyclerView.class);
        target.home_challenge_task_notice_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_task_notice_ll, "field 'home_challenge_task_notice_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting the fields to null drops the holder's references into the view tree once the
        // binding is released.
        target.fragment_home_challenge_task_notice_tv = null;
        target.fragment_home_challenge_task_notice_title_tv = null;
        target.fragment_home_challenge_task_notice_rl = null;
        target.home_challenge_task_notice_ll = null;

        this.target = null;
    }
}
