/*
 * Gets a list of GoodsModel for a search string from the store repository, extending UseCaseImpl
 * directly with IStoreRepository as its repository type.
 */
package com.caltarel.meishi.domain.interactor.store;

import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IStoreRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 商品搜索联想列表
 */
@Singleton
public class GoodsSearchListUseCase extends UseCaseImpl<IStoreRepository, String, List<GoodsModel>> {

    /**
     * Injected constructor forwarding the repository and both executors to UseCaseImpl.
     */
    @Inject
    public GoodsSearchListUseCase(IStoreRepository storeRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(storeRepository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<List<GoodsModel>> buildUseCaseObservable(String... objects) {
        // Only the first string reaches getGoodsSearchList, so later strings are ignored and an
        // empty call throws ArrayIndexOutOfBoundsException.
        return getRepository().getGoodsSearchList(objects[0]);
    }
}
