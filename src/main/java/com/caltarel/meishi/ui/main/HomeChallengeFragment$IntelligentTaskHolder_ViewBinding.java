/*
 * Connects the views of an IntelligentTaskHolder and later releases them. The constructor looks up
 * five views by id under the source view, casts each to its expected type and stores it in a field
 * of the target. unbind sets the same five fields to null and drops the target, so the two lists
 * must be changed together.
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

public class HomeChallengeFragment$IntelligentTaskHolder_ViewBinding<T extends HomeChallengeFragment.IntelligentTaskHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HomeChallengeFragment$IntelligentTaskHolder_ViewBinding(T target, View source) {
        // Kept so unbind can reach the same holder; once unbind sets it to null, the binding
        // counts as released.
        this.target = target;

        // Each lookup throws if the layout has no such id or the view has another type, so a bound
        // holder never gets a null view here; the quoted text names the field in that error.
        target.fragment_home_challenge_intelligent_task_title_tv = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_intelligent_task_title_tv, "field 'fragment_home_challenge_intelligent_task_title_tv'", TextView.class);
        target.fragment_home_challenge_intelligent_task_rl = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_intelligent_task_rl, "field 'fragment_home_challenge_intelligent_task_rl'", RecyclerView.class);
        target.fragment_home_challenge_intelligent_task_all_tv = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_intelligent_task_all_tv, "field 'fragment_home_challenge_intelligent_task_all_tv'", TextView.class);
        target.home_challenge_intelligent_task_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_intelligent_task_ll, "field 'home_challenge_intelligent_task_ll'", LinearLayout.class);
        target.home_challenge_intelligent_task_all_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_intelligent_task_all_ll, "field 'home_challenge_intelligent_task_all_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fragment_home_challenge_intelligent_task_title_tv = null;
        target.fragment_home_challenge_intelligent_task_rl = null;
        target.fragment_home_challenge_intelligent_task_all_tv = null;
        target.home_challenge_intelligent_task_ll = null;
        target.home_challenge_intelligent_task_all_ll = null;

        this.target = null;
    }
}
