/*
 * Makes a RecipeUploadDataUseCase available as a UseCase<String, RecipeUploadEditor> via
 * RecipeModule.provideRecipeUploadDataUseCase. Every get() reads the provider once, passes the
 * value to the module method and null-checks the result.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeUploadDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideRecipeUploadDataUseCaseFactory implements Factory<UseCase<String, RecipeUploadEditor>> {
    private final RecipeModule module;

    private final Provider<RecipeUploadDataUseCase> useCaseProvider;

    /**
     * The asserts are evaluated only when JVM assertions are on. Otherwise nulls are stored
     * unchecked.
     */
    public RecipeModule_ProvideRecipeUploadDataUseCaseFactory(RecipeModule module, Provider<RecipeUploadDataUseCase> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase<String, RecipeUploadEditor> get() {
        // No caching: the provider and the module method are both invoked on every call, and a
        // null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRecipeUploadDataUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory instance for each call.
     */
    public static Factory<UseCase<String, RecipeUploadEditor>> create(RecipeModule module, Provider<RecipeUploadDataUseCase> useCaseProvider) {
        return new RecipeModule_ProvideRecipeUploadDataUseCaseFactory(module, useCaseProvider);
    }
}
