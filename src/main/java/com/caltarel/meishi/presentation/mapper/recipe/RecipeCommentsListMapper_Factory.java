/*
 * Builds RecipeCommentsListMapper instances for the injector. Each get call takes a
 * RecipeCommentsMapper from its provider, passes it to the constructor, and runs member injection
 * on the new object before returning it. The static create method only wraps the constructor.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCommentsListMapper_Factory implements Factory<RecipeCommentsListMapper> {
  private final MembersInjector<RecipeCommentsListMapper> recipeCommentsListMapperMembersInjector;
  private final Provider<RecipeCommentsMapper> listItemMapperProvider;

  public RecipeCommentsListMapper_Factory(
      MembersInjector<RecipeCommentsListMapper> recipeCommentsListMapperMembersInjector,
      Provider<RecipeCommentsMapper> listItemMapperProvider) {
    // These checks run only when Java assertions are enabled. Without them a null argument is
    // stored and fails later, in get.
    assert recipeCommentsListMapperMembersInjector != null;
    this.recipeCommentsListMapperMembersInjector = recipeCommentsListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public RecipeCommentsListMapper get() {
    // The constructor runs first and member injection second, so injected fields are set only
    // after construction. The item mapper is whatever the provider returns on this call.
    return MembersInjectors.injectMembers(
        recipeCommentsListMapperMembersInjector,
        new RecipeCommentsListMapper(listItemMapperProvider.get()));
  }

  public static Factory<RecipeCommentsListMapper> create(
      MembersInjector<RecipeCommentsListMapper> recipeCommentsListMapperMembersInjector,
      Provider<RecipeCommentsMapper> listItemMapperProvider) {
    return new RecipeCommentsListMapper_Factory(
        recipeCommentsListMapperMembersInjector, listItemMapperProvider);
  }
}
