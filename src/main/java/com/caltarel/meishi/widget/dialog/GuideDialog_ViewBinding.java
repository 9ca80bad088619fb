/*
 * The constructor finds the image in the source view, puts it in the target's field and routes its
 * clicks to target.onClick. unbind clears both and the target, so calling it twice throws.
 */
package com.caltarel.meishi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import com.jelkjh.meishi.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Finds the views of GuideDialog in the given source view, casts them to their types and sends the clicks to its handlers.
 */
public class GuideDialog_ViewBinding<T extends GuideDialog> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can still reach the view after nulling the target's field.
   */
  private View mGuideAlreadyKnowView;

  @UiThread
  public GuideDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; a missing id throws.
    view = Utils.findRequiredView(source, R.id.guide_already_know, "field 'mAlreadyKnow' and method 'onClick'");
    target.mAlreadyKnow = Utils.castView(view, R.id.guide_already_know, "field 'mAlreadyKnow'", ImageView.class);
    mGuideAlreadyKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlreadyKnow = null;

    mGuideAlreadyKnowView.setOnClickListener(null);
    mGuideAlreadyKnowView = null;

    this.target = null;
  }
}
