/*
 * Puts a TalentTaskDeletePresenterImpl into the mDeletePresenter field of a
 * MineTalentTaskListActivity. It asks the held provider once on each injection; the create factory
 * and the constructor only keep that provider for later calls.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.talent.TalentTaskDeletePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected delete presenter field of MineTalentTaskListActivity from its provider.
 */
public final class MineTalentTaskListActivity_MembersInjector implements MembersInjector<MineTalentTaskListActivity> {
  private final Provider<TalentTaskDeletePresenterImpl> mDeletePresenterProvider;

  public MineTalentTaskListActivity_MembersInjector(
      Provider<TalentTaskDeletePresenterImpl> mDeletePresenterProvider) {
    // The assert runs only when assertions are enabled. Without them, a null provider shows up as
    // a NullPointerException at the first injection.
    assert mDeletePresenterProvider != null;
    this.mDeletePresenterProvider = mDeletePresenterProvider;
  }

  public static MembersInjector<MineTalentTaskListActivity> create(
      Provider<TalentTaskDeletePresenterImpl> mDeletePresenterProvider) {
    return new MineTalentTaskListActivity_MembersInjector(mDeletePresenterProvider);
  }

  @Override
  public void injectMembers(MineTalentTaskListActivity instance) {
    // A null activity fails at once with a clear message instead of failing inside the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeletePresenter = mDeletePresenterProvider.get();
  }

  /**
   * A static form that needs no injector instance. Unlike injectMembers, it does not check
   * instance for null before writing the field.
   */
  public static void injectMDeletePresenter(MineTalentTaskListActivity instance, Provider<TalentTaskDeletePresenterImpl> mDeletePresenterProvider) {
    instance.mDeletePresenter = mDeletePresenterProvider.get();
  }
}
