/*
 * ButterKnife binding for SimpleIconModuleAdapter. The constructor finds the icon and title views
 * under a source view and stores them in the target's fields. unbind clears those fields and drops
 * the target, so a second unbind throws.
 */
package com.caltarel.meishi.widget.iconmodules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.widget.image.WebImageView;

/**
 * Provides unbinding from {@link SimpleIconModuleAdapter} instances.
 */
public class SimpleIconModuleAdapter_ViewBinding<T extends SimpleIconModuleAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public SimpleIconModuleAdapter_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mIconView = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'mIconView'", WebImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'mTitleView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIconView = null;
        target.mTitleView = null;

        this.target = null;
    }
}
