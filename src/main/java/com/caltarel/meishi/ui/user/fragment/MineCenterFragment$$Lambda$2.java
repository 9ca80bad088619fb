/*
 * Adapts the fragment's load-more callback. lambdaFactory$ wraps one MineCenterFragment, and every
 * onLoadMore call on the result is forwarded to that same fragment's _lambda$onViewCreated$1.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.widget.plus.OnLoadMoreListener;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$$Lambda$2 implements OnLoadMoreListener {
  /**
   * Captured once in the constructor, so the listener stays tied to this fragment instance.
   */
  private final MineCenterFragment fragment;

  private MineCenterFragment$$Lambda$2(MineCenterFragment fragment) {
    this.fragment = fragment;
  }

  public static OnLoadMoreListener lambdaFactory$(MineCenterFragment fragment) {
    return new MineCenterFragment$$Lambda$2(fragment);
  }

  @LambdaForm$Hidden
  @Override public void onLoadMore() {
    fragment._lambda$onViewCreated$1();
  }
}
