/*
 * Produces GoodsDetailMapper.RelateRecipeMapper objects for Dagger. The mapper has a no-argument
 * constructor, so get() creates one, lets the stored members injector fill any injected fields,
 * and returns it.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsDetailMapper_RelateRecipeMapper_Factory
        implements Factory<GoodsDetailMapper.RelateRecipeMapper> {
  private final MembersInjector<GoodsDetailMapper.RelateRecipeMapper> relateRecipeMapperMembersInjector;

  public GoodsDetailMapper_RelateRecipeMapper_Factory(
      MembersInjector<GoodsDetailMapper.RelateRecipeMapper> relateRecipeMapperMembersInjector) {
    // The assert is checked only when assertions are on, so in normal runs a null injector passes
    // through.
    assert relateRecipeMapperMembersInjector != null;
    this.relateRecipeMapperMembersInjector = relateRecipeMapperMembersInjector;
  }

  @Override
  public GoodsDetailMapper.RelateRecipeMapper get() {
    // There is no caching here, and each get() call returns a separate instance.
    return MembersInjectors.injectMembers(
        relateRecipeMapperMembersInjector, new GoodsDetailMapper.RelateRecipeMapper());
  }

  public static Factory<GoodsDetailMapper.RelateRecipeMapper> create(
      MembersInjector<GoodsDetailMapper.RelateRecipeMapper> relateRecipeMapperMembersInjector) {
    return new GoodsDetailMapper_RelateRecipeMapper_Factory(relateRecipeMapperMembersInjector);
  }
}
