/*
 * Wraps a HomeChallengeFragment as an OnRefreshListener: lambdaFactory$ captures the fragment
 * once, and every refresh the widget fires is forwarded to that fragment's onViewCreatedRefresh.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.widget.plus.OnRefreshListener;

final class HomeChallengeFragment$$Lambda$1 implements OnRefreshListener {
  private final HomeChallengeFragment fragment;

  private HomeChallengeFragment$$Lambda$1(HomeChallengeFragment fragment) {
    this.fragment = fragment;
  }

  public static OnRefreshListener lambdaFactory$(HomeChallengeFragment fragment) {
    return new HomeChallengeFragment$$Lambda$1(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.onViewCreatedRefresh();
  }
}
