/*
 * Builds PostDataUseCase instances for Dagger. Each call to get() pulls a repository and two
 * schedulers from the providers, constructs the use case, and runs member injection on it. Nothing
 * is cached, so every call returns a separate instance.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostDataUseCase_Factory implements Factory<PostDataUseCase> {
    private final MembersInjector<PostDataUseCase> postDataUseCaseMembersInjector;
    private final Provider<IGeneralRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadSchedulerProvider;
    private final Provider<PostExecutionThread> postSchedulerProvider;

    /**
     * Each assert checks one dependency, but these checks run only when the JVM has assertions
     * enabled. Otherwise a null is stored and fails only once get() dereferences it.
     */
    public PostDataUseCase_Factory(MembersInjector<PostDataUseCase> postDataUseCaseMembersInjector, Provider<IGeneralRepository> repositoryProvider, Provider<ThreadExecutor> threadSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
        assert postDataUseCaseMembersInjector != null;
        this.postDataUseCaseMembersInjector = postDataUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadSchedulerProvider != null;
        this.threadSchedulerProvider = threadSchedulerProvider;
        assert postSchedulerProvider != null;
        this.postSchedulerProvider = postSchedulerProvider;
    }

    @Override
    public PostDataUseCase get() {  
        // Providers are queried in constructor-argument order. injectMembers then applies member
        // injection to the constructed object and returns that same instance.
        return MembersInjectors.injectMembers(
        postDataUseCaseMembersInjector, 
        new PostDataUseCase(repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
    }

    /**
     * Adds nothing beyond the constructor; the result is typed as Factory<PostDataUseCase>.
     */
    public static Factory<PostDataUseCase> create(MembersInjector<PostDataUseCase> postDataUseCaseMembersInjector, Provider<IGeneralRepository> repositoryProvider, Provider<ThreadExecutor> threadSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
        return new PostDataUseCase_Factory(postDataUseCaseMembersInjector, repositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    }
}
