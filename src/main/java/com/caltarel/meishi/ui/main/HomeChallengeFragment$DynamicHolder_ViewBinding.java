/*
 * Binds the DynamicHolder's title text, list, view-all text and two container layouts from its
 * item view with Butter Knife. The constructor looks each view up by id in source and stores it on
 * the target; unbind nulls the same fields and then the target, so it works only once after
 * construction.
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

public class HomeChallengeFragment$DynamicHolder_ViewBinding<T extends HomeChallengeFragment.DynamicHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeChallengeFragment$DynamicHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a TextView; the quoted field name
    // is used in that message.
    target.fragment_home_challenge_dynamic_title_tv = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_dynamic_title_tv, "field 'fragment_home_challenge_dynamic_title_tv'", TextView.class);
    target.fragment_home_challenge_dynamic_rl = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_dynamic_rl, "field 'fragment_home_challenge_dynamic_rl'", RecyclerView.class);
    target.fragment_home_challenge_dynamic_all_tv = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_dynamic_all_tv, "field 'fragment_home_challenge_dynamic_all_tv'", TextView.class);
    target.home_challenge_dynamic_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_dynamic_ll, "field 'home_challenge_dynamic_ll'", LinearLayout.class);
    target.fragment_home_challenge_dynamic_all_ll = Utils.findRequiredViewAsType(source, R.id.fragment_home_challenge_dynamic_all_ll, "field 'fragment_home_challenge_dynamic_all_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field here must match one assigned in the constructor; a new binding needs both the
    // lookup and this clear.
    target.fragment_home_challenge_dynamic_title_tv = null;
    target.fragment_home_challenge_dynamic_rl = null;
    target.fragment_home_challenge_dynamic_all_tv = null;
    target.home_challenge_dynamic_ll = null;
    target.fragment_home_challenge_dynamic_all_ll = null;

    // Cleared last, so any later unbind fails fast instead of touching fields again.
    this.target = null;
  }
}
