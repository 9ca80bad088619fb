/*
 * Adapts an empty-view click. lambdaFactory$ wraps one MineCenterFragment, and every onEmptyClick
 * on the result is forwarded to that same fragment's _lambda$onViewCreated$5.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.widget.plus.OnEmptyClickListener;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$$Lambda$6 implements OnEmptyClickListener {
  /**
   * Captured once in the constructor; the neighbouring empty-click adapters target other fragment
   * methods.
   */
  private final MineCenterFragment fragment;

  private MineCenterFragment$$Lambda$6(MineCenterFragment fragment) {
    this.fragment = fragment;
  }

  public static OnEmptyClickListener lambdaFactory$(MineCenterFragment fragment) {
    return new MineCenterFragment$$Lambda$6(fragment);
  }

  @LambdaForm$Hidden
  @Override public void onEmptyClick() {
    fragment._lambda$onViewCreated$5();
  }
}
