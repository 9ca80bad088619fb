/*
 * Dagger factory for TalentArticleListEntityMapper. It holds providers for the item mapper and the
 * user mapper, along with a members injector. Each get() obtains both dependencies and calls the
 * protected constructor, which it can reach because it shares the package. It then passes the new
 * instance through the members injector before returning it.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleListEntityMapper_Factory
    implements Factory<TalentArticleListEntityMapper> {
  private final MembersInjector<TalentArticleListEntityMapper>
      talentArticleListEntityMapperMembersInjector;
  private final Provider<TalentArticleEntityMapper> listItemMapperProvider;
  private final Provider<UserEntityMapper> uMapperProvider;

  public TalentArticleListEntityMapper_Factory(
      MembersInjector<TalentArticleListEntityMapper>
          talentArticleListEntityMapperMembersInjector,
      Provider<TalentArticleEntityMapper> listItemMapperProvider,
      Provider<UserEntityMapper> uMapperProvider) {
    // Assertions are evaluated only when enabled, so in normal runs these checks do nothing and a
    // null provider fails later in get().
    assert talentArticleListEntityMapperMembersInjector != null;
    this.talentArticleListEntityMapperMembersInjector =
        talentArticleListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public TalentArticleListEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentArticleListEntityMapperMembersInjector,
        new TalentArticleListEntityMapper(listItemMapperProvider.get(), uMapperProvider.get()));
  }

  /**
   * Static shortcut that forwards all three arguments unchanged to the constructor.
   */
  public static Factory<TalentArticleListEntityMapper> create(
      MembersInjector<TalentArticleListEntityMapper>
          talentArticleListEntityMapperMembersInjector,
      Provider<TalentArticleEntityMapper> listItemMapperProvider,
      Provider<UserEntityMapper> uMapperProvider) {
    return new TalentArticleListEntityMapper_Factory(
        talentArticleListEntityMapperMembersInjector, listItemMapperProvider, uMapperProvider);
  }
}
