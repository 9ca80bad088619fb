/*
 * Creates TalentTaskApplyDetailPresenterImpl instances for injection, pairing a provider for the
 * named use case and one for the detail mapper with a members injector. Each get() builds a fresh
 * presenter from the two provider results, then applies member injection before returning it.
 * create() is a static shortcut to the constructor.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskApplyDetailModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskApplyDetailMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskApplyDetailPresenterImpl_Factory implements Factory<TalentTaskApplyDetailPresenterImpl> {
  /**
   * Run on each new presenter so that any injected fields or methods are filled in after the
   * constructor.
   */
  private final MembersInjector<TalentTaskApplyDetailPresenterImpl> talentTaskApplyDetailPresenterImplMembersInjector;

  /**
   * Supplies the use case passed first to the presenter constructor.
   */
  private final Provider<UseCase<String, TalentTaskApplyDetailModel>> useCaseProvider;

  private final Provider<TalentTaskApplyDetailMapper> mapperProvider;

  public TalentTaskApplyDetailPresenterImpl_Factory(
      MembersInjector<TalentTaskApplyDetailPresenterImpl> talentTaskApplyDetailPresenterImplMembersInjector,
      Provider<UseCase<String, TalentTaskApplyDetailModel>> useCaseProvider, 
      Provider<TalentTaskApplyDetailMapper> mapperProvider) {
    // These null checks only take effect when Java assertions are enabled.
    assert talentTaskApplyDetailPresenterImplMembersInjector != null;
    this.talentTaskApplyDetailPresenterImplMembersInjector = talentTaskApplyDetailPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TalentTaskApplyDetailPresenterImpl get() {
    // Constructor injection happens first and member injection second, so members are set on an
    // object that is already built.
    return MembersInjectors.injectMembers(
        talentTaskApplyDetailPresenterImplMembersInjector,
        new TalentTaskApplyDetailPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<TalentTaskApplyDetailPresenterImpl> create(
      MembersInjector<TalentTaskApplyDetailPresenterImpl> talentTaskApplyDetailPresenterImplMembersInjector,
      Provider<UseCase<String, TalentTaskApplyDetailModel>> useCaseProvider, 
      Provider<TalentTaskApplyDetailMapper> mapperProvider) {
    return new TalentTaskApplyDetailPresenterImpl_Factory(
        talentTaskApplyDetailPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
