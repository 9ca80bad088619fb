/*
 * Fills HomeFragment's mRecommendPresenter field from a Provider, either through injectMembers or
 * through the static single-field method. Each call takes a new get() from the provider.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.presentation.presenter.general.MainRecommendPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MainRecommendPresenterImpl> mRecommendPresenterProvider;

  public HomeFragment_MembersInjector(Provider<MainRecommendPresenterImpl> mRecommendPresenterProvider) {
    // The assert only runs when JVM assertions are enabled, so a null provider can otherwise get
    // through and fail later at get().
    assert mRecommendPresenterProvider != null;
    this.mRecommendPresenterProvider = mRecommendPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<MainRecommendPresenterImpl> mRecommendPresenterProvider) {
      return new HomeFragment_MembersInjector(mRecommendPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Rejects a null fragment up front with a clear message. The static injector below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRecommendPresenter = mRecommendPresenterProvider.get();
  }

  public static void injectMRecommendPresenter(HomeFragment instance, Provider<MainRecommendPresenterImpl> mRecommendPresenterProvider) {
    instance.mRecommendPresenter = mRecommendPresenterProvider.get();
  }
}
