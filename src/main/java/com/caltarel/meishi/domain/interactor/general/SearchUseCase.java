/*
 * Runs a search by passing the first SearchEditor to the repository's getSearchResult and emitting
 * a List of SearchModel. The repository and both schedulers are injected and handed to UseCaseImpl
 * unchanged.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.domain.entity.general.SearchModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SearchUseCase extends UseCaseImpl<IGeneralRepository, SearchEditor, List<SearchModel>> {

    @Inject
    public SearchUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<List<SearchModel>> buildUseCaseObservable(SearchEditor... searchEditors) {
        // The editor at index 0 is required; calling with none throws
        // ArrayIndexOutOfBoundsException, and any further editors are ignored.
        return getRepository().getSearchResult(searchEditors[0]);
    }

}
