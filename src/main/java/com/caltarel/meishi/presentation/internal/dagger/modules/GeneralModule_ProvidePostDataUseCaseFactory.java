/*
 * Supplies UseCase<PostEditor, Response> by taking a PostDataUseCase from its provider on each
 * get() and passing it to providePostDataUseCase. The factory keeps no result between calls.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.PostDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<PostEditor, Response> through GeneralModule.providePostDataUseCase.
 */
public final class GeneralModule_ProvidePostDataUseCaseFactory implements Factory<UseCase<PostEditor, Response>> {
  private final GeneralModule module;
  private final Provider<PostDataUseCase> postDataUseCaseProvider;

  /**
   * The asserts catch null arguments only with JVM assertions enabled. Otherwise the failure
   * appears in get() as a NullPointerException.
   */
  public GeneralModule_ProvidePostDataUseCaseFactory(GeneralModule module, Provider<PostDataUseCase> postDataUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert postDataUseCaseProvider != null;
    this.postDataUseCaseProvider = postDataUseCaseProvider;
  }

  /**
   * The module's return value is null-checked, and null causes a NullPointerException with the
   * message below.
   */
  @Override
  public UseCase<PostEditor, Response> get() {
    return Preconditions.checkNotNull(
        module.providePostDataUseCase(postDataUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<UseCase<PostEditor, Response>> create(GeneralModule module, Provider<PostDataUseCase> postDataUseCaseProvider) {
    return new GeneralModule_ProvidePostDataUseCaseFactory(module, postDataUseCaseProvider);
  }
}
