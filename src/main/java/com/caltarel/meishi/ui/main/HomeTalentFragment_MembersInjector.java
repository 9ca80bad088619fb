/*
 * Sets the two presenter fields of a HomeTalentFragment from providers held since construction.
 * The static create method only wraps the constructor. injectMembers rejects a null fragment, then
 * pulls one instance from each provider. The two static inject methods each set a single field
 * from a provider passed in on that call.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.presentation.presenter.general.MainTalentTaskListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.MainTalentTopPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTalentFragment_MembersInjector
    implements MembersInjector<HomeTalentFragment> {
  private final Provider<MainTalentTopPresenterImpl> mUserListPresenterProvider;

  private final Provider<MainTalentTaskListPresenterImpl> mTaskListPresenterProvider;

  public HomeTalentFragment_MembersInjector(
      Provider<MainTalentTopPresenterImpl> mUserListPresenterProvider,
      Provider<MainTalentTaskListPresenterImpl> mTaskListPresenterProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as given.
    assert mUserListPresenterProvider != null;
    this.mUserListPresenterProvider = mUserListPresenterProvider;
    assert mTaskListPresenterProvider != null;
    this.mTaskListPresenterProvider = mTaskListPresenterProvider;
  }

  public static MembersInjector<HomeTalentFragment> create(
      Provider<MainTalentTopPresenterImpl> mUserListPresenterProvider,
      Provider<MainTalentTaskListPresenterImpl> mTaskListPresenterProvider) {
    return new HomeTalentFragment_MembersInjector(mUserListPresenterProvider, mTaskListPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTalentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether the fragment shares a presenter with other
    // holders depends on how each provider is scoped.
    instance.mUserListPresenter = mUserListPresenterProvider.get();
    instance.mTaskListPresenter = mTaskListPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not null-check the fragment, so a null instance
   * fails on the field assignment.
   */
  public static void injectMUserListPresenter(HomeTalentFragment instance, Provider<MainTalentTopPresenterImpl> mUserListPresenterProvider) {
    instance.mUserListPresenter = mUserListPresenterProvider.get();
  }

  public static void injectMTaskListPresenter(HomeTalentFragment instance, Provider<MainTalentTaskListPresenterImpl> mTaskListPresenterProvider) {
    instance.mTaskListPresenter = mTaskListPresenterProvider.get();
  }
}
