/*
 * Binds a RecommendTaskHolder to its layout. A title text view, a ConvenientBanner, a RecyclerView
 * and a LinearLayout are looked up by id under the source view and stored in the holder; unbind
 * clears those four fields and the target. Each lookup throws if the id is missing or the view has
 * another type, so a binding that builds without error leaves none of the four fields null.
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

public class HomeChallengeFragment$RecommendTaskHolder_ViewBinding<T extends HomeChallengeFragment.RecommendTaskHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HomeChallengeFragment$RecommendTaskHolder_ViewBinding(T target, View source) {
        // Kept so unbind can reach the same holder.
        this.target = target;

        target.home_challenge_recommend_task_title_tv = Utils.findRequiredViewAsType(source, R.id.home_challenge_recommend_task_title_tv, "field 'home_challenge_recommend_task_title_tv'", TextView.class);
        target.home_challenge_recommend_task_banner = Utils.findRequiredViewAsType(source, R.id.home_challenge_recommend_task_banner, "field 'home_challenge_recommend_task_banner'", ConvenientBanner.class);
        target.home_challenge_recommend_task_vp_rl = Utils.findRequiredViewAsType(source, R.id.home_challenge_recommend_task_vp_rl, "field 'home_challenge_recommend_task_vp_rl'", RecyclerView.class);
        target.home_challenge_recommend_task_ll = Utils.findRequiredViewAsType(source, R.id.home_challenge_recommend_task_ll, "field 'home_challenge_recommend_task_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a double release: the first unbind sets the target to null, so any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.home_challenge_recommend_task_title_tv = null;
        target.home_challenge_recommend_task_banner = null;
        target.home_challenge_recommend_task_vp_rl = null;
        target.home_challenge_recommend_task_ll = null;

        this.target = null;
    }
}
