/*
 * View click listener that pairs an article view holder with an EditAndDeletePopWindow.
 * lambdaFactory$ captures both, and each click passes that window and the clicked view to the
 * holder's _lambda$onBinding$0.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.widget.popWindow.EditAndDeletePopWindow;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$1 implements View.OnClickListener {
  private final MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder;

  /**
   * Fixed at creation, so clicks always reach the window given to lambdaFactory$, even if the
   * holder later creates another one.
   */
  private final EditAndDeletePopWindow window;

  private MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$1(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder,
      EditAndDeletePopWindow window) {
    this.holder = holder;
    this.window = window;
  }

  public static View.OnClickListener lambdaFactory$(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder holder,
      EditAndDeletePopWindow window) {
    return new MineCenterFragment$PersonalCenterAdapter$MineCenterArticleViewHolder$$Lambda$1(holder, window);
  }

  @LambdaForm$Hidden
  @Instrumented
  @Override public void onClick(View view) {
    // The click is reported to VdsAgent before the holder's handler runs, so it is recorded even
    // if that handler throws.
    VdsAgent.onClick(this,view);
    holder._lambda$onBinding$0(window, view);
  }
}
