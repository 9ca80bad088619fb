/*
 * Connects the views of one banner page layout to fields of a BannerHolderView using Butter Knife.
 * The constructor finds each view by resource id inside the given source view and stores it on the
 * target. unbind later nulls those same fields and drops the target. Both run on the UI thread,
 * construction first and unbind at most once.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;

public class HomeChallengeFragment$BannerHolderView_ViewBinding<T extends HomeChallengeFragment.BannerHolderView> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here as its already-cleared
   * marker.
   */
  protected T target;

  @UiThread
  public HomeChallengeFragment$BannerHolderView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.home_challenge_halloggame_content_tv = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloggame_content_tv, "field 'home_challenge_halloggame_content_tv'", TextView.class);
    target.home_challenge_halloffame_banner_iv = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloffame_banner_iv, "field 'home_challenge_halloffame_banner_iv'", WebImageView.class);
    target.home_challenge_halloffame_banner_user_head = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloffame_banner_user_head, "field 'home_challenge_halloffame_banner_user_head'", AvatarImageView.class);
    target.home_challenge_halloffame_banner_user_name = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloffame_banner_user_name, "field 'home_challenge_halloffame_banner_user_name'", TextView.class);
    target.home_challenge_halloffame_banner_user_content = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloffame_banner_user_content, "field 'home_challenge_halloffame_banner_user_content'", TextView.class);
    target.home_challenge_halloffame_banner_fansnum = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloffame_banner_fansnum, "field 'home_challenge_halloffame_banner_fansnum'", TextView.class);
    target.home_challenge_halloffame_banner_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloffame_banner_ll, "field 'home_challenge_halloffame_banner_ll'", LinearLayout.class);
    // The field name fl does not match its id, so renaming either side means changing both this
    // lookup and the matching clear in unbind.
    target.fl = Utils.findRequiredViewAsType(source, R.id.home_challenge_halloffame_banner_fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is cleared here; a field added to one list must be added
    // to the other.
    target.home_challenge_halloggame_content_tv = null;
    target.home_challenge_halloffame_banner_iv = null;
    target.home_challenge_halloffame_banner_user_head = null;
    target.home_challenge_halloffame_banner_user_name = null;
    target.home_challenge_halloffame_banner_user_content = null;
    target.home_challenge_halloffame_banner_fansnum = null;
    target.home_challenge_halloffame_banner_ll = null;
    target.fl = null;

    this.target = null;
  }
}
