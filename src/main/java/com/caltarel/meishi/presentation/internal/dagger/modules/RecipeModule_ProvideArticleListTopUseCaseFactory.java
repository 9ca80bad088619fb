/*
 * Supplies the article list header use case by calling RecipeModule.provideArticleListTopUseCase
 * with the recipe repository and two schedulers read from providers. That module method is
 * package-private, so this class has to stay in the module's package. Because the method builds a
 * new ArticleListTopsUseCase each time, every get returns a new instance.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.ArticleListTopModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the article list header use case, built by RecipeModule from the recipe repository and both schedulers.
 */
public final class RecipeModule_ProvideArticleListTopUseCaseFactory implements Factory<UseCase<Object, ArticleListTopModel>> {
    private final RecipeModule module;

    /**
     * Despite the name iGeneralRepositoryProvider, this supplies the IRecipeRepository passed
     * first to the module method.
     */
    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    private final Provider<ThreadExecutor> workSchedulerProvider;

    private final Provider<PostExecutionThread> postSchedulerProvider;

    public RecipeModule_ProvideArticleListTopUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // Active only with assertions enabled. Otherwise a null is stored and fails as a
        // NullPointerException in get.
        assert module != null;
        this.module = module;
        assert iGeneralRepositoryProvider != null;
        this.iGeneralRepositoryProvider = iGeneralRepositoryProvider;
        assert workSchedulerProvider != null;
        this.workSchedulerProvider = workSchedulerProvider;
        assert postSchedulerProvider != null;
        this.postSchedulerProvider = postSchedulerProvider;
    }

    @Override
    public UseCase<Object, ArticleListTopModel> get() {
        // The repository, work scheduler and post scheduler are read in that order. The shown
        // module method returns a new object and never null, so this check always passes; a null
        // would throw NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideArticleListTopUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, returned as the Factory interface.
     */
    public static Factory<UseCase<Object, ArticleListTopModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideArticleListTopUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
