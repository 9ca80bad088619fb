/*
 * Binds the HallOfFameHolder's title and view-all texts, its ConvenientBanner, a list, a container
 * layout and one more TextView with Butter Knife, and clears them in unbind. Construction must
 * come first. unbind nulls each field and then target, so a second unbind throws instead of
 * running twice.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.caltarel.meishi.ui.R;

public class HomeChallengeFragment$HallOfFameHolder_ViewBinding<T extends HomeChallengeFragment.HallOfFameHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeChallengeFragment$HallOfFameHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a TextView; the quoted field name
    // is used in that message.
    target.home_challenge_halloggame_title_tv = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloggame_title_tv, "field 'home_challenge_halloggame_title_tv'", TextView.class);
    target.home_challenge_halloggame_all_tv = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloggame_all_tv, "field 'home_challenge_halloggame_all_tv'", TextView.class);
    // The ConvenientBanner class comes from the banner library, so the view declared at this id
    // must be that class or a subclass, or the lookup throws.
    target.home_challenge_halloggame_banner = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloggame_banner, "field 'home_challenge_halloggame_banner'", ConvenientBanner.class);
    target.home_challenge_halloggame_vp_rl = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloggame_vp_rl, "field 'home_challenge_halloggame_vp_rl'", RecyclerView.class);
    target.home_challenge_halloggame_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloggame_ll, "field 'home_challenge_halloggame_ll'", LinearLayout.class);
    // mTemp is bound to an id that does not match its field name, so renaming either side means
    // changing this lookup and its clear in unbind.
    target.mTemp = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloggame_temp, "field 'mTemp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a repeat unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each clear matches one lookup in the constructor; a binding added there needs its clear here
    // too.
    target.home_challenge_halloggame_title_tv = null;
    target.home_challenge_halloggame_all_tv = null;
    target.home_challenge_halloggame_banner = null;
    target.home_challenge_halloggame_vp_rl = null;
    target.home_challenge_halloggame_ll = null;
    target.mTemp = null;

    this.target = null;
  }
}
