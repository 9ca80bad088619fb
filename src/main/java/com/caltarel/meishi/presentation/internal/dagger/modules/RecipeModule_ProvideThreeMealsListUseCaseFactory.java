/*
 * Supplies the use case mapping a Listable request to a ThreeMealsListModel, delegating to
 * RecipeModule.provideThreeMealsListUseCase. Each get() resolves the repository, the work executor
 * and the post-execution thread from the stored providers, in that order, and passes them as the
 * module method's arguments. The result must not be null. Because nothing is held between calls,
 * each get() reaches the module method again, and instance reuse depends on that method and on the
 * providers.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideThreeMealsListUseCaseFactory implements Factory<UseCase<Listable, ThreeMealsListModel>> {
    private final RecipeModule module;

    private final Provider<IRecipeRepository> iGeneralRepositoryProvider;

    private final Provider<ThreadExecutor> workSchedulerProvider;

    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * These asserts are active only under enabled assertions. Without them, a null provider is
     * stored and causes a NullPointerException on the first get().
     */
    public RecipeModule_ProvideThreeMealsListUseCaseFactory(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
    public UseCase<Listable, ThreeMealsListModel> get() {
        // Each of the three providers is queried once per call, then the module result is
        // null-checked with this message.
        return Preconditions.checkNotNull(
                module.provideThreeMealsListUseCase(iGeneralRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a newly constructed factory for every call.
     */
    public static Factory<UseCase<Listable, ThreeMealsListModel>> create(RecipeModule module, Provider<IRecipeRepository> iGeneralRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
        return new RecipeModule_ProvideThreeMealsListUseCaseFactory(module, iGeneralRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
    }
}
