/*
 * Loads a product list from the store repository for a GoodsSearch filter and returns an
 * Observable of GoodsListModel.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商品列表
 */
@Singleton
public class GoodsListUseCase extends DefaultStoreUseCase<GoodsSearch, GoodsListModel> {

    /**
     * Injected constructor passing the repository and executors to DefaultStoreUseCase.
     */
    @Inject
    public GoodsListUseCase(IStoreRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<GoodsListModel> buildUseCaseObservable(GoodsSearch... params) {
        // Uses only params[0], so supplying no search throws ArrayIndexOutOfBoundsException and
        // extra searches are ignored.
        return getRepository().getGoodsList(params[0]);
    }
}
