/*
 * Fetches the goods recommendation list. The first GoodsRecommendEditor is passed to the
 * repository's getGoodsRecommendList, and the Observable it returns is handed to UseCaseImpl as
 * this use case's source. The repository and both schedulers come from injection and are forwarded
 * to the base constructor unchanged.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.GoodsRecommendEditor;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class GoodsRecommendListUseCase extends UseCaseImpl<IGeneralRepository, GoodsRecommendEditor, GoodsRecommendListModel> {

    @Inject
    public GoodsRecommendListUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<GoodsRecommendListModel> buildUseCaseObservable(GoodsRecommendEditor... goodsRecommendEditors) {
        // Only the first editor is read and any extra arguments are ignored. Calling with no
        // arguments throws ArrayIndexOutOfBoundsException before the repository is reached.
        return getRepository().getGoodsRecommendList(goodsRecommendEditors[0]);
    }
}
