/*
 * Fills the presenter field of TalentTaskListFragment from a Provider. Each injectMembers call
 * takes a new get() from the provider, so whether instances are shared depends on how that
 * provider is scoped.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.talent.TalentUserTaskListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentTaskListFragment_MembersInjector implements MembersInjector<TalentTaskListFragment> {
  private final Provider<TalentUserTaskListPresenterImpl> mListPresenterProvider;

  public TalentTaskListFragment_MembersInjector(Provider<TalentUserTaskListPresenterImpl> mListPresenterProvider) {
    // The assert runs only when assertions are enabled, so without them a null provider is
    // accepted here and fails at get().
    assert mListPresenterProvider != null;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  public static MembersInjector<TalentTaskListFragment> create(Provider<TalentUserTaskListPresenterImpl> mListPresenterProvider) {
    return new TalentTaskListFragment_MembersInjector(mListPresenterProvider);
  }

  @Override
  public void injectMembers(TalentTaskListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mListPresenter = mListPresenterProvider.get();
  }

  /**
   * Static form that sets the same field with no null check on instance.
   */
  public static void injectMListPresenter(TalentTaskListFragment instance, Provider<TalentUserTaskListPresenterImpl> mListPresenterProvider) {
    instance.mListPresenter = mListPresenterProvider.get();
  }
}
