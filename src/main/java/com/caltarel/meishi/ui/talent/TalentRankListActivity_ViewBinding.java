/*
 * Looks up the rank list's RecyclerView in a source view and assigns it to the target activity's
 * mRecyclerView. unbind() later clears that field and drops the target, and it may run only once
 * per binding.
 */
package com.caltarel.meishi.ui.talent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

/**
 * Finds the views of TalentRankListActivity in the given source view, casts them to their types.
 */
public class TalentRankListActivity_ViewBinding<T extends TalentRankListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TalentRankListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws when source has no rank_recycler_view or that view is not a RecyclerView, so a layout
    // without it fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() on the same binding ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
