/*
 * Supplies TalentTaskDetailActivity with its detail, edit and award presenters. A built instance
 * keeps one Provider per presenter. injectMembers asks each provider once, in the order detail,
 * edit, award, and writes the results straight into the activity's fields, so those fields cannot
 * be private. The static inject methods set one field each without building an injector. Instances
 * come from create or the constructor.
 */
package com.caltarel.meishi.ui.talent;

import com.caltarel.meishi.presentation.presenter.talent.GetTaskAwardPresenter;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskApplyDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskEditPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the 3 presenter fields of TalentTaskDetailActivity from Dagger providers.
 */
public final class TalentTaskDetailActivity_MembersInjector implements MembersInjector<TalentTaskDetailActivity> {
  private final Provider<TalentTaskApplyDetailPresenterImpl> mDetailPresenterProvider;

  private final Provider<TalentTaskEditPresenterImpl> mEditPresenterProvider;

  private final Provider<GetTaskAwardPresenter> mAwardPresenterProvider;

  public TalentTaskDetailActivity_MembersInjector(
      Provider<TalentTaskApplyDetailPresenterImpl> mDetailPresenterProvider,
      Provider<TalentTaskEditPresenterImpl> mEditPresenterProvider,
      Provider<GetTaskAwardPresenter> mAwardPresenterProvider) {
    // These asserts only check when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored, and the failure shows up later at its get() call inside injectMembers.
    assert mDetailPresenterProvider != null;
    this.mDetailPresenterProvider = mDetailPresenterProvider;
    assert mEditPresenterProvider != null;
    this.mEditPresenterProvider = mEditPresenterProvider;
    assert mAwardPresenterProvider != null;
    this.mAwardPresenterProvider = mAwardPresenterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<TalentTaskDetailActivity> create(
      Provider<TalentTaskApplyDetailPresenterImpl> mDetailPresenterProvider,
      Provider<TalentTaskEditPresenterImpl> mEditPresenterProvider,
      Provider<GetTaskAwardPresenter> mAwardPresenterProvider) {
    return new TalentTaskDetailActivity_MembersInjector(mDetailPresenterProvider, mEditPresenterProvider, mAwardPresenterProvider);
  }

  @Override
  public void injectMembers(TalentTaskDetailActivity instance) {
    // A null target fails here, before any provider is asked, so no presenter is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection. Whether the activity gets a new presenter or a shared
    // one depends on how the provider is bound.
    instance.mDetailPresenter = mDetailPresenterProvider.get();
    instance.mEditPresenter = mEditPresenterProvider.get();
    instance.mAwardPresenter = mAwardPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check on instance here, so a null activity throws
   * NullPointerException at the assignment.
   */
  public static void injectMDetailPresenter(TalentTaskDetailActivity instance, Provider<TalentTaskApplyDetailPresenterImpl> mDetailPresenterProvider) {
    instance.mDetailPresenter = mDetailPresenterProvider.get();
  }

  public static void injectMEditPresenter(TalentTaskDetailActivity instance, Provider<TalentTaskEditPresenterImpl> mEditPresenterProvider) {
    instance.mEditPresenter = mEditPresenterProvider.get();
  }

  public static void injectMAwardPresenter(TalentTaskDetailActivity instance, Provider<GetTaskAwardPresenter> mAwardPresenterProvider) {
    instance.mAwardPresenter = mAwardPresenterProvider.get();
  }
}
