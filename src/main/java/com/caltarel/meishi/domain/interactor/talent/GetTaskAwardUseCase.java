/*
 * Requests a task award by passing one GeneralEditor to the talent repository's getTaskAward and
 * returning its Observable<TalentTaskModel>. The constructor hands the repository and both
 * executors to UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * The class carries no scope annotation, so each injection receives a new instance.
 */
public class GetTaskAwardUseCase extends UseCaseImpl<ITalentRepository, GeneralEditor, TalentTaskModel> {
    @Inject
    public GetTaskAwardUseCase(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentTaskModel> buildUseCaseObservable(GeneralEditor... generalEditors) {
        // Uses generalEditors[0] alone. An empty call fails with ArrayIndexOutOfBoundsException.
        return getRepository().getTaskAward(generalEditors[0]);
    }
}
