/*
 * Sets the mPresenter field of DiscoverExpertFragment to an ExpertListPresenter taken from its
 * Provider. injectMembers does this for a whole instance, and injectMPresenter does it for that
 * one field.
 */
package com.caltarel.meishi.ui.main.fragment;

import com.caltarel.meishi.presentation.presenter.general.ExpertListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverExpertFragment_MembersInjector implements MembersInjector<DiscoverExpertFragment> {
  private final Provider<ExpertListPresenter> mPresenterProvider;

  public DiscoverExpertFragment_MembersInjector(
      Provider<ExpertListPresenter> mPresenterProvider) {
    // Checked only when the JVM has assertions enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverExpertFragment> create(
      Provider<ExpertListPresenter> mPresenterProvider) {
    return new DiscoverExpertFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverExpertFragment instance) {
    // Rejects a null target up front, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DiscoverExpertFragment instance, Provider<ExpertListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
