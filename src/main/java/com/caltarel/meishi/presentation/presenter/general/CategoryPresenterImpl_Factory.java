/*
 * Creates CategoryPresenterImpl objects for Dagger from a use case provider, a mapper provider and
 * a members injector. get() builds the presenter with fresh provider values and then runs member
 * injection on it. The static create method only wraps the constructor.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.CategoryModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.CategoryMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class CategoryPresenterImpl_Factory implements Factory<CategoryPresenterImpl> {
  private final MembersInjector<CategoryPresenterImpl> categoryPresenterImplMembersInjector;

  private final Provider<UseCase<Object, List<CategoryModel>>> useCaseProvider;

  private final Provider<CategoryMapper> cMapperProvider;

  public CategoryPresenterImpl_Factory(
      MembersInjector<CategoryPresenterImpl> categoryPresenterImplMembersInjector,
      Provider<UseCase<Object, List<CategoryModel>>> useCaseProvider,
      Provider<CategoryMapper> cMapperProvider) {
    // Each assert is evaluated only with assertions enabled. Without them, null providers are
    // accepted here and cause a NullPointerException on the first get().
    assert categoryPresenterImplMembersInjector != null;
    this.categoryPresenterImplMembersInjector = categoryPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert cMapperProvider != null;
    this.cMapperProvider = cMapperProvider;
  }

  @Override
  public CategoryPresenterImpl get() {
    // The constructor runs before member injection. Injected fields are therefore not yet set
    // while CategoryPresenterImpl's constructor executes.
    return MembersInjectors.injectMembers(
        categoryPresenterImplMembersInjector,
        new CategoryPresenterImpl(useCaseProvider.get(), cMapperProvider.get()));
  }

  public static Factory<CategoryPresenterImpl> create(
      MembersInjector<CategoryPresenterImpl> categoryPresenterImplMembersInjector,
      Provider<UseCase<Object, List<CategoryModel>>> useCaseProvider,
      Provider<CategoryMapper> cMapperProvider) {
    // Same arguments as the constructor, returned as a Factory<CategoryPresenterImpl>.
    return new CategoryPresenterImpl_Factory(
        categoryPresenterImplMembersInjector, useCaseProvider, cMapperProvider);
  }
}
