/*
 * Fetches the GoodsRankModel list from the store repository without any request input.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.GoodsRankModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商城商品-排行榜
 */
@Singleton
public class GoodsRankUseCase extends DefaultStoreUseCase<Object, List<GoodsRankModel>> {

    /**
     * Injected constructor whose arguments go unchanged to DefaultStoreUseCase.
     */
    @Inject
    public GoodsRankUseCase(IStoreRepository auteurModelRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(auteurModelRepository, threadScheduler, postScheduler);
    }

    /**
     * The params array is never read, so any number of arguments, including none, leads to the
     * same getGoodsRank call.
     */
    @Override
    protected Observable<List<GoodsRankModel>> buildUseCaseObservable(Object... params) {
        return getRepository().getGoodsRank();
    }
}
