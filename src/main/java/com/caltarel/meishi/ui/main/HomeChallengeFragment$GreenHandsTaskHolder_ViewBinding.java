/*
 * Binds the GreenHandsTaskHolder's title text, task list, view-all text and two container layouts
 * with Butter Knife, then clears them in unbind. The constructor must run first. unbind works once
 * and throws on a repeat, since it nulls target last.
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

public class HomeChallengeFragment$GreenHandsTaskHolder_ViewBinding<T extends HomeChallengeFragment.GreenHandsTaskHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeChallengeFragment$GreenHandsTaskHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a TextView; the quoted field name
    // is what the error message shows.
    target.home_challenge_greenhands_task_title_tv = Utils.findRequiredViewAsType(source, R.id.home_challenge_greenhands_task_title_tv, "field 'home_challenge_greenhands_task_title_tv'", TextView.class);
    target.home_challenge_greenhands_task_rl = Utils.findRequiredViewAsType(source, R.id.home_challenge_greenhands_task_rl, "field 'home_challenge_greenhands_task_rl'", RecyclerView.class);
    target.home_challenge_greenhands_task_all_tv = Utils.findRequiredViewAsType(source, R.id.home_challenge_greenhands_task_all_tv, "field 'home_challenge_greenhands_task_all_tv'", TextView.class);
    target.home_challenge_greenhands_task_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_greenhands_task_ll, "field 'home_challenge_greenhands_task_ll'", LinearLayout.class);
    target.home_challenge_greenhands_task_all_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_greenhands_task_all_ll, "field 'home_challenge_greenhands_task_all_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same fields the constructor set; a binding added there needs a matching clear
    // here.
    target.home_challenge_greenhands_task_title_tv = null;
    target.home_challenge_greenhands_task_rl = null;
    target.home_challenge_greenhands_task_all_tv = null;
    target.home_challenge_greenhands_task_ll = null;
    target.home_challenge_greenhands_task_all_ll = null;

    this.target = null;
  }
}
