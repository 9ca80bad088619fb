/*
 * Dagger factory for TalentTaskApplyDetailMapper. It holds a members injector plus providers for
 * the address, task and article-detail mappers. On each get call it pulls one of each from the
 * providers, passes them to the package-private constructor in that order, and injects members
 * into the new instance. The static create method builds the factory from the same four arguments.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskApplyDetailMapper_Factory implements Factory<TalentTaskApplyDetailMapper> {
  private final MembersInjector<TalentTaskApplyDetailMapper>
      talentTaskApplyDetailMapperMembersInjector;

  private final Provider<TalentAddressMapper> addressMapperProvider;

  private final Provider<TalentTaskMapper> taskMapperProvider;

  /**
   * Supplies the nested ArticleDetailMapper, which becomes the constructor's third argument, named
   * mapper there.
   */
  private final Provider<TalentTaskApplyDetailMapper.ArticleDetailMapper> mapperProvider;

  public TalentTaskApplyDetailMapper_Factory(
      MembersInjector<TalentTaskApplyDetailMapper> talentTaskApplyDetailMapperMembersInjector,
      Provider<TalentAddressMapper> addressMapperProvider,
      Provider<TalentTaskMapper> taskMapperProvider,
      Provider<TalentTaskApplyDetailMapper.ArticleDetailMapper> mapperProvider) {
    // Each assert guards one argument, and only when assertions are enabled at run time.
    assert talentTaskApplyDetailMapperMembersInjector != null;
    this.talentTaskApplyDetailMapperMembersInjector = talentTaskApplyDetailMapperMembersInjector;
    assert addressMapperProvider != null;
    this.addressMapperProvider = addressMapperProvider;
    assert taskMapperProvider != null;
    this.taskMapperProvider = taskMapperProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TalentTaskApplyDetailMapper get() {
    // The order of the provider calls matches the constructor's parameter order: address, task,
    // then article detail.
    return MembersInjectors.injectMembers(
        talentTaskApplyDetailMapperMembersInjector,
        new TalentTaskApplyDetailMapper(
            addressMapperProvider.get(), taskMapperProvider.get(), mapperProvider.get()));
  }

  public static Factory<TalentTaskApplyDetailMapper> create(
      MembersInjector<TalentTaskApplyDetailMapper> talentTaskApplyDetailMapperMembersInjector,
      Provider<TalentAddressMapper> addressMapperProvider,
      Provider<TalentTaskMapper> taskMapperProvider,
      Provider<TalentTaskApplyDetailMapper.ArticleDetailMapper> mapperProvider) {
    return new TalentTaskApplyDetailMapper_Factory(
        talentTaskApplyDetailMapperMembersInjector,
        addressMapperProvider,
        taskMapperProvider,
        mapperProvider);
  }
}
