/*
 * Builds GoodsDetailEntityMapper.RelateRecipeMapper instances for dependency injection. The
 * no-argument constructor creates each object, and the stored members injector then completes it
 * before get() returns it.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsDetailEntityMapper_RelateRecipeMapper_Factory
    implements Factory<GoodsDetailEntityMapper.RelateRecipeMapper> {
  private final MembersInjector<GoodsDetailEntityMapper.RelateRecipeMapper>
      relateRecipeMapperMembersInjector;

  public GoodsDetailEntityMapper_RelateRecipeMapper_Factory(
      MembersInjector<GoodsDetailEntityMapper.RelateRecipeMapper>
          relateRecipeMapperMembersInjector) {
    // This assert only runs when assertions are enabled. With them off, a null injector is stored
    // unchecked.
    assert relateRecipeMapperMembersInjector != null;
    this.relateRecipeMapperMembersInjector = relateRecipeMapperMembersInjector;
  }

  @Override
  public GoodsDetailEntityMapper.RelateRecipeMapper get() {
    // Each call returns a new RelateRecipeMapper. Nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        relateRecipeMapperMembersInjector, new GoodsDetailEntityMapper.RelateRecipeMapper());
  }

  public static Factory<GoodsDetailEntityMapper.RelateRecipeMapper> create(
      MembersInjector<GoodsDetailEntityMapper.RelateRecipeMapper>
          relateRecipeMapperMembersInjector) {
    // Forwards straight to the constructor and adds no logic of its own.
    return new GoodsDetailEntityMapper_RelateRecipeMapper_Factory(
        relateRecipeMapperMembersInjector);
  }
}
