/*
 * The constructor assigns three views from source to the fragment's fields and wires one click
 * handler. It keeps the message button in its own field so unbind can remove that listener later.
 * unbind clears the fragment's fields and then its own target, so a second call throws.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.Toolbar;

/**
 * Finds the views of HomeChallengeFragment in the given source view, casts them to their types and sends the clicks to its handlers.
 */
public class HomeChallengeFragment_ViewBinding<T extends HomeChallengeFragment> implements Unbinder {
  protected T target;

  private View mMainMineUserMessagesView;

  @UiThread
  public HomeChallengeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The raw view is looked up first and cast afterwards, because the uncast reference is also
    // needed for the listener; the text names the field and method in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.main_mine_user_messages, "field 'main_mine_user_messages' and method 'onClick'");
    target.main_mine_user_messages = Utils.castView(view, R.id.main_mine_user_messages, "field 'main_mine_user_messages'", ImageView.class);
    mMainMineUserMessagesView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main_mine_user_messages_red_dot = Utils.findRequiredViewAsType(source, R.id.main_mine_user_messages_red_dot, "field 'main_mine_user_messages_red_dot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.main_mine_user_messages = null;
    target.main_mine_user_messages_red_dot = null;

    // Removing the listener stops the button from keeping the fragment reachable after unbinding.
    mMainMineUserMessagesView.setOnClickListener(null);
    mMainMineUserMessagesView = null;

    this.target = null;
  }
}
