/*
 * Fetches one product's GoodsDetailModel by id, extending UseCaseImpl directly with the same
 * IStoreRepository that DefaultStoreUseCase would fix.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商城商品详情
 */

@Singleton
public class GoodsDetailUseCase extends UseCaseImpl<IStoreRepository, String, GoodsDetailModel> {

    /**
     * Injected constructor forwarding the store repository and both executors.
     */
    @Inject
    public GoodsDetailUseCase(IStoreRepository storeRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(storeRepository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<GoodsDetailModel> buildUseCaseObservable(String... goodsId) {
        // Only the first id is looked up, so extra ids are ignored and with no ids the index
        // throws ArrayIndexOutOfBoundsException.
        return getRepository().getGoodsDetail(goodsId[0]);
    }
}
