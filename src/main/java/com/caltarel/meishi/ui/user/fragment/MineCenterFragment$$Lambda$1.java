/*
 * Adapts the fragment's refresh callback. lambdaFactory$ wraps one MineCenterFragment, and every
 * onRefresh call on the result is forwarded to that same fragment's _lambda$onViewCreated$0.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.widget.plus.OnRefreshListener;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$$Lambda$1 implements OnRefreshListener {
  /**
   * Captured once in the constructor, so the listener stays tied to this fragment instance.
   */
  private final MineCenterFragment fragment;

  private MineCenterFragment$$Lambda$1(MineCenterFragment fragment) {
    this.fragment = fragment;
  }

  public static OnRefreshListener lambdaFactory$(MineCenterFragment fragment) {
    return new MineCenterFragment$$Lambda$1(fragment);
  }

  @LambdaForm$Hidden
  @Override public void onRefresh() {
    fragment._lambda$onViewCreated$0();
  }
}
