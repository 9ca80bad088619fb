/*
 * Makes a RecipeUploadUseCase available as a UseCase<RecipeUploadEditor, Response> through
 * RecipeModule.provideRecipeUploadUseCase. The single provider is read on every get() and its
 * value is forwarded to the module method. A null return is turned into an exception rather than
 * handed out.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeUploadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideRecipeUploadUseCaseFactory implements Factory<UseCase<RecipeUploadEditor, Response>> {
    private final RecipeModule module;

    private final Provider<RecipeUploadUseCase> useCaseProvider;

    /**
     * Arguments are asserted non-null only when assertions are enabled.
     */
    public RecipeModule_ProvideRecipeUploadUseCaseFactory(RecipeModule module, Provider<RecipeUploadUseCase> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase<RecipeUploadEditor, Response> get() {
        // The module method's return value goes through checkNotNull, so a null raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRecipeUploadUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point. A fresh factory is returned on each call.
     */
    public static Factory<UseCase<RecipeUploadEditor, Response>> create(RecipeModule module, Provider<RecipeUploadUseCase> useCaseProvider) {
        return new RecipeModule_ProvideRecipeUploadUseCaseFactory(module, useCaseProvider);
    }
}
