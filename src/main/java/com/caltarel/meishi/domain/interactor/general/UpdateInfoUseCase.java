/*
 * Requests update notifications as a List of UpdateNotifyModel by forwarding the first
 * UpdateEditor to the repository's getUpdateInfo. The class is not annotated @Singleton, so each
 * injection point receives its own instance.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UpdateInfoUseCase extends UseCaseImpl<IGeneralRepository, UpdateEditor, List<UpdateNotifyModel>> {

    @Inject
    public UpdateInfoUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<List<UpdateNotifyModel>> buildUseCaseObservable(UpdateEditor... updateEditors) {
        // An empty call throws ArrayIndexOutOfBoundsException at index 0. Editors beyond the first
        // are dropped.
        return getRepository().getUpdateInfo(updateEditors[0]);
    }

}
