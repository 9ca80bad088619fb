/*
 * Exposes ITalentRepository by taking a TalentRepositoryImpl from talentRepositoryProvider and
 * returning what ApplicationModule.provideTalentRepository makes of it, so code that asks for the
 * interface never names the implementation class. Construction fixes both collaborators, and get()
 * does the work on each call.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.respository.TalentRepositoryImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTalentRepositoryFactory implements Factory<ITalentRepository> {

    private final ApplicationModule module;
    private final Provider<TalentRepositoryImpl> talentRepositoryProvider;

    public ApplicationModule_ProvideTalentRepositoryFactory(ApplicationModule module, Provider<TalentRepositoryImpl> talentRepositoryProvider) {
        // These asserts only run when the JVM has assertions enabled. Without them a null module
        // or provider is stored and fails only on the first get(), as a NullPointerException.
        assert module != null;
        this.module = module;
        assert talentRepositoryProvider != null;
        this.talentRepositoryProvider = talentRepositoryProvider;
    }

    @Override
    public ITalentRepository get() {
        return Preconditions.checkNotNull(
                module.provideTalentRepository(talentRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ITalentRepository> create(ApplicationModule module, Provider<TalentRepositoryImpl> talentRepositoryProvider) {
        return new ApplicationModule_ProvideTalentRepositoryFactory(module, talentRepositoryProvider);
    }
}
