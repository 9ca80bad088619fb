/*
 * Adapts the error-view click. lambdaFactory$ wraps one MineCenterFragment, and every onErrorClick
 * on the result is forwarded to that same fragment's _lambda$onViewCreated$3.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.caltarel.meishi.widget.plus.OnErrorClickListener;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$$Lambda$4 implements OnErrorClickListener {
  /**
   * Captured once in the constructor, so the listener stays tied to this fragment instance.
   */
  private final MineCenterFragment fragment;

  private MineCenterFragment$$Lambda$4(MineCenterFragment fragment) {
    this.fragment = fragment;
  }

  public static OnErrorClickListener lambdaFactory$(MineCenterFragment fragment) {
    return new MineCenterFragment$$Lambda$4(fragment);
  }

  @LambdaForm$Hidden
  @Override public void onErrorClick() {
    fragment._lambda$onViewCreated$3();
  }
}
