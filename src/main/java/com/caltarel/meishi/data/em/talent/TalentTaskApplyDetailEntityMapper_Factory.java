/*
 * Dagger factory for TalentTaskApplyDetailEntityMapper. It holds a provider for each of the three
 * constructor arguments (address mapper, task mapper and nested article detail mapper) plus a
 * members injector. A call to get() asks each provider for a value in constructor-argument order
 * and builds the mapper. It then passes the mapper through the members injector before returning
 * it.
 */
package com.caltarel.meishi.data.em.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentTaskApplyDetailEntityMapper_Factory
    implements Factory<TalentTaskApplyDetailEntityMapper> {
  private final MembersInjector<TalentTaskApplyDetailEntityMapper>
      talentTaskApplyDetailEntityMapperMembersInjector;
  private final Provider<TalentAddressEntityMapper> addressMapperProvider;
  private final Provider<TalentTaskEntityMapper> taskMapperProvider;
  /**
   * Supplies the nested ArticleDetailMapper, which becomes the constructor's third argument.
   */
  private final Provider<TalentTaskApplyDetailEntityMapper.ArticleDetailMapper> mapperProvider;

  public TalentTaskApplyDetailEntityMapper_Factory(
      MembersInjector<TalentTaskApplyDetailEntityMapper>
          talentTaskApplyDetailEntityMapperMembersInjector,
      Provider<TalentAddressEntityMapper> addressMapperProvider,
      Provider<TalentTaskEntityMapper> taskMapperProvider,
      Provider<TalentTaskApplyDetailEntityMapper.ArticleDetailMapper> mapperProvider) {
    // These null checks apply only with assertions enabled; without them a null provider shows up
    // as a NullPointerException when get() is called.
    assert talentTaskApplyDetailEntityMapperMembersInjector != null;
    this.talentTaskApplyDetailEntityMapperMembersInjector =
        talentTaskApplyDetailEntityMapperMembersInjector;
    assert addressMapperProvider != null;
    this.addressMapperProvider = addressMapperProvider;
    assert taskMapperProvider != null;
    this.taskMapperProvider = taskMapperProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The factory keeps no instance between calls, so each get() returns a new mapper.
   */
  @Override
  public TalentTaskApplyDetailEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentTaskApplyDetailEntityMapperMembersInjector,
        new TalentTaskApplyDetailEntityMapper(
            addressMapperProvider.get(), taskMapperProvider.get(), mapperProvider.get()));
  }

  /**
   * Forwards all four arguments unchanged to the constructor.
   */
  public static Factory<TalentTaskApplyDetailEntityMapper> create(
      MembersInjector<TalentTaskApplyDetailEntityMapper>
          talentTaskApplyDetailEntityMapperMembersInjector,
      Provider<TalentAddressEntityMapper> addressMapperProvider,
      Provider<TalentTaskEntityMapper> taskMapperProvider,
      Provider<TalentTaskApplyDetailEntityMapper.ArticleDetailMapper> mapperProvider) {
    return new TalentTaskApplyDetailEntityMapper_Factory(
        talentTaskApplyDetailEntityMapperMembersInjector,
        addressMapperProvider,
        taskMapperProvider,
        mapperProvider);
  }
}
