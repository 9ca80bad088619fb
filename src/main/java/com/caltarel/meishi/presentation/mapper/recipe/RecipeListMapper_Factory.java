package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds RecipeListMapper instances for the injector. Each get call takes a RecipeMapper and a
 * FoodMaterialAndCureMapper from their providers, in constructor order. It constructs the list
 * mapper and applies member injection before returning it. create wraps the constructor with the
 * same arguments.
 */
public final class RecipeListMapper_Factory implements Factory<RecipeListMapper> {
  private final MembersInjector<RecipeListMapper> recipeListMapperMembersInjector;
  private final Provider<RecipeMapper> listItemMapperProvider;
  private final Provider<FoodMaterialAndCureMapper> fMapperProvider;

  public RecipeListMapper_Factory(
      MembersInjector<RecipeListMapper> recipeListMapperMembersInjector,
      Provider<RecipeMapper> listItemMapperProvider,
      Provider<FoodMaterialAndCureMapper> fMapperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails when get runs.
    assert recipeListMapperMembersInjector != null;
    this.recipeListMapperMembersInjector = recipeListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
    assert fMapperProvider != null;
    this.fMapperProvider = fMapperProvider;
  }

  @Override
  public RecipeListMapper get() {
    // The RecipeMapper obtained here serves as both the base item mapper and the mapper for
    // recommendations. Member injection runs after construction.
    return MembersInjectors.injectMembers(
        recipeListMapperMembersInjector,
        new RecipeListMapper(listItemMapperProvider.get(), fMapperProvider.get()));
  }

  public static Factory<RecipeListMapper> create(
      MembersInjector<RecipeListMapper> recipeListMapperMembersInjector,
      Provider<RecipeMapper> listItemMapperProvider,
      Provider<FoodMaterialAndCureMapper> fMapperProvider) {
    return new RecipeListMapper_Factory(
        recipeListMapperMembersInjector, listItemMapperProvider, fMapperProvider);
  }
}
