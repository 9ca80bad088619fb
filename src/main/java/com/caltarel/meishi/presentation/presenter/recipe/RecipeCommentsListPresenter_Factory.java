/*
 * Builds RecipeCommentsListPresenter instances. Each get() call takes one use case and one
 * RecipeCommentsListMapper from their providers, passes both to the constructor and runs the
 * members injector on the result before returning it. The providers and injector are fixed in
 * final fields, so every presenter from one factory comes from the same sources. The dependencies
 * reach the presenter in the order the constructor lists them.
 */
package com.caltarel.meishi.presentation.presenter.recipe;

import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCommentsListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecipeCommentsListPresenter_Factory implements Factory<RecipeCommentsListPresenter> {
  private final MembersInjector<RecipeCommentsListPresenter> recipeCommentsListPresenterMembersInjector;

  private final Provider<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>> useCaseProvider;

  /**
   * Source of the mapper that the base class uses to turn each fetched model into a
   * RecipeCommentsList.
   */
  private final Provider<RecipeCommentsListMapper> pageListMapperProvider;

  public RecipeCommentsListPresenter_Factory(
      MembersInjector<RecipeCommentsListPresenter> recipeCommentsListPresenterMembersInjector,
      Provider<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>> useCaseProvider,
      Provider<RecipeCommentsListMapper> pageListMapperProvider) {
    // Enforced only when the JVM has assertions turned on; with them off, nulls are stored and
    // cause a failure later in get().
    assert recipeCommentsListPresenterMembersInjector != null;
    this.recipeCommentsListPresenterMembersInjector = recipeCommentsListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public RecipeCommentsListPresenter get() {
    return MembersInjectors.injectMembers(
        recipeCommentsListPresenterMembersInjector,
        new RecipeCommentsListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  /**
   * Static factory method doing what the constructor does, typed as Factory.
   */
  public static Factory<RecipeCommentsListPresenter> create(
      MembersInjector<RecipeCommentsListPresenter> recipeCommentsListPresenterMembersInjector,
      Provider<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>> useCaseProvider,
      Provider<RecipeCommentsListMapper> pageListMapperProvider) {
    return new RecipeCommentsListPresenter_Factory(
        recipeCommentsListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
