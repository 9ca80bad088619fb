/*
 * Exposes a RecipeMaterialPrepareUseCase as a UseCase<String, RecipeMaterialPrepareModel> through
 * RecipeModule.provideRecipeMaterialPrepareUseCase. Each get() pulls one use case from its single
 * provider and passes it to the module method, whose result is null-checked before it is returned.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialPrepareModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeMaterialPrepareUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeModule_ProvideRecipeMaterialPrepareUseCaseFactory implements Factory<UseCase<String, RecipeMaterialPrepareModel>> {
    private final RecipeModule module;

    private final Provider<RecipeMaterialPrepareUseCase> useCaseProvider;

    public RecipeModule_ProvideRecipeMaterialPrepareUseCaseFactory(RecipeModule module, Provider<RecipeMaterialPrepareUseCase> useCaseProvider) {
        // These null checks only take effect with assertions enabled.
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase<String, RecipeMaterialPrepareModel> get() {
        // The provider is consulted on every call. A null from the module method becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideRecipeMaterialPrepareUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory each call around the given module and provider.
     */
    public static Factory<UseCase<String, RecipeMaterialPrepareModel>> create(RecipeModule module, Provider<RecipeMaterialPrepareUseCase> useCaseProvider) {
        return new RecipeModule_ProvideRecipeMaterialPrepareUseCaseFactory(module, useCaseProvider);
    }
}
