/*
 * Builds GoodsSortSecondEntityMapper objects. Each get() takes a JumpObjectEntityMapper from its
 * provider, constructs the second-level mapper with it, runs the stored members injector on it,
 * and returns it. The static create method forwards the same two arguments to the constructor.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsSortSecondEntityMapper_Factory
    implements Factory<GoodsSortSecondEntityMapper> {
  private final MembersInjector<GoodsSortSecondEntityMapper>
      goodsSortSecondEntityMapperMembersInjector;

  /**
   * Provides the jump-object mapper used for each second-level item's jump target. It is queried
   * once for each mapper built.
   */
  private final Provider<JumpObjectEntityMapper> jMapperProvider;

  public GoodsSortSecondEntityMapper_Factory(
      MembersInjector<GoodsSortSecondEntityMapper> goodsSortSecondEntityMapperMembersInjector,
      Provider<JumpObjectEntityMapper> jMapperProvider) {
    assert goodsSortSecondEntityMapperMembersInjector != null;
    this.goodsSortSecondEntityMapperMembersInjector =
        goodsSortSecondEntityMapperMembersInjector;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
  }

  /**
   * Each call yields a new GoodsSortSecondEntityMapper and a new provider request. Any instance
   * sharing comes from how this factory is wrapped, not from the factory itself.
   */
  @Override
  public GoodsSortSecondEntityMapper get() {
    return MembersInjectors.injectMembers(
        goodsSortSecondEntityMapperMembersInjector,
        new GoodsSortSecondEntityMapper(jMapperProvider.get()));
  }

  /**
   * Plain static forwarder; the parameters are in constructor order.
   */
  public static Factory<GoodsSortSecondEntityMapper> create(
      MembersInjector<GoodsSortSecondEntityMapper> goodsSortSecondEntityMapperMembersInjector,
      Provider<JumpObjectEntityMapper> jMapperProvider) {
    return new GoodsSortSecondEntityMapper_Factory(
        goodsSortSecondEntityMapperMembersInjector, jMapperProvider);
  }
}
