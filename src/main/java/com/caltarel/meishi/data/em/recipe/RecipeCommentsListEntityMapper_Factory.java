/*
 * Dagger factory that, on each get call, takes a RecipeCommentsEntityMapper from its provider as
 * the per-item mapper. It builds a new RecipeCommentsListEntityMapper around it and runs the
 * members injector on it before returning it. The mapper's constructor is protected, which this
 * factory can reach only because it sits in the same package.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCommentsListEntityMapper_Factory
    implements Factory<RecipeCommentsListEntityMapper> {
  private final MembersInjector<RecipeCommentsListEntityMapper>
      recipeCommentsListEntityMapperMembersInjector;

  private final Provider<RecipeCommentsEntityMapper> listItemMapperProvider;

  public RecipeCommentsListEntityMapper_Factory(
      MembersInjector<RecipeCommentsListEntityMapper>
          recipeCommentsListEntityMapperMembersInjector,
      Provider<RecipeCommentsEntityMapper> listItemMapperProvider) {
    // Checked only when Java assertions are enabled; otherwise a null argument is kept as is.
    assert recipeCommentsListEntityMapperMembersInjector != null;
    this.recipeCommentsListEntityMapperMembersInjector =
        recipeCommentsListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public RecipeCommentsListEntityMapper get() {
    return MembersInjectors.injectMembers(
        recipeCommentsListEntityMapperMembersInjector,
        new RecipeCommentsListEntityMapper(listItemMapperProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor.
   */
  public static Factory<RecipeCommentsListEntityMapper> create(
      MembersInjector<RecipeCommentsListEntityMapper>
          recipeCommentsListEntityMapperMembersInjector,
      Provider<RecipeCommentsEntityMapper> listItemMapperProvider) {
    return new RecipeCommentsListEntityMapper_Factory(
        recipeCommentsListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
