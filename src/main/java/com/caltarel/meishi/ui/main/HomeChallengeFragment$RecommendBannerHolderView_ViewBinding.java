/*
 * Binds the one image view of a RecommendBannerHolderView from its root view and clears it on
 * unbind; the constructor throws if the id is missing or the view is not a WebImageView.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class HomeChallengeFragment$RecommendBannerHolderView_ViewBinding<T extends HomeChallengeFragment.RecommendBannerHolderView> implements Unbinder {
    protected T target;

    @UiThread
    public HomeChallengeFragment$RecommendBannerHolderView_ViewBinding(T target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.home_challenge_recommend_banner_im, "field 'imageView'", WebImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Each binding can be released once; a second call finds the target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;

        this.target = null;
    }
}
