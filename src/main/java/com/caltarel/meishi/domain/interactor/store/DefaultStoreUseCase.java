/*
 * Package-private abstract base that fixes UseCaseImpl's repository type to IStoreRepository, so
 * store use cases declare only request type RQM and response type RPM.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreRepository;

/**
 * 商城类
 */
abstract class DefaultStoreUseCase<RQM, RPM> extends UseCaseImpl<IStoreRepository, RQM, RPM> {

    /**
     * Not injected itself, it is called by subclass constructors and forwards everything to
     * UseCaseImpl.
     */
    public DefaultStoreUseCase(IStoreRepository auteurModelRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(auteurModelRepository, threadScheduler, postScheduler);
    }
}
