/*
 * Wraps a concrete ArticleUploadUseCase in the generic UseCase<ArticleUploadEditor, Response>
 * type. On each get(), it takes the instance from useCaseProvider and passes it through
 * RecipeModule.provideArticleUploadUseCase. This factory takes no repository or scheduler
 * providers.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.recipe.ArticleUploadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes an ArticleUploadUseCase as a generic use case from an upload editor to
 * a Response.
 */
public final class RecipeModule_ProvideArticleUploadUseCaseFactory implements Factory<UseCase<ArticleUploadEditor, Response>> {
    private final RecipeModule module;

    /**
     * Its get() result is the only argument passed to the module method.
     */
    private final Provider<ArticleUploadUseCase> useCaseProvider;

    public RecipeModule_ProvideArticleUploadUseCaseFactory(RecipeModule module, Provider<ArticleUploadUseCase> useCaseProvider) {
        // Enforced only when assertions are enabled; otherwise a null is accepted at construction
        // time.
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Fetches from useCaseProvider again on each call rather than reusing an earlier result.
     */
    @Override
    public UseCase<ArticleUploadEditor, Response> get() {
        // A null from the module makes checkNotNull throw NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                module.provideArticleUploadUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static builder that has the same effect as calling the constructor directly.
     */
    public static Factory<UseCase<ArticleUploadEditor, Response>> create(RecipeModule module, Provider<ArticleUploadUseCase> useCaseProvider) {
        return new RecipeModule_ProvideArticleUploadUseCaseFactory(module, useCaseProvider);
    }
}
