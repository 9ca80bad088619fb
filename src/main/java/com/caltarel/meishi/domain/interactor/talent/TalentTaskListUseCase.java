/*
 * Fetches the task list for the talent module. The injected constructor hands the repository and
 * both executors to UseCaseImpl, and buildUseCaseObservable turns the first TaskEditor into the
 * repository's observable of TalentTaskModel lists.
 */
package com.caltarel.meishi.domain.interactor.talent;

import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

// 任务列表
public class TalentTaskListUseCase extends UseCaseImpl<ITalentRepository, TaskEditor, List<TalentTaskModel>> {
    /**
     * Injectable constructor that passes the repository and both executors straight to UseCaseImpl
     * and keeps nothing of its own.
     */
    @Inject
    public TalentTaskListUseCase(ITalentRepository iRepository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(iRepository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<List<TalentTaskModel>> buildUseCaseObservable(TaskEditor... taskListables) {
        // Only the first argument is read. A second editor is silently ignored, and a call with no
        // editors throws ArrayIndexOutOfBoundsException before the repository is reached.
        return getRepository().getTaskList(taskListables[0]);
    }
}
