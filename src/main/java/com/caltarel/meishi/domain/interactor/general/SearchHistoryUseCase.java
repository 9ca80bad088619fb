/*
 * Performs a search-history operation described by one HistorySearch through the repository's
 * operateHistory. It emits the history as a List of String, so the repository decides what is read
 * or changed.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SearchHistoryUseCase extends UseCaseImpl<IGeneralRepository, HistorySearch, List<String>> {

    @Inject
    public SearchHistoryUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }


    @Override
    protected Observable<List<String>> buildUseCaseObservable(HistorySearch... historySearches) {
        // Only the first HistorySearch is acted on. An empty call throws
        // ArrayIndexOutOfBoundsException.
        return getRepository().operateHistory(historySearches[0]);
    }

}
