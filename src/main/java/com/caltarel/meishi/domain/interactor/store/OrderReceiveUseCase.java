/*
 * Marks an order as received by forwarding one identifier string to the store order repository's
 * receivedOrder and returning its Observable<Response>. The constructor passes the repository and
 * both executors to UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class OrderReceiveUseCase extends UseCaseImpl<IStoreOrderRepository, String, Response> {
    @Inject
    public OrderReceiveUseCase(IStoreOrderRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(repository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(String... strings) {
        // Only the first string counts, so callers must pass at least one. Passing none throws
        // ArrayIndexOutOfBoundsException before the repository is reached.
        return getRepository().receivedOrder(strings[0]);
    }
}
