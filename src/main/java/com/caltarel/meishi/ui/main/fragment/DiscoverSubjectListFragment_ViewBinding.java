/*
 * ButterKnife binding for DiscoverSubjectListFragment. The constructor fills the fragment's list
 * field from the source view, and unbind empties that field and forgets the fragment, so unbind
 * works once.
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
 * Finds the views of DiscoverSubjectListFragment in the given source view, casts them to their types.
 */
public class DiscoverSubjectListFragment_ViewBinding<T extends DiscoverSubjectListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverSubjectListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the view with this id is absent from the source or is not a PlusRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_subject_list_recycler_view, "field 'mRecyclerView'", PlusRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target has already been nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
