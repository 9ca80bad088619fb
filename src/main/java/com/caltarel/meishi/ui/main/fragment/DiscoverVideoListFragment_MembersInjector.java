/*
 * Supplies a DiscoverVideoListFragment with its VideoListPresenter by assigning mPresenter from a
 * Provider stored at construction. This is done either through injectMembers or through the static
 * helper that receives a provider on each call.
 */
package com.caltarel.meishi.ui.main.fragment;

import com.caltarel.meishi.presentation.presenter.general.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverVideoListFragment_MembersInjector implements MembersInjector<DiscoverVideoListFragment> {
  private final Provider<VideoListPresenter> mPresenterProvider;

  public DiscoverVideoListFragment_MembersInjector(Provider<VideoListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverVideoListFragment> create(Provider<VideoListPresenter> mPresenterProvider) {
    return new DiscoverVideoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverVideoListFragment instance) {
    // A null target throws before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static path does no null check. A null instance throws NullPointerException only after
   * get() has produced a presenter.
   */
  public static void injectMPresenter(DiscoverVideoListFragment instance, Provider<VideoListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
