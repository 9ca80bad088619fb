/*
 * Builds a UseCase from Listable to ArticleListModel on demand by handing the recipe repository
 * and the two schedulers to RecipeModule.provideArticleListUseCase. The constructor only stores
 * the module and three providers. Each get() call pulls one value from each provider and calls the
 * module once. Nothing is cached here, so two get() calls mean two module calls. create() is the
 * static route to the same constructor.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.ArticleListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the article list use case, built by RecipeModule from the recipe repository and both schedulers.
 */
public final class RecipeModule_ProvideArticleListUseCaseFactory implements Factory<UseCase<Listable, ArticleListModel>> {
    /**
     * Holds the module whose provideArticleListUseCase method does the actual construction; it is
     * kept for the lifetime of the factory.
     */
    private final RecipeModule module;

    /**
     * Supplies the IRecipeRepository that is passed as the module method's first argument.
     */
    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    /**
     * Supplies the ThreadExecutor that is passed second.
     */
    private final Provider<ThreadExecutor> workSchedulerProvider;

    /**
     * Supplies the PostExecutionThread that is passed third.
     */
    private final Provider<PostExecutionThread> postSchedulerProvider;

    public RecipeModule_ProvideArticleListUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // These checks run only when the JVM has assertions enabled. With them off, a null is
        // stored and only fails later, inside get().
        assert module != null;
        this.module = module;
        assert iGeneralRepositoryProvider != null;
        this.iGeneralRepositoryProvider = iGeneralRepositoryProvider;
        assert workSchedulerProvider != null;
        this.workSchedulerProvider = workSchedulerProvider;
        assert postSchedulerProvider != null;
        this.postSchedulerProvider = postSchedulerProvider;
    }

    /**
     * Queries the providers again on every call. Whether the repository or schedulers are new
     * objects depends on the providers passed in.
     */
    @Override
    public UseCase<Listable, ArticleListModel> get() {
        // Java evaluates the arguments left to right: repository, then work scheduler, then post
        // scheduler. If the module returns null, checkNotNull throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideArticleListUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, but the result is returned typed as the Factory interface.
     */
    public static Factory<UseCase<Listable, ArticleListModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideArticleListUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
