/*
 * Builds TalentApplyPresenterImpl instances for Dagger. Each get() call takes a use case and a
 * result mapper from the providers, calls the package-private constructor (reachable here because
 * this factory sits in the same package), and then applies the members injector before returning
 * the presenter. The static create method only wraps the constructor.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TalentApplyResultModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentApplyResultMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentApplyPresenterImpl_Factory implements Factory<TalentApplyPresenterImpl> {
  private final MembersInjector<TalentApplyPresenterImpl> talentApplyPresenterImplMembersInjector;

  private final Provider<UseCase<TalentApplyEditor, TalentApplyResultModel>> useCaseProvider;

  private final Provider<TalentApplyResultMapper> mapperProvider;

  public TalentApplyPresenterImpl_Factory(
      MembersInjector<TalentApplyPresenterImpl> talentApplyPresenterImplMembersInjector,
      Provider<UseCase<TalentApplyEditor, TalentApplyResultModel>> useCaseProvider,
      Provider<TalentApplyResultMapper> mapperProvider) {
    // The null checks are assert statements, so they only take effect when assertions are enabled;
    // otherwise a null provider fails with a NullPointerException on the first get().
    assert talentApplyPresenterImplMembersInjector != null;
    this.talentApplyPresenterImplMembersInjector = talentApplyPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TalentApplyPresenterImpl get() {
    // Each call builds a new presenter. Members injection runs after the constructor, so injected
    // members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        talentApplyPresenterImplMembersInjector,
        new TalentApplyPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<TalentApplyPresenterImpl> create(
      MembersInjector<TalentApplyPresenterImpl> talentApplyPresenterImplMembersInjector,
      Provider<UseCase<TalentApplyEditor, TalentApplyResultModel>> useCaseProvider,
      Provider<TalentApplyResultMapper> mapperProvider) {
    return new TalentApplyPresenterImpl_Factory(
        talentApplyPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
