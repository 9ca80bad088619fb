/*
 * Fetches the GoodsSortModel list from the store repository, and no request input is read.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商品排序列表
 */
@Singleton
public class GoodsSortUseCase extends DefaultStoreUseCase<Object, List<GoodsSortModel>> {

    /**
     * Injected constructor forwarding everything to DefaultStoreUseCase.
     */
    @Inject
    public GoodsSortUseCase(IStoreRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    /**
     * Arguments are ignored, so the getGoodsSort call is the same whether or not any objects are
     * passed.
     */
    @Override
    protected Observable<List<GoodsSortModel>> buildUseCaseObservable(Object... objects) {
        return getRepository().getGoodsSort();
    }
}
