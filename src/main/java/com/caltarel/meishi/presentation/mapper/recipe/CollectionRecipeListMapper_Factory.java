/*
 * Creates CollectionRecipeListMapper instances: every get() draws a RecipeMapper from its
 * provider, builds the mapper with it, and lets the members injector process the new object before
 * returning it. The factory keeps only the injector and the provider, both fixed in the
 * constructor, and create builds the factory from the same two arguments.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionRecipeListMapper_Factory implements Factory<CollectionRecipeListMapper> {
  private final MembersInjector<CollectionRecipeListMapper> collectionRecipeListMapperMembersInjector;

  private final Provider<RecipeMapper> listItemMapperProvider;

  public CollectionRecipeListMapper_Factory(
      MembersInjector<CollectionRecipeListMapper> collectionRecipeListMapperMembersInjector,
      Provider<RecipeMapper> listItemMapperProvider) {
    // These assertions are checked only when assertions are enabled, so in normal runs a null here
    // fails later in get().
    assert collectionRecipeListMapperMembersInjector != null;
    this.collectionRecipeListMapperMembersInjector = collectionRecipeListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public CollectionRecipeListMapper get() {
    return MembersInjectors.injectMembers(
        collectionRecipeListMapperMembersInjector,
        new CollectionRecipeListMapper(listItemMapperProvider.get()));
  }

  public static Factory<CollectionRecipeListMapper> create(
      MembersInjector<CollectionRecipeListMapper> collectionRecipeListMapperMembersInjector,
      Provider<RecipeMapper> listItemMapperProvider) {
    return new CollectionRecipeListMapper_Factory(
        collectionRecipeListMapperMembersInjector, listItemMapperProvider);
  }
}
