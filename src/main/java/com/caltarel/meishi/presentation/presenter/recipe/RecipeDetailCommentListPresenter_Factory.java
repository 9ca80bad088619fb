/*
 * Builds RecipeDetailCommentListPresenter instances for dependency injection. The constructor
 * keeps a members injector and two providers. Each get() call asks the providers for a comments
 * use case and a mapper, passes them to the presenter's constructor, then hands the new object to
 * the members injector so its injectable fields and methods are set before it is returned. The
 * static create method wraps the same three arguments in a new factory and returns it as a
 * Factory.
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

public final class RecipeDetailCommentListPresenter_Factory implements Factory<RecipeDetailCommentListPresenter> {
  private final MembersInjector<RecipeDetailCommentListPresenter> recipeDetailCommentListPresenterMembersInjector;
  private final Provider<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>> useCaseProvider;
  private final Provider<RecipeCommentsListMapper> pageListMapperProvider;

  public RecipeDetailCommentListPresenter_Factory(
      MembersInjector<RecipeDetailCommentListPresenter> recipeDetailCommentListPresenterMembersInjector,
      Provider<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>> useCaseProvider,
      Provider<RecipeCommentsListMapper> pageListMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, a null
    // argument is stored as is and fails later, when get() dereferences it.
    assert recipeDetailCommentListPresenterMembersInjector != null;
    this.recipeDetailCommentListPresenterMembersInjector = recipeDetailCommentListPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert pageListMapperProvider != null;
    this.pageListMapperProvider = pageListMapperProvider;
  }

  @Override
  public RecipeDetailCommentListPresenter get() {
    // Construction happens before member injection, so fields filled by the members injector are
    // not yet set while the presenter's constructor runs. Both providers are queried again on
    // every call.
    return MembersInjectors.injectMembers(
        recipeDetailCommentListPresenterMembersInjector, new RecipeDetailCommentListPresenter(useCaseProvider.get(), pageListMapperProvider.get()));
  }

  public static Factory<RecipeDetailCommentListPresenter> create(
      MembersInjector<RecipeDetailCommentListPresenter> recipeDetailCommentListPresenterMembersInjector,
      Provider<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>> useCaseProvider,
      Provider<RecipeCommentsListMapper> pageListMapperProvider) {
    return new RecipeDetailCommentListPresenter_Factory(recipeDetailCommentListPresenterMembersInjector, useCaseProvider, pageListMapperProvider);
  }
}
