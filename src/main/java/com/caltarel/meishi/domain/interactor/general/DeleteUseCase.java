/*
 * Singleton use case that sends a DeleteEditor to the general repository's delete call and returns
 * its String Observable unchanged.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.DeleteEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DeleteUseCase extends UseCaseImpl<IGeneralRepository, DeleteEditor, String> {

    @Inject
    public DeleteUseCase(IGeneralRepository repository, ThreadExecutor threadScheduler,
                         PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<String> buildUseCaseObservable(DeleteEditor... requestModel) {
        // Only the first request model is used; with none, the array access throws
        // ArrayIndexOutOfBoundsException, and extras are ignored.
        return getRepository().delete(requestModel[0]);
    }
}
