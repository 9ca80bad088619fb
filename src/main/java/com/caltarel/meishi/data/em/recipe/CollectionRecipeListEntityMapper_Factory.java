/*
 * Supplies CollectionRecipeListEntityMapper instances to Dagger. get() takes a RecipeEntityMapper
 * from the provider, builds the collection mapper with it and runs it through the members
 * injector, which hands back the same object. get() itself makes a new mapper on every call; the
 * @Singleton on the class is not enforced in this factory.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionRecipeListEntityMapper_Factory implements Factory<CollectionRecipeListEntityMapper> {
  private final MembersInjector<CollectionRecipeListEntityMapper> collectionRecipeListEntityMapperMembersInjector;

  /**
   * Called once per get(); its result reaches the base class through super(itemMapper).
   */
  private final Provider<RecipeEntityMapper> itemMapperProvider;

  public CollectionRecipeListEntityMapper_Factory(
      MembersInjector<CollectionRecipeListEntityMapper> collectionRecipeListEntityMapperMembersInjector,
      Provider<RecipeEntityMapper> itemMapperProvider) {
    assert collectionRecipeListEntityMapperMembersInjector != null;
    this.collectionRecipeListEntityMapperMembersInjector = collectionRecipeListEntityMapperMembersInjector;
    assert itemMapperProvider != null;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public CollectionRecipeListEntityMapper get() {
    return MembersInjectors.injectMembers(
        collectionRecipeListEntityMapperMembersInjector,
        new CollectionRecipeListEntityMapper(itemMapperProvider.get()));
  }

  public static Factory<CollectionRecipeListEntityMapper> create(
      MembersInjector<CollectionRecipeListEntityMapper> collectionRecipeListEntityMapperMembersInjector,
      Provider<RecipeEntityMapper> itemMapperProvider) {
    return new CollectionRecipeListEntityMapper_Factory(
        collectionRecipeListEntityMapperMembersInjector, itemMapperProvider);
  }
}
