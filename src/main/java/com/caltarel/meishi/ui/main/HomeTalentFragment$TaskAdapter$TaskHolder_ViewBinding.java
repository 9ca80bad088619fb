/*
 * Binds the five views of a talent task row (cover image, name, award, end date and execution
 * state) from the source view into the holder's fields, and nulls them all again on unbind.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class HomeTalentFragment$TaskAdapter$TaskHolder_ViewBinding<T extends HomeTalentFragment.TaskAdapter.TaskHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeTalentFragment$TaskAdapter$TaskHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists under source and that the view has the given
    // class; the quoted field name is what the thrown error reports when either check fails.
    target.mImageCover = Utils.findRequiredViewAsType(source, R.id.item_talent_task_image, "field 'mImageCover'", WebImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.item_talent_task_name, "field 'mTextName'", TextView.class);
    target.mTextAward = Utils.findRequiredViewAsType(source, R.id.item_talent_task_award, "field 'mTextAward'", TextView.class);
    target.mTextEndDate = Utils.findRequiredViewAsType(source, R.id.item_talent_task_end_date, "field 'mTextEndDate'", TextView.class);
    target.mTextExecState = Utils.findRequiredViewAsType(source, R.id.item_talent_task_exec_state, "field 'mTextExecState'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageCover = null;
    target.mTextName = null;
    target.mTextAward = null;
    target.mTextEndDate = null;
    target.mTextExecState = null;

    this.target = null;
  }
}
