/*
 * Loads one user's task list. The injected constructor passes the talent repository and both
 * executors to UseCaseImpl. buildUseCaseObservable forwards the first TalentUserTaskListable to
 * the repository and emits a single TalentTaskListModel rather than a bare list.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentUserTaskListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import javax.inject.Inject;

import rx.Observable;

// 任务列表
public class TalentUserTaskListUseCase extends UseCaseImpl<ITalentRepository, TalentUserTaskListable, TalentTaskListModel> {
    /**
     * Injectable constructor that forwards all three dependencies to UseCaseImpl unchanged.
     */
    @Inject
    public TalentUserTaskListUseCase(ITalentRepository iRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(iRepository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<TalentTaskListModel> buildUseCaseObservable(TalentUserTaskListable... talentUserTaskListables) {
        // Reads index 0 only. For example, passing two listables queries with the first and drops
        // the second, and passing none throws ArrayIndexOutOfBoundsException.
        return getRepository().getUserTaskList(talentUserTaskListables[0]);
    }
}
