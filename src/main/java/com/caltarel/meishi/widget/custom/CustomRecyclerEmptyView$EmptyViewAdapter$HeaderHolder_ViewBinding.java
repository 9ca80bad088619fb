/*
 * Binds HeaderHolder's title and button fields. The constructor looks both up by id in source as
 * TextViews, and findRequiredViewAsType throws if either is missing or of another type. unbind
 * nulls those fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.caltarel.meishi.widget.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jelkjh.meishi.R;

public class CustomRecyclerEmptyView$EmptyViewAdapter$HeaderHolder_ViewBinding<T extends CustomRecyclerEmptyView.EmptyViewAdapter.HeaderHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CustomRecyclerEmptyView$EmptyViewAdapter$HeaderHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.plus_refresh_empty_view_title, "field 'mTitle'", TextView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.plus_refresh_empty_view_button, "field 'mButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mButton = null;

        this.target = null;
    }
}
