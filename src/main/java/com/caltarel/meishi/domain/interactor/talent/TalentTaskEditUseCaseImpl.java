/*
 * Edits a talent task by passing one TaskApplyEditor to the talent repository's editTask, which
 * yields an Observable<TalentTaskModel>. The singleton instance holds the repository and both
 * executors through UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TalentTaskEditUseCaseImpl extends UseCaseImpl<ITalentRepository, TaskApplyEditor, TalentTaskModel> {
    @Inject
    public TalentTaskEditUseCaseImpl(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentTaskModel> buildUseCaseObservable(TaskApplyEditor... taskApplyEditors) {
        // Forwards taskApplyEditors[0] only. An empty argument list throws
        // ArrayIndexOutOfBoundsException before the repository is called.
        return getRepository().editTask(taskApplyEditors[0]);
    }
}
