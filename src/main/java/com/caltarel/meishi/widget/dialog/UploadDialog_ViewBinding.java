/*
 * Binds UploadDialog's progress image: the constructor finds the dialog_upload_recipe_progress
 * view in source and stores it in the target's mProgress. unbind clears that field and the target
 * reference.
 */
package com.caltarel.meishi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import com.jelkjh.meishi.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Finds the views of UploadDialog in the given source view, casts them to their types.
 */
public class UploadDialog_ViewBinding<T extends UploadDialog> implements Unbinder {
  protected T target;

  @UiThread
  public UploadDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.mProgress = Utils.findRequiredViewAsType(source, R.id.dialog_upload_recipe_progress, "field 'mProgress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgress = null;

    this.target = null;
  }
}
