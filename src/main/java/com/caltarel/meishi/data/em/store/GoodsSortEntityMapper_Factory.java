/*
 * Builds GoodsSortEntityMapper objects for the injector. It holds one Provider for each of the
 * three constructor dependencies plus a MembersInjector. Each get() queries the providers, calls
 * the constructor, then runs member injection on the new mapper. create takes the same four
 * arguments in the same order as the constructor.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsSortEntityMapper_Factory implements Factory<GoodsSortEntityMapper> {
  private final MembersInjector<GoodsSortEntityMapper> goodsSortEntityMapperMembersInjector;

  /**
   * Supplies the second-level sort mapper, which handles the child items of each first-level sort.
   */
  private final Provider<GoodsSortSecondEntityMapper> gSMapperProvider;

  /**
   * The image and jump-object providers feed the cover-image and jump conversions. They are stored
   * separately, so each can resolve to whatever binding the graph holds.
   */
  private final Provider<ImageEntityMapper> iMapperProvider;

  private final Provider<JumpObjectEntityMapper> jMapperProvider;

  public GoodsSortEntityMapper_Factory(
      MembersInjector<GoodsSortEntityMapper> goodsSortEntityMapperMembersInjector,
      Provider<GoodsSortSecondEntityMapper> gSMapperProvider,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<JumpObjectEntityMapper> jMapperProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException on the first get().
    assert goodsSortEntityMapperMembersInjector != null;
    this.goodsSortEntityMapperMembersInjector = goodsSortEntityMapperMembersInjector;
    assert gSMapperProvider != null;
    this.gSMapperProvider = gSMapperProvider;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
  }

  /**
   * Creates a fresh mapper per call. The providers are evaluated left to right, second-level
   * mapper first and jump-object mapper last, before the constructor runs.
   */
  @Override
  public GoodsSortEntityMapper get() {
    return MembersInjectors.injectMembers(
        goodsSortEntityMapperMembersInjector,
        new GoodsSortEntityMapper(
            gSMapperProvider.get(), iMapperProvider.get(), jMapperProvider.get()));
  }

  /**
   * Static forwarder to the constructor. Argument order must stay in step with the constructor and
   * with the positions used in get().
   */
  public static Factory<GoodsSortEntityMapper> create(
      MembersInjector<GoodsSortEntityMapper> goodsSortEntityMapperMembersInjector,
      Provider<GoodsSortSecondEntityMapper> gSMapperProvider,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<JumpObjectEntityMapper> jMapperProvider) {
    return new GoodsSortEntityMapper_Factory(
        goodsSortEntityMapperMembersInjector, gSMapperProvider, iMapperProvider, jMapperProvider);
  }
}
