/*
 * Supplies the use case that turns a RecipeCommentsListEditor into a RecipeCommentsListModel,
 * delegating construction to RecipeModule.provideRecipeCommentsListUseCase. The module and the
 * three providers are fixed at construction. Each get() reads the repository, the work executor
 * and the post-execution thread from them, in that order, and hands the three values to the module
 * method. Its result passes through a null check before it is returned.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideRecipeCommentsListUseCaseFactory implements Factory<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>> {
    private final RecipeModule module;

    /**
     * Resolves the IRecipeRepository given as the first argument to the module method. It is read
     * again on every get() call.
     */
    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    private final Provider<ThreadExecutor> workSchedulerProvider;

    private final Provider<PostExecutionThread> postSchedulerProvider;

    public RecipeModule_ProvideRecipeCommentsListUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        // The checks only fire with JVM assertions enabled. Without them, null passes through here
        // and is only noticed when get() dereferences the provider.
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
    public UseCase<RecipeCommentsListEditor, RecipeCommentsListModel> get() {
        // If the module method returns null, this throws a NullPointerException carrying the
        // message below instead of returning it.
        return Preconditions.checkNotNull(
                module.provideRecipeCommentsListUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation hook. It always allocates a fresh factory, so two calls with the same
     * arguments give distinct factory objects.
     */
    public static Factory<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideRecipeCommentsListUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
