/*
 * Supplies a DiscoverRecommendFragment with its DRecommendListPresenter by setting the fragment's
 * mPresenter field from a Provider held since construction. The presenter can be set through the
 * MembersInjector interface or through the static helper, which takes the provider on each call.
 */
package com.caltarel.meishi.ui.main.fragment;

import com.caltarel.meishi.presentation.presenter.general.DRecommendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverRecommendFragment_MembersInjector implements MembersInjector<DiscoverRecommendFragment> {
  private final Provider<DRecommendListPresenter> mPresenterProvider;

  public DiscoverRecommendFragment_MembersInjector(Provider<DRecommendListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverRecommendFragment> create(Provider<DRecommendListPresenter> mPresenterProvider) {
    return new DiscoverRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverRecommendFragment instance) {
    // A null target is rejected here, before the provider is asked, so no presenter instance is
    // obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check. With a null instance, get() still runs first,
   * and the assignment then throws NullPointerException.
   */
  public static void injectMPresenter(DiscoverRecommendFragment instance, Provider<DRecommendListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
