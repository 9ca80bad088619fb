/*
 * Creates TalentArticleEditEntityMapper instances. get() uses the no-argument constructor and runs
 * the held members injector on each new mapper before returning it.
 */
package com.caltarel.meishi.data.em.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TalentArticleEditEntityMapper_Factory implements Factory<TalentArticleEditEntityMapper> {
  private final MembersInjector<TalentArticleEditEntityMapper> talentArticleEditEntityMapperMembersInjector;

  public TalentArticleEditEntityMapper_Factory(
      MembersInjector<TalentArticleEditEntityMapper> talentArticleEditEntityMapperMembersInjector) {
    // This null check only takes effect when the JVM runs with assertions enabled.
    assert talentArticleEditEntityMapperMembersInjector != null;
    this.talentArticleEditEntityMapperMembersInjector = talentArticleEditEntityMapperMembersInjector;
  }

  @Override
  public TalentArticleEditEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentArticleEditEntityMapperMembersInjector, new TalentArticleEditEntityMapper());
  }

  /**
   * Static helper with the same effect as calling the constructor with the same injector.
   */
  public static Factory<TalentArticleEditEntityMapper> create(
      MembersInjector<TalentArticleEditEntityMapper> talentArticleEditEntityMapperMembersInjector) {
    return new TalentArticleEditEntityMapper_Factory(talentArticleEditEntityMapperMembersInjector);
  }
}
