/*
 * Binds the create button of CollectionsMyDishFragment to target.onClick. The constructor finds
 * the view and attaches a debouncing listener. unbind detaches it and clears the target, and it
 * may be called only once.
 */
package com.caltarel.meishi.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

/**
 * Finds the views of CollectionsMyDishFragment in the given source view, casts them to their types and sends the clicks to its handlers.
 */
public class CollectionsMyDishFragment_ViewBinding<T extends CollectionsMyDishFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same view.
   */
  private View mFragmentCollectionMyDishCreateView;

  @UiThread
  public CollectionsMyDishFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The text names the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.fragment_collection_my_dish_create, "method 'onClick'");
    mFragmentCollectionMyDishCreateView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one has been handled,
    // so one tap does not run onClick twice.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Removing the listener releases the anonymous class, which holds a reference to target.
    mFragmentCollectionMyDishCreateView.setOnClickListener(null);
    mFragmentCollectionMyDishCreateView = null;

    this.target = null;
  }
}
