/*
 * Binds the fragment's mRecycler field to the PlusToTopRecyclerView with id plus_recycler in the
 * given view when constructed; unbind clears that field and the stored target.
 */
package com.caltarel.meishi.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.R;
import com.caltarel.meishi.widget.plus.backToTop.PlusToTopRecyclerView;

public class PlusToTopRecyclerFragment_ViewBinding<T extends PlusToTopRecyclerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlusToTopRecyclerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.plus_recycler, "field 'mRecycler'", PlusToTopRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
