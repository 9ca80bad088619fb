/*
 * Builds TalentTaskDeletePresenterImpl objects for injection from one use case provider and a
 * members injector. It creates a new presenter for each get() call and then injects its members.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskDeletePresenterImpl_Factory implements Factory<TalentTaskDeletePresenterImpl> {
  /**
   * Fills injected members on each presenter after it is constructed.
   */
  private final MembersInjector<TalentTaskDeletePresenterImpl> talentTaskDeletePresenterImplMembersInjector;

  private final Provider<UseCase<TaskEditor, Response>> useCaseProvider;

  public TalentTaskDeletePresenterImpl_Factory(
      MembersInjector<TalentTaskDeletePresenterImpl> talentTaskDeletePresenterImplMembersInjector,
      Provider<UseCase<TaskEditor, Response>> useCaseProvider) {
    // Enforced only when Java assertions are enabled.
    assert talentTaskDeletePresenterImplMembersInjector != null;
    this.talentTaskDeletePresenterImplMembersInjector = talentTaskDeletePresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TalentTaskDeletePresenterImpl get() {
    // The use case provider is queried on every call, so no presenter is reused. The instance
    // returned is the one that member injection was applied to.
    return MembersInjectors.injectMembers(
        talentTaskDeletePresenterImplMembersInjector,
        new TalentTaskDeletePresenterImpl(useCaseProvider.get()));
  }

  public static Factory<TalentTaskDeletePresenterImpl> create(
      MembersInjector<TalentTaskDeletePresenterImpl> talentTaskDeletePresenterImplMembersInjector,
      Provider<UseCase<TaskEditor, Response>> useCaseProvider) {
    // Static entry point equivalent to calling the constructor directly.
    return new TalentTaskDeletePresenterImpl_Factory(
        talentTaskDeletePresenterImplMembersInjector, useCaseProvider);
  }
}
