/*
 * Deletes a talent task by handing one TaskEditor to the talent repository's deleteTask and
 * returning its Observable<Response>. The repository and both executors go to UseCaseImpl through
 * the constructor.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TalentTaskDeleteUseCaseImpl extends UseCaseImpl<ITalentRepository, TaskEditor, Response> {
    @Inject
    public TalentTaskDeleteUseCaseImpl(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(TaskEditor... taskEditors) {
        // The first editor is the only one sent. An empty call throws
        // ArrayIndexOutOfBoundsException, and further editors are discarded.
        return getRepository().deleteTask(taskEditors[0]);
    }
}
