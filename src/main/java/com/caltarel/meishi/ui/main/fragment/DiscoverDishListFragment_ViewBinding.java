/*
 * ButterKnife binding for DiscoverDishListFragment. Construction writes the list view into the
 * fragment's field; unbind clears that field and drops the fragment, so each binding unbinds once.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

/**
 * Finds the views of DiscoverDishListFragment in the given source view, casts them to their types.
 */
public class DiscoverDishListFragment_ViewBinding<T extends DiscoverDishListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverDishListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the source has no view with this id, or if that view is not a PlusRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_dish_list_recycler_view, "field 'mRecyclerView'", PlusRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
