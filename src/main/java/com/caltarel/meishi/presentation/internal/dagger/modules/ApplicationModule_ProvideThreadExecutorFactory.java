/*
 * Produces the ThreadExecutor binding by fetching a JobExecutor from executorProvider and passing
 * it to ApplicationModule.provideThreadExecutor. ThreadExecutor is the type that GeneralModule's
 * providers request as workScheduler.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.data.executor.JobExecutor;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {

    private final ApplicationModule module;
    private final Provider<JobExecutor> executorProvider;

    public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> executorProvider) {
        assert module != null;
        this.module = module;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    /**
     * The JobExecutor is fetched before the module method runs. Preconditions.checkNotNull turns a
     * null return into a NullPointerException instead of handing null to dependents.
     */
    @Override
    public ThreadExecutor get() {
        return Preconditions.checkNotNull(
                module.provideThreadExecutor(executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> executorProvider) {
        return new ApplicationModule_ProvideThreadExecutorFactory(module, executorProvider);
    }
}
