/*
 * Binds the BannerHolder's banner, list, count label and two container layouts from its item view
 * with Butter Knife, and clears them again in unbind. Construction must come first, and unbind may
 * run only once, since it nulls target and then throws on any later call.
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
import com.caltarel.meishi.widget.banner.BannerView;

public class HomeChallengeFragment$BannerHolder_ViewBinding<T extends HomeChallengeFragment.BannerHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeChallengeFragment$BannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has the wrong class; the
    // quoted field name appears in that error.
    target.home_challenge_banner = Utils.findRequiredViewAsType(source, R.id.home_challenge_banner, "field 'home_challenge_banner'", BannerView.class);
    target.home_challenge_banner_rl = Utils.findRequiredViewAsType(source, R.id.home_challenge_banner_rl, "field 'home_challenge_banner_rl'", RecyclerView.class);
    target.home_challenge_banner_intelligent_num = Utils.findRequiredViewAsType(source, R.id.home_challenge_banner_intelligent_num, "field 'home_challenge_banner_intelligent_num'", TextView.class);
    // linearLayout and mlinearLayout are bound to ids that do not match their field names, so a
    // layout id rename must be mirrored here and in unbind.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.home_challenge_banner_ll, "field 'linearLayout'", LinearLayout.class);
    target.mlinearLayout = Utils.findRequiredViewAsType(source, R.id.home_challenge_banner_intelligent_ll, "field 'mlinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the fields set in the constructor, releasing the views so the holder no
    // longer keeps them alive.
    target.home_challenge_banner = null;
    target.home_challenge_banner_rl = null;
    target.home_challenge_banner_intelligent_num = null;
    target.linearLayout = null;
    target.mlinearLayout = null;

    this.target = null;
  }
}
