/*
 * Fetches the caller's talent task list by passing one TaskListable to the talent repository's
 * getMintTaskList and returning the Observable<TalentTaskListModel>. The singleton instance keeps
 * the repository and both executors in UseCaseImpl.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TaskListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TalentMyTaskListUseCaseImpl extends UseCaseImpl<ITalentRepository, TaskListable, TalentTaskListModel> {
    @Inject
    public TalentMyTaskListUseCaseImpl(ITalentRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentTaskListModel> buildUseCaseObservable(TaskListable... taskListables) {
        // Only taskListables[0] reaches the repository. Calling with none throws
        // ArrayIndexOutOfBoundsException, and extra listables are ignored.
        return getRepository().getMintTaskList(taskListables[0]);
    }
}
