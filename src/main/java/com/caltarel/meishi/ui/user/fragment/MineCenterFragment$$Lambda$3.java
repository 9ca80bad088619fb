/*
 * Back-to-top listener that holds no fragment reference; onBackTops calls the static
 * MineCenterFragment._lambda$onViewCreated$2.
 */
package com.caltarel.meishi.ui.user.fragment;

import com.canyinghao.canrefresh.CanToTopRefreshLayout;

import java.lang.invoke.LambdaForm$Hidden;

final class MineCenterFragment$$Lambda$3 implements CanToTopRefreshLayout.OnBackTopListener {
  /**
   * No state is captured, so one shared instance is built when the class loads and lambdaFactory$
   * returns it on every call.
   */
  private static final MineCenterFragment$$Lambda$3 instance = new MineCenterFragment$$Lambda$3();

  private MineCenterFragment$$Lambda$3() {
  }

  public static CanToTopRefreshLayout.OnBackTopListener lambdaFactory$() {
    return instance;
  }

  @LambdaForm$Hidden
  @Override public void onBackTops() {
    MineCenterFragment._lambda$onViewCreated$2();
  }
}
